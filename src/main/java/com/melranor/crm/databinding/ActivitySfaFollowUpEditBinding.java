/*
 * Binds the activity_sfa_follow_up_edit layout to typed references, using the same
 * inflate-then-bind path as the other bindings. The included title bar is not stored as a plain
 * view: it is wrapped in its own LayoutTitleBarBinding. The root itself serves as the clFollowUp
 * field. A missing id stops bind with an exception naming that id.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ActivitySfaFollowUpEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFollowUp;

  @NonNull
  public final LinearLayout flContainer;

  /**
   * This field is a nested binding, not a view, so the title bar's inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomLine;

  private ActivitySfaFollowUpEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFollowUp,
      @NonNull LinearLayout flContainer, @NonNull LayoutTitleBarBinding inLayout,
      @NonNull RoundTextView rtvSave, @NonNull TextView tvBottom, @NonNull TextView tvBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clFollowUp = clFollowUp;
    this.flContainer = flContainer;
    this.inLayout = inLayout;
    this.rtvSave = rtvSave;
    this.tvBottom = tvBottom;
    this.tvBottomLine = tvBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfaFollowUpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfaFollowUpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // parent is still passed while attach is false so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.activity_sfa_follow_up_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfaFollowUpEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order (cl_bottom, fl_container, in_layout, rtv_save,
    // tv_bottom, tv_bottom_line), so if fl_container and rtv_save are both absent, only
    // fl_container is named.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // No lookup is done here, so clFollowUp and getRoot return the same object. The cast throws
      // ClassCastException for a root of another type, and it happens after cl_bottom has been
      // found.
      ConstraintLayout clFollowUp = (ConstraintLayout) rootView;

      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // This runs only once the include's view has been found, and the object returned by
      // LayoutTitleBarBinding.bind is what the inLayout field holds.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.rtv_save;
      RoundTextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      return new ActivitySfaFollowUpEditBinding((ConstraintLayout) rootView, clBottom, clFollowUp,
          flContainer, binding_inLayout, rtvSave, tvBottom, tvBottomLine);
    }
    // id still holds the value from the lookup that failed, and it is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
