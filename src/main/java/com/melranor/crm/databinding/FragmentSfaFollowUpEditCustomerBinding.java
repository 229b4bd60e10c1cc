/*
 * Provides fifteen typed references into the fragment_sfa_follow_up_edit_customer layout, whose
 * root is a LinearLayout. Eight are CustomItemView, alongside a Guideline, an ImageView, a
 * RoundConstraintLayout, a RecyclerView and three TextViews. The two inflate overloads create the
 * view tree and hand it to bind, which callers may also use directly on a view they inflated
 * themselves. bind checks the ids in declaration order, throws on the first one absent, and
 * constructs the binding only when all fifteen resolve. Each field of an instance is thus non-null
 * and lives under the root returned by getRoot.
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

public final class FragmentSfaFollowUpEditCustomerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight CustomItemView fields. A view of another class under any of their ids makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomItemView civContactWay;

  @NonNull
  public final CustomItemView civCustomerId;

  @NonNull
  public final CustomItemView civFollowProductClassification;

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

  /**
   * The Guideline is a required lookup like the others, so deleting guideline3 from the layout
   * makes bind throw even though no visible content depends on this field.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivTop;

  /**
   * A nested container under the root. The lookup searches the whole tree under rootView, so it is
   * found wherever it sits in the hierarchy.
   */
  @NonNull
  public final RoundConstraintLayout rclBgAttachment;

  /**
   * Shares the ids rv_attachment_info and tv_collapse_or_open with the detail-info binding. Each
   * binding searches only under its own root, so the same names in two layouts do not clash.
   */
  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvCollapseOrOpen;

  @NonNull
  public final TextView tvRequiredInfo;

  /**
   * Private and called only from bind once every view is found. No null checks are needed in the
   * constructor.
   */
  private FragmentSfaFollowUpEditCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civContactWay, @NonNull CustomItemView civCustomerId,
      @NonNull CustomItemView civFollowProductClassification,
      @NonNull CustomItemView civFollowUpState, @NonNull CustomItemView civFollowUpStyle,
      @NonNull CustomItemView civFollowUpTime, @NonNull CustomItemView civName,
      @NonNull CustomItemView civRemark, @NonNull Guideline guideline3, @NonNull ImageView ivTop,
      @NonNull RoundConstraintLayout rclBgAttachment, @NonNull RecyclerView rvAttachmentInfo,
      @NonNull TextView tvAttachmentTitle, @NonNull TextView tvCollapseOrOpen,
      @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civContactWay = civContactWay;
    this.civCustomerId = civCustomerId;
    this.civFollowProductClassification = civFollowProductClassification;
    this.civFollowUpState = civFollowUpState;
    this.civFollowUpStyle = civFollowUpStyle;
    this.civFollowUpTime = civFollowUpTime;
    this.civName = civName;
    this.civRemark = civRemark;
    this.guideline3 = guideline3;
    this.ivTop = ivTop;
    this.rclBgAttachment = rclBgAttachment;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfaFollowUpEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfaFollowUpEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. Inflation is always detached,
    // and adding to the parent happens afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sfa_follow_up_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both freshly inflated and externally supplied roots share this single validation path.
    return bind(root);
  }

  @NonNull
  public static FragmentSfaFollowUpEditCustomerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any break jumps past the return to the code that reports the missing id.
    missingId: {
      // id is set before each lookup so the throw below can report it. For example, if civ_remark
      // is missing, the first seven lookups succeed, id holds R.id.civ_remark at the break, and
      // the last seven are never tried.
      id = R.id.civ_contact_way;
      CustomItemView civContactWay = ViewBindings.findChildViewById(rootView, id);
      if (civContactWay == null) {
        break missingId;
      }

      id = R.id.civ_customer_id;
      CustomItemView civCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerId == null) {
        break missingId;
      }

      id = R.id.civ_follow_product_classification;
      CustomItemView civFollowProductClassification = ViewBindings.findChildViewById(rootView, id);
      if (civFollowProductClassification == null) {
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

      // Assumes the root element is a LinearLayout. Binding a view of any other type throws
      // ClassCastException here, after all lookups passed.
      return new FragmentSfaFollowUpEditCustomerBinding((LinearLayout) rootView, civContactWay,
          civCustomerId, civFollowProductClassification, civFollowUpState, civFollowUpStyle,
          civFollowUpTime, civName, civRemark, guideline3, ivTop, rclBgAttachment, rvAttachmentInfo,
          tvAttachmentTitle, tvCollapseOrOpen, tvRequiredInfo);
    }
    // Converts the int id to a package:id/entry string, so the error names the view, e.g.
    // id/guideline3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
