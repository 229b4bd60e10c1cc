/*
 * Binds the activity_sfacustomer_detail layout to fifteen required views, typed as layouts, an
 * ImageView, RoundTextViews and TextViews. inflate builds the view tree and optionally attaches it
 * to a parent. bind then looks each id up in turn and hands all fifteen references, plus the root,
 * to the private constructor. The root must be a ConstraintLayout. If any id is missing, bind
 * throws an exception naming that id, so a binding is never returned with a view absent.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

/**
 * Objects are made only by bind, because the constructor is private. The public final fields are
 * set once and then only read by callers.
 */
public final class ActivitySfacustomerDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final FrameLayout flContainerInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RoundTextView rtvAddFollow;

  @NonNull
  public final RoundTextView rtvAddOrder;

  @NonNull
  public final RoundTextView rtvEdit;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  @NonNull
  public final TextView tvLine03;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same alphabetical order in which bind looks the views up.
   */
  private ActivitySfacustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull FrameLayout flContainerInfo,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RoundTextView rtvAddFollow, @NonNull RoundTextView rtvAddOrder,
      @NonNull RoundTextView rtvEdit, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvLine01, @NonNull TextView tvLine02,
      @NonNull TextView tvLine03, @NonNull TextView tvSignNum, @NonNull TextView tvSignTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerInfo = flContainerInfo;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rtvAddFollow = rtvAddFollow;
    this.rtvAddOrder = rtvAddOrder;
    this.rtvEdit = rtvEdit;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
    this.tvLine03 = tvLine03;
    this.tvSignNum = tvSignNum;
    this.tvSignTitle = tvSignTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfacustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfacustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it by hand
    // with addView. Passing the parent with attach set to false still lets the inflater size the
    // root from the parent's layout params.
    View root = inflater.inflate(R.layout.activity_sfacustomer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfacustomerDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The fourteen lookups run in alphabetical id order, from fl_container to tv_title. With
    // rtv_add_order, tv_line02 and tv_sign_num all missing, only rtv_add_order appears in the
    // message.
    missingId: {
      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_info;
      FrameLayout flContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (flContainerInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The two add buttons are looked up one after another, so the button ids decide which one is
      // reported first.
      id = R.id.rtv_add_follow;
      RoundTextView rtvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (rtvAddFollow == null) {
        break missingId;
      }

      id = R.id.rtv_add_order;
      RoundTextView rtvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvAddOrder == null) {
        break missingId;
      }

      id = R.id.rtv_edit;
      RoundTextView rtvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rtvEdit == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      // The three tv_line ids are checked in order 01, 02, 03, so the lowest missing number is the
      // one reported.
      id = R.id.tv_line01;
      TextView tvLine01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = R.id.tv_line02;
      TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine02 == null) {
        break missingId;
      }

      id = R.id.tv_line03;
      TextView tvLine03 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine03 == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. It throws ClassCastException if the
      // root view is some other type.
      return new ActivitySfacustomerDetailBinding((ConstraintLayout) rootView, flContainer,
          flContainerInfo, ivBack, llContainer, rtvAddFollow, rtvAddOrder, rtvEdit, tvFollowNum,
          tvFollowTitle, tvLine01, tvLine02, tvLine03, tvSignNum, tvSignTitle, tvTitle);
    }
    // This is reached only through a break, with id left at the failed lookup. getResourceName
    // converts that id into a name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
