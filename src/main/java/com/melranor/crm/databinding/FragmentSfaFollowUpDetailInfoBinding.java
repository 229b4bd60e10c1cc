/*
 * Binds the fragment_sfa_follow_up_detail_info layout, whose root is a RoundConstraintLayout, to
 * thirteen typed fields. Five are CustomShowView, and the rest are a ConstraintLayout, a
 * RecyclerView and TextViews. Inflation by either inflate overload feeds the new root into bind,
 * which is also the entry point for an existing view. bind resolves the ids one after another and
 * builds the object only when all are found, so a partly matching layout never yields a binding.
 * Every field of a returned instance is therefore non-null and refers into the tree under getRoot.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

public final class FragmentSfaFollowUpDetailInfoBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its RoundConstraintLayout type, which callers
   * can use without a cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root. It is looked up like any other child, so it must carry the
   * cl_attachment_info id in the layout.
   */
  @NonNull
  public final ConstraintLayout clAttachmentInfo;

  /**
   * First of five CustomShowView fields. Each lookup returns that type directly, so a different
   * class under the id fails with a ClassCastException in bind.
   */
  @NonNull
  public final CustomShowView csvCustomerRemark;

  @NonNull
  public final CustomShowView csvFollowTime;

  @NonNull
  public final CustomShowView csvFollowUpState;

  @NonNull
  public final CustomShowView csvFollowUpStyle;

  @NonNull
  public final CustomShowView csvProductClassification;

  /**
   * Declared as TextView under the id no_attachment_info_line. Any layout change to its class must
   * stay a TextView or subclass, or bind fails.
   */
  @NonNull
  public final TextView noAttachmentInfoLine;

  /**
   * The RecyclerView is only located here; setting its adapter or layout manager is left to the
   * holder of the binding.
   */
  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentInfo;

  @NonNull
  public final TextView tvCollapseOrOpen;

  @NonNull
  public final TextView tvFollowUpInformation;

  @NonNull
  public final TextView tvNoAttachmentInfo;

  @NonNull
  public final TextView tvSignedBill;

  /**
   * Only bind calls this, after confirming all thirteen views. The constructor therefore stores
   * the references without null checks.
   */
  private FragmentSfaFollowUpDetailInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clAttachmentInfo, @NonNull CustomShowView csvCustomerRemark,
      @NonNull CustomShowView csvFollowTime, @NonNull CustomShowView csvFollowUpState,
      @NonNull CustomShowView csvFollowUpStyle,
      @NonNull CustomShowView csvProductClassification, @NonNull TextView noAttachmentInfoLine,
      @NonNull RecyclerView rvAttachmentInfo, @NonNull TextView tvAttachmentInfo,
      @NonNull TextView tvCollapseOrOpen, @NonNull TextView tvFollowUpInformation,
      @NonNull TextView tvNoAttachmentInfo, @NonNull TextView tvSignedBill) {
    this.rootView = rootView;
    this.clAttachmentInfo = clAttachmentInfo;
    this.csvCustomerRemark = csvCustomerRemark;
    this.csvFollowTime = csvFollowTime;
    this.csvFollowUpState = csvFollowUpState;
    this.csvFollowUpStyle = csvFollowUpStyle;
    this.csvProductClassification = csvProductClassification;
    this.noAttachmentInfoLine = noAttachmentInfoLine;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentInfo = tvAttachmentInfo;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvFollowUpInformation = tvFollowUpInformation;
    this.tvNoAttachmentInfo = tvNoAttachmentInfo;
    this.tvSignedBill = tvSignedBill;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfaFollowUpDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not converted to LayoutParams, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfaFollowUpDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens below through addView. Passing
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sfa_follow_up_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes the inflated root through the same checks as an external caller of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSfaFollowUpDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a break skips straight to the exception code after it, and only a full run
    // reaches the return inside.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found. For example, with tv_attachment_info absent, the message names tv_attachment_info,
      // and the four lookups after it are never made.
      id = R.id.cl_attachment_info;
      ConstraintLayout clAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.csv_customer_remark;
      CustomShowView csvCustomerRemark = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerRemark == null) {
        break missingId;
      }

      id = R.id.csv_follow_time;
      CustomShowView csvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (csvFollowTime == null) {
        break missingId;
      }

      id = R.id.csv_follow_up_state;
      CustomShowView csvFollowUpState = ViewBindings.findChildViewById(rootView, id);
      if (csvFollowUpState == null) {
        break missingId;
      }

      id = R.id.csv_follow_up_style;
      CustomShowView csvFollowUpStyle = ViewBindings.findChildViewById(rootView, id);
      if (csvFollowUpStyle == null) {
        break missingId;
      }

      id = R.id.csv_product_classification;
      CustomShowView csvProductClassification = ViewBindings.findChildViewById(rootView, id);
      if (csvProductClassification == null) {
        break missingId;
      }

      id = R.id.no_attachment_info_line;
      TextView noAttachmentInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (noAttachmentInfoLine == null) {
        break missingId;
      }

      id = R.id.rv_attachment_info;
      RecyclerView rvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_attachment_info;
      TextView tvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_collapse_or_open;
      TextView tvCollapseOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapseOrOpen == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_information;
      TextView tvFollowUpInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpInformation == null) {
        break missingId;
      }

      id = R.id.tv_no_attachment_info;
      TextView tvNoAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_signed_bill;
      TextView tvSignedBill = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedBill == null) {
        break missingId;
      }

      // The root must really be a RoundConstraintLayout. Otherwise this cast throws
      // ClassCastException even though every child was found.
      return new FragmentSfaFollowUpDetailInfoBinding((RoundConstraintLayout) rootView,
          clAttachmentInfo, csvCustomerRemark, csvFollowTime, csvFollowUpState, csvFollowUpStyle,
          csvProductClassification, noAttachmentInfoLine, rvAttachmentInfo, tvAttachmentInfo,
          tvCollapseOrOpen, tvFollowUpInformation, tvNoAttachmentInfo, tvSignedBill);
    }
    // getResourceName gives the package:type/entry form of id, e.g. a name ending in
    // id/tv_signed_bill. This makes the failing view readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
