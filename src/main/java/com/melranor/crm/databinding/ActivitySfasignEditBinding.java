/*
 * Inflates the activity_sfasign_edit layout and keeps typed references to its views: four
 * FrameLayouts, a bottom ConstraintLayout, an ImageView, a RoundTextView, two TextViews, and the
 * included title bar wrapped in LayoutTitleBarBinding. clContainer is the root itself rather than
 * a looked-up child. bind resolves the remaining ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivitySfasignEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Same instance as rootView; bind assigns it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flCustomer;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final FrameLayout flReceive;

  @NonNull
  public final FrameLayout flSign;

  /**
   * A binding over the included title bar view, so the title bar's children are reached through
   * it.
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

  private ActivitySfasignEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout flCustomer, @NonNull FrameLayout flProduct,
      @NonNull FrameLayout flReceive, @NonNull FrameLayout flSign,
      @NonNull LayoutTitleBarBinding inLayout, @NonNull ImageView ivTop,
      @NonNull RoundTextView rtvSave, @NonNull TextView tvBottomBg,
      @NonNull TextView tvBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.flCustomer = flCustomer;
    this.flProduct = flProduct;
    this.flReceive = flReceive;
    this.flSign = flSign;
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
  public static ActivitySfasignEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfasignEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only affects layout params; addView attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sfasign_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfasignEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup; cl_bottom is checked first, so it is the one
    // reported when it and later views are missing.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root cast sits between lookups. If cl_bottom is missing, the missing-view path wins
      // and this cast never runs. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before fl_customer is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_customer;
      FrameLayout flCustomer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomer == null) {
        break missingId;
      }

      id = R.id.fl_product;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = R.id.fl_receive;
      FrameLayout flReceive = ViewBindings.findChildViewById(rootView, id);
      if (flReceive == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.in_layout;
      // Fetched as a plain View; only LayoutTitleBarBinding.bind needs its concrete children.
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // Runs before iv_top and the later lookups, so anything it throws surfaces ahead of those
      // checks.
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

      // Reached only after every lookup passes; clContainer and the root field are one object.
      return new ActivitySfasignEditBinding((ConstraintLayout) rootView, clBottom, clContainer,
          flCustomer, flProduct, flReceive, flSign, binding_inLayout, ivTop, rtvSave, tvBottomBg,
          tvBottomLine);
    }
    // Yields a name like package:id/fl_product for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
