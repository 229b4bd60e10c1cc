/*
 * Binds the fragment_follow_up_detail_sign layout, whose LinearLayout root holds thirteen
 * CustomShowView rows, an attachment list and its labels, to typed final fields. inflate builds
 * the tree and hands its root to bind. bind walks the required ids in order and builds the binding
 * only when every lookup succeeds; otherwise it throws and names the first absent id. One field is
 * the root itself rather than a looked-up child, so the number of searched ids is one less than
 * the number of view fields.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

public final class FragmentFollowUpDetailSignBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout. rclDetailSign below refers to the
   * same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomShowView csvAmountReceivable;

  @NonNull
  public final CustomShowView csvDateIssuance;

  @NonNull
  public final CustomShowView csvDispatchOrderNumber;

  @NonNull
  public final CustomShowView csvPayState;

  @NonNull
  public final CustomShowView csvRemark;

  @NonNull
  public final CustomShowView csvServiceAddress;

  @NonNull
  public final CustomShowView csvServiceName;

  @NonNull
  public final CustomShowView csvServicePersonnel;

  @NonNull
  public final CustomShowView csvServiceTime;

  @NonNull
  public final CustomShowView csvTermsPayment;

  @NonNull
  public final CustomShowView csvTotalPricePaid;

  @NonNull
  public final CustomShowView csvUnit;

  @NonNull
  public final CustomShowView csvUnitPrice;

  @NonNull
  public final TextView noAttachmentInfoLine;

  /**
   * This is the same object as rootView and getRoot(). bind assigns it by casting the root instead
   * of searching, so it can never take the missing-view path.
   */
  @NonNull
  public final LinearLayout rclDetailSign;

  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentInfo;

  @NonNull
  public final TextView tvCollapseOrOpen;

  @NonNull
  public final TextView tvDispatchOrderInformation;

  @NonNull
  public final TextView tvFollowUpInformation;

  @NonNull
  public final TextView tvNoAttachmentInfo;

  /**
   * The constructor is reachable only from bind, so each argument has already been checked for
   * null. The parameter order must match the argument list in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentFollowUpDetailSignBinding(@NonNull LinearLayout rootView,
      @NonNull CustomShowView csvAmountReceivable, @NonNull CustomShowView csvDateIssuance,
      @NonNull CustomShowView csvDispatchOrderNumber, @NonNull CustomShowView csvPayState,
      @NonNull CustomShowView csvRemark, @NonNull CustomShowView csvServiceAddress,
      @NonNull CustomShowView csvServiceName, @NonNull CustomShowView csvServicePersonnel,
      @NonNull CustomShowView csvServiceTime, @NonNull CustomShowView csvTermsPayment,
      @NonNull CustomShowView csvTotalPricePaid, @NonNull CustomShowView csvUnit,
      @NonNull CustomShowView csvUnitPrice, @NonNull TextView noAttachmentInfoLine,
      @NonNull LinearLayout rclDetailSign, @NonNull RecyclerView rvAttachmentInfo,
      @NonNull TextView tvAttachmentInfo, @NonNull TextView tvCollapseOrOpen,
      @NonNull TextView tvDispatchOrderInformation, @NonNull TextView tvFollowUpInformation,
      @NonNull TextView tvNoAttachmentInfo) {
    this.rootView = rootView;
    this.csvAmountReceivable = csvAmountReceivable;
    this.csvDateIssuance = csvDateIssuance;
    this.csvDispatchOrderNumber = csvDispatchOrderNumber;
    this.csvPayState = csvPayState;
    this.csvRemark = csvRemark;
    this.csvServiceAddress = csvServiceAddress;
    this.csvServiceName = csvServiceName;
    this.csvServicePersonnel = csvServicePersonnel;
    this.csvServiceTime = csvServiceTime;
    this.csvTermsPayment = csvTermsPayment;
    this.csvTotalPricePaid = csvTotalPricePaid;
    this.csvUnit = csvUnit;
    this.csvUnitPrice = csvUnitPrice;
    this.noAttachmentInfoLine = noAttachmentInfoLine;
    this.rclDetailSign = rclDetailSign;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentInfo = tvAttachmentInfo;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvDispatchOrderInformation = tvDispatchOrderInformation;
    this.tvFollowUpInformation = tvFollowUpInformation;
    this.tvNoAttachmentInfo = tvNoAttachmentInfo;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which matches the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpDetailSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached and without parent layout params; callers add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpDetailSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by a manual addView instead of by the inflater, but the parent
    // still supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_follow_up_detail_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpDetailSignBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the message after it can name whichever lookup broke
    // out.
    int id;
    // Twenty child ids are searched in sequence, and the first null jumps past the return. For
    // example, if every csv_ row is found but no_attachment_info_line is absent, id equals
    // R.id.no_attachment_info_line at the break, and the root cast just after that lookup is never
    // reached.
    missingId: {
      id = R.id.csv_amount_receivable;
      // findChildViewById returns null when no view below the root carries this id, and that null
      // triggers the break.
      CustomShowView csvAmountReceivable = ViewBindings.findChildViewById(rootView, id);
      if (csvAmountReceivable == null) {
        break missingId;
      }

      id = R.id.csv_date_issuance;
      CustomShowView csvDateIssuance = ViewBindings.findChildViewById(rootView, id);
      if (csvDateIssuance == null) {
        break missingId;
      }

      id = R.id.csv_dispatch_order_number;
      CustomShowView csvDispatchOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (csvDispatchOrderNumber == null) {
        break missingId;
      }

      id = R.id.csv_pay_state;
      CustomShowView csvPayState = ViewBindings.findChildViewById(rootView, id);
      if (csvPayState == null) {
        break missingId;
      }

      id = R.id.csv_remark;
      CustomShowView csvRemark = ViewBindings.findChildViewById(rootView, id);
      if (csvRemark == null) {
        break missingId;
      }

      id = R.id.csv_service_address;
      CustomShowView csvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (csvServiceAddress == null) {
        break missingId;
      }

      id = R.id.csv_service_name;
      CustomShowView csvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (csvServiceName == null) {
        break missingId;
      }

      id = R.id.csv_service_personnel;
      CustomShowView csvServicePersonnel = ViewBindings.findChildViewById(rootView, id);
      if (csvServicePersonnel == null) {
        break missingId;
      }

      id = R.id.csv_service_time;
      CustomShowView csvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (csvServiceTime == null) {
        break missingId;
      }

      id = R.id.csv_terms_payment;
      CustomShowView csvTermsPayment = ViewBindings.findChildViewById(rootView, id);
      if (csvTermsPayment == null) {
        break missingId;
      }

      id = R.id.csv_total_price_paid;
      CustomShowView csvTotalPricePaid = ViewBindings.findChildViewById(rootView, id);
      if (csvTotalPricePaid == null) {
        break missingId;
      }

      id = R.id.csv_unit;
      CustomShowView csvUnit = ViewBindings.findChildViewById(rootView, id);
      if (csvUnit == null) {
        break missingId;
      }

      id = R.id.csv_unit_price;
      CustomShowView csvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (csvUnitPrice == null) {
        break missingId;
      }

      id = R.id.no_attachment_info_line;
      TextView noAttachmentInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (noAttachmentInfoLine == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, because a search below the root would not
      // return the root itself. id keeps its previous value, which does no harm since this step
      // cannot break. A root that is not a LinearLayout throws ClassCastException here, after the
      // fourteen lookups before it have passed.
      LinearLayout rclDetailSign = (LinearLayout) rootView;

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

      id = R.id.tv_dispatch_order_information;
      TextView tvDispatchOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchOrderInformation == null) {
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

      // rootView is cast again here. It is the same object as rclDetailSign, so getRoot() and that
      // field return one instance.
      return new FragmentFollowUpDetailSignBinding((LinearLayout) rootView, csvAmountReceivable,
          csvDateIssuance, csvDispatchOrderNumber, csvPayState, csvRemark, csvServiceAddress,
          csvServiceName, csvServicePersonnel, csvServiceTime, csvTermsPayment, csvTotalPricePaid,
          csvUnit, csvUnitPrice, noAttachmentInfoLine, rclDetailSign, rvAttachmentInfo,
          tvAttachmentInfo, tvCollapseOrOpen, tvDispatchOrderInformation, tvFollowUpInformation,
          tvNoAttachmentInfo);
    }
    // This line is reached only by a break. getResourceName turns the integer id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
