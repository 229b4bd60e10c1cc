/*
 * Wraps the activity_follow_up_edit layout, whose title bar comes from an included layout and is
 * exposed as a nested LayoutTitleBarBinding rather than a plain View. inflate builds the tree and
 * passes its root to bind, which checks each required child by id in order. bind throws on the
 * first missing child and otherwise builds the binding through the private constructor.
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

public final class ActivityFollowUpEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clFollowUp;

  @NonNull
  public final LinearLayout flContainer;

  /**
   * A nested binding, so the title bar's own children are reached through this field's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomLine;

  private ActivityFollowUpEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFollowUpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; a true attachToParent needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.activity_follow_up_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view in the error.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root view itself is the follow-up container
      ConstraintLayout clFollowUp = (ConstraintLayout) rootView;

      // No lookup was made for clFollowUp because findChildViewById skips the root itself, so id
      // still held R.id.cl_bottom until this assignment.
      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.in_layout;
      // The included layout's root is found as a plain View and wrapped only after the null check
      // passes.
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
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

      // rootView is cast again here, giving the same object as clFollowUp.
      return new ActivityFollowUpEditBinding((ConstraintLayout) rootView, clBottom, clFollowUp,
          flContainer, binding_inLayout, rtvSave, tvBottom, tvBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
