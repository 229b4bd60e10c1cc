/*
 * Wraps the activity_follow_up_list layout, which has a FrameLayout container and an included
 * title bar exposed as a nested LayoutTitleBarBinding. inflate builds the tree and hands its root
 * to bind, which finds both children in order and throws, naming the first one missing.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;

public final class ActivityFollowUpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Nested binding for the included title bar, built from that include's root view.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  private ActivityFollowUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutTitleBarBinding inLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.inLayout = inLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since attachment is done by hand with
    // addView.
    View root = inflater.inflate(R.layout.activity_follow_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // Runs only after the include was found, so LayoutTitleBarBinding.bind never receives null
      // here.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivityFollowUpListBinding((ConstraintLayout) rootView, flContainer,
          binding_inLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
