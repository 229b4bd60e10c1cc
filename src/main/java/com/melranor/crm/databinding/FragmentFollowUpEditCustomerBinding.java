/*
 * Gives typed access to the fragment_follow_up_edit_customer layout: eight CustomItemView rows, a
 * constraint guideline, a top image, a rounded attachment panel with its list, and text labels
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind looks up each of
 * the fifteen child ids in order, stops at the first absent one and throws with that id's name,
 * and otherwise returns an instance whose fields are all set. The fields are final, so they point
 * at the views of the one tree they were bound from.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

public final class FragmentFollowUpEditCustomerBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so the layout root must be a LinearLayout or bind
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemView civContactWay;

  @NonNull
  public final CustomItemView civCustomerId;

  @NonNull
  public final CustomItemView civFollowUpState;

  @NonNull
  public final CustomItemView civFollowUpStyle;

  @NonNull
  public final CustomItemView civFollowUpTime;

  @NonNull
  public final CustomItemView civName;

  @NonNull
  public final CustomItemView civRemark;

  @NonNull
  public final CustomItemView civServiceName;

  /**
   * A Guideline is a view in the tree, so it is looked up and null-checked like the visible
   * children; leaving it out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundConstraintLayout rclBgAttachment;

  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvCollapseOrOpen;

  @NonNull
  public final TextView tvRequiredInfo;

  /**
   * The constructor is private, so every instance comes from bind with non-null arguments in this
   * exact order.
   */
  private FragmentFollowUpEditCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civContactWay, @NonNull CustomItemView civCustomerId,
      @NonNull CustomItemView civFollowUpState, @NonNull CustomItemView civFollowUpStyle,
      @NonNull CustomItemView civFollowUpTime, @NonNull CustomItemView civName,
      @NonNull CustomItemView civRemark, @NonNull CustomItemView civServiceName,
      @NonNull Guideline guideline3, @NonNull ImageView ivTop,
      @NonNull RoundConstraintLayout rclBgAttachment, @NonNull RecyclerView rvAttachmentInfo,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvCollapseOrOpen,
      @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civContactWay = civContactWay;
    this.civCustomerId = civCustomerId;
    this.civFollowUpState = civFollowUpState;
    this.civFollowUpStyle = civFollowUpStyle;
    this.civFollowUpTime = civFollowUpTime;
    this.civName = civName;
    this.civRemark = civRemark;
    this.civServiceName = civServiceName;
    this.guideline3 = guideline3;
    this.ivTop = ivTop;
    this.rclBgAttachment = rclBgAttachment;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  /**
   * Returns the root bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is done by addView
    // below only when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow_up_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpEditCustomerBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failing lookup's id is still available once control
    // leaves it.
    int id;
    // The ids are searched in the listed order, and the first null skips the return. For example,
    // if civ_contactWay is absent, the very first lookup breaks and the message names it with its
    // mixed-case spelling as the layout declares it.
    missingId: {
      id = R.id.civ_contactWay;
      // findChildViewById searches the views under rootView, and a null result means no view with
      // this id exists there.
      CustomItemView civContactWay = ViewBindings.findChildViewById(rootView, id);
      if (civContactWay == null) {
        break missingId;
      }

      id = R.id.civ_customer_id;
      CustomItemView civCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerId == null) {
        break missingId;
      }

      id = R.id.civ_follow_up_state;
      CustomItemView civFollowUpState = ViewBindings.findChildViewById(rootView, id);
      if (civFollowUpState == null) {
        break missingId;
      }

      id = R.id.civ_follow_up_style;
      CustomItemView civFollowUpStyle = ViewBindings.findChildViewById(rootView, id);
      if (civFollowUpStyle == null) {
        break missingId;
      }

      id = R.id.civ_follow_up_time;
      CustomItemView civFollowUpTime = ViewBindings.findChildViewById(rootView, id);
      if (civFollowUpTime == null) {
        break missingId;
      }

      id = R.id.civ_name;
      CustomItemView civName = ViewBindings.findChildViewById(rootView, id);
      if (civName == null) {
        break missingId;
      }

      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.civ_service_name;
      CustomItemView civServiceName = ViewBindings.findChildViewById(rootView, id);
      if (civServiceName == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rcl_bg_attachment;
      RoundConstraintLayout rclBgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rclBgAttachment == null) {
        break missingId;
      }

      id = R.id.rv_attachment_info;
      RecyclerView rvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_collapse_or_open;
      TextView tvCollapseOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseOrOpen == null) {
        break missingId;
      }

      id = R.id.tv_required_info;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      return new FragmentFollowUpEditCustomerBinding((LinearLayout) rootView, civContactWay,
          civCustomerId, civFollowUpState, civFollowUpStyle, civFollowUpTime, civName, civRemark,
          civServiceName, guideline3, ivTop, rclBgAttachment, rvAttachmentInfo, tvAttachmentTitle,
          tvCollapseOrOpen, tvRequiredInfo);
    }
    // This line runs only after a break, and it turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partly filled binding keeps every @NonNull field true
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
