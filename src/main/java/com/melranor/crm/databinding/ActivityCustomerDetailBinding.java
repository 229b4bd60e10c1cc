/*
 * Exposes typed references to fifteen child views of the activity_customer_detail layout. inflate
 * creates the tree and passes it to bind. bind looks each child up by id in a fixed order inside a
 * labelled block and throws on the first one missing. Unlike the other two bindings here, no
 * public field aliases the root; rootView is reached only through getRoot.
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

public final class ActivityCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared type follows the lookup, not the name: this is a LinearLayout, while llContainer
   * below is a ConstraintLayout and flContainerInfo a FrameLayout.
   */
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
  public final RoundTextView rtvDelete;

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
   * Private; bind is the only caller, and it passes the root already cast to ConstraintLayout.
   */
  private ActivityCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull FrameLayout flContainerInfo,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llContainer,
      @NonNull RoundTextView rtvAddFollow, @NonNull RoundTextView rtvDelete,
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
    this.rtvDelete = rtvDelete;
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

  /**
   * The root is left unattached with no parent, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // A true flag with a null parent ends in a NullPointerException from calling addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it names the view that broke out. If only tv_line02
    // is absent, the message reads "Missing required view with ID: com.melranor.crm:id/tv_line02".
    int id;
    // Every break jumps past the return to the throw below. Each lookup searches the root's
    // children, and any absent view aborts the whole bind with no partial binding.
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
      // Found as a child, unlike the root-aliasing container fields of the other bindings, so a
      // layout missing ll_container fails here.
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rtv_add_follow;
      RoundTextView rtvAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (rtvAddFollow == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RoundTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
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

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ActivityCustomerDetailBinding((ConstraintLayout) rootView, flContainer,
          flContainerInfo, ivBack, llContainer, rtvAddFollow, rtvDelete, rtvEdit, tvFollowNum,
          tvFollowTitle, tvLine01, tvLine02, tvLine03, tvSignNum, tvSignTitle, tvTitle);
    }
    // getResourceName converts the numeric id saved in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
