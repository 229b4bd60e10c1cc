/*
 * Holds typed references to the views of the fragment_follow_up_detail_info layout: a rounded
 * constraint root, five CustomShowView rows, an attachment list and several text labels. Callers
 * either use inflate, which builds the tree and passes its root to bind, or call bind directly on
 * a root they already have. bind looks up each required child in a fixed order and then either
 * builds the instance or throws. Every reference is final and set once, so one instance stays tied
 * to one view tree for its whole life.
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

public final class FragmentFollowUpDetailInfoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RoundConstraintLayout, so a root of any other type fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttachmentInfo;

  @NonNull
  public final CustomShowView csvCustomerRemark;

  @NonNull
  public final CustomShowView csvFollowTime;

  @NonNull
  public final CustomShowView csvFollowUpState;

  @NonNull
  public final CustomShowView csvFollowUpStyle;

  @NonNull
  public final CustomShowView csvServiceName;

  @NonNull
  public final TextView noAttachmentInfoLine;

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

  private FragmentFollowUpDetailInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clAttachmentInfo, @NonNull CustomShowView csvCustomerRemark,
      @NonNull CustomShowView csvFollowTime, @NonNull CustomShowView csvFollowUpState,
      @NonNull CustomShowView csvFollowUpStyle, @NonNull CustomShowView csvServiceName,
      @NonNull TextView noAttachmentInfoLine, @NonNull RecyclerView rvAttachmentInfo,
      @NonNull TextView tvAttachmentInfo, @NonNull TextView tvCollapseOrOpen,
      @NonNull TextView tvFollowUpInformation, @NonNull TextView tvNoAttachmentInfo,
      @NonNull TextView tvSignedBill) {
    this.rootView = rootView;
    this.clAttachmentInfo = clAttachmentInfo;
    this.csvCustomerRemark = csvCustomerRemark;
    this.csvFollowTime = csvFollowTime;
    this.csvFollowUpState = csvFollowUpState;
    this.csvFollowUpStyle = csvFollowUpStyle;
    this.csvServiceName = csvServiceName;
    this.noAttachmentInfoLine = noAttachmentInfoLine;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentInfo = tvAttachmentInfo;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvFollowUpInformation = tvFollowUpInformation;
    this.tvNoAttachmentInfo = tvNoAttachmentInfo;
    this.tvSignedBill = tvSignedBill;
  }

  /**
   * Returns the same object bind received, typed as the layout's root class so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false so the inflater can build layout params from it,
    // and attaching is done on the next step instead. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_follow_up_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpDetailInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup sets id and breaks out of this block on null, so reaching the return means all
    // thirteen children were found. For example, if the first five lookups succeed and
    // csv_service_name is absent, the break leaves id equal to R.id.csv_service_name, and that
    // name goes into the exception.
    missingId: {
      id = R.id.cl_attachment_info;
      // findChildViewById searches below rootView and yields null when no descendant has the id;
      // that null is the only failure signal checked here.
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

      id = R.id.csv_service_name;
      CustomShowView csvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (csvServiceName == null) {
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

      return new FragmentFollowUpDetailInfoBinding((RoundConstraintLayout) rootView,
          clAttachmentInfo, csvCustomerRemark, csvFollowTime, csvFollowUpState, csvFollowUpStyle,
          csvServiceName, noAttachmentInfoLine, rvAttachmentInfo, tvAttachmentInfo,
          tvCollapseOrOpen, tvFollowUpInformation, tvNoAttachmentInfo, tvSignedBill);
    }
    // This line runs only after a break. Because the first failure stops the search, the lookup
    // order above decides which id is reported when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the absent view can be
    // identified from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
