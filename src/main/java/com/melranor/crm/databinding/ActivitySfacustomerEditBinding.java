/*
 * Binds the activity_sfacustomer_edit layout to typed references through the same
 * inflate-then-bind path as the other bindings. The included title bar is wrapped in a nested
 * LayoutTitleBarBinding. The root ConstraintLayout itself fills the clContainer field. Every other
 * field comes from an id lookup, and the first missing id stops bind with an exception.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ActivitySfacustomerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * clContainer holds the same object as the private rootView, so it and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final FrameLayout flRequired;

  /**
   * This field is a nested binding around the included title bar, not a view, so the bar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvBottomLine;

  private ActivitySfacustomerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout flOption, @NonNull FrameLayout flRequired,
      @NonNull LayoutTitleBarBinding inLayout, @NonNull ImageView ivTop,
      @NonNull RoundTextView rtvSave, @NonNull TextView tvBottomBg, @NonNull TextView tvBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.flOption = flOption;
    this.flRequired = flRequired;
    this.inLayout = inLayout;
    this.ivTop = ivTop;
    this.rtvSave = rtvSave;
    this.tvBottomBg = tvBottomBg;
    this.tvBottomLine = tvBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfacustomerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfacustomerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching is then done with
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sfacustomer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfacustomerEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked alphabetically (cl_bottom, fl_option, fl_required, in_layout, iv_top,
    // rtv_save, tv_bottom_bg, tv_bottom_line), so with fl_required and iv_top both absent, the
    // message names fl_required.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root is taken as clContainer instead of being looked up. The cast throws
      // ClassCastException for a root of another type, and it comes after cl_bottom has been
      // found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_option;
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.fl_required;
      FrameLayout flRequired = ViewBindings.findChildViewById(rootView, id);
      if (flRequired == null) {
        break missingId;
      }

      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // The found view is handed to LayoutTitleBarBinding.bind, and its result becomes the
      // inLayout field. The bare view itself is not kept.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      RoundTextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      // The root is cast a second time here, and it is the same object already stored as
      // clContainer.
      return new ActivitySfacustomerEditBinding((ConstraintLayout) rootView, clBottom, clContainer,
          flOption, flRequired, binding_inLayout, ivTop, rtvSave, tvBottomBg, tvBottomLine);
    }
    // id still names the lookup that returned null, and it is resolved to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
