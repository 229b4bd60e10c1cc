/*
 * Binds the views of the fragment_follow_up_edit_sign layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each of the 33 child views by resource id in a fixed order and stops
 * at the first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, which stores the root and the views; otherwise it throws a NullPointerException
 * naming the missing id. The object holds no other state, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.jalravex.common.widgets.MultiLineRadioGroup;
import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

/**
 * Implements ViewBinding so generic code can ask for getRoot without knowing the concrete layout;
 * the class is final and its constructor private, so instances come only from bind.
 */
public final class FragmentFollowUpEditSignBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The thirteen civ fields hold the CustomItemView instances found under the civ_ ids; each is
   * non-null once construction succeeds, because bind rejects any missing one.
   */
  @NonNull
  public final CustomItemView civAmountReceived;

  @NonNull
  public final CustomItemView civArrearsPayment;

  @NonNull
  public final CustomItemView civDateIssuance;

  @NonNull
  public final CustomItemView civDepositMoney;

  @NonNull
  public final CustomItemView civRemark;

  @NonNull
  public final CustomItemView civServiceAddress;

  @NonNull
  public final CustomItemView civServiceName;

  @NonNull
  public final CustomItemView civServicePersonnel;

  @NonNull
  public final CustomItemView civServiceTime;

  @NonNull
  public final CustomItemView civTermsPayment;

  @NonNull
  public final CustomItemView civTotalPricePaid;

  @NonNull
  public final CustomItemView civUnit;

  @NonNull
  public final CustomItemView civUnitPrice;

  /**
   * Both Guideline fields are bound by id like the other views, so removing either guideline from
   * the layout makes bind fail even if no caller reads the field.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RadiusLinearLayout llBalanceDeposit;

  /**
   * mrgPayState is looked up on its own, apart from the four RadioButton fields below; bind finds
   * those buttons anywhere under the root and does not check that they sit inside this group.
   */
  @NonNull
  public final MultiLineRadioGroup mrgPayState;

  @NonNull
  public final RadioButton rbBalanceDeposit;

  @NonNull
  public final RadioButton rbPaid;

  @NonNull
  public final RadioButton rbUniformSettlement;

  @NonNull
  public final RadioButton rbUnpaid;

  @NonNull
  public final RoundConstraintLayout rclBgAttachment;

  @NonNull
  public final RoundConstraintLayout rclSign;

  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final TextView tvCollapseOrOpen;

  @NonNull
  public final TextView tvDispatchOrderInformation;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvRequiredInfo;

  @NonNull
  public final TextView tvTotalPricePaidRmbSymbol;

  @NonNull
  public final TextView tvUnitPriceRmbSymbol;

  /**
   * Field names follow the ids with each underscore dropped and the next letter capitalized, so
   * tv_xing2 becomes tvXing2 and gl_1 becomes gl1; renaming an id in the layout renames its field.
   */
  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXing2;

  /**
   * Takes the views in field order and does no checks of its own, relying on bind to pass only
   * non-null views. Many parameters share a type, so a swapped argument in bind would still
   * compile and silently bind the wrong view.
   */
  private FragmentFollowUpEditSignBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civAmountReceived, @NonNull CustomItemView civArrearsPayment,
      @NonNull CustomItemView civDateIssuance, @NonNull CustomItemView civDepositMoney,
      @NonNull CustomItemView civRemark, @NonNull CustomItemView civServiceAddress,
      @NonNull CustomItemView civServiceName, @NonNull CustomItemView civServicePersonnel,
      @NonNull CustomItemView civServiceTime, @NonNull CustomItemView civTermsPayment,
      @NonNull CustomItemView civTotalPricePaid, @NonNull CustomItemView civUnit,
      @NonNull CustomItemView civUnitPrice, @NonNull Guideline gl1, @NonNull Guideline guideline3,
      @NonNull RadiusLinearLayout llBalanceDeposit, @NonNull MultiLineRadioGroup mrgPayState,
      @NonNull RadioButton rbBalanceDeposit, @NonNull RadioButton rbPaid,
      @NonNull RadioButton rbUniformSettlement, @NonNull RadioButton rbUnpaid,
      @NonNull RoundConstraintLayout rclBgAttachment, @NonNull RoundConstraintLayout rclSign,
      @NonNull RecyclerView rvAttachmentInfo, @NonNull TextView tvAttachmentTitle,
      @NonNull TextView tvCollapseOrOpen, @NonNull TextView tvDispatchOrderInformation,
      @NonNull TextView tvPayState, @NonNull TextView tvRequiredInfo,
      @NonNull TextView tvTotalPricePaidRmbSymbol, @NonNull TextView tvUnitPriceRmbSymbol,
      @NonNull TextView tvXing, @NonNull TextView tvXing2) {
    this.rootView = rootView;
    this.civAmountReceived = civAmountReceived;
    this.civArrearsPayment = civArrearsPayment;
    this.civDateIssuance = civDateIssuance;
    this.civDepositMoney = civDepositMoney;
    this.civRemark = civRemark;
    this.civServiceAddress = civServiceAddress;
    this.civServiceName = civServiceName;
    this.civServicePersonnel = civServicePersonnel;
    this.civServiceTime = civServiceTime;
    this.civTermsPayment = civTermsPayment;
    this.civTotalPricePaid = civTotalPricePaid;
    this.civUnit = civUnit;
    this.civUnitPrice = civUnitPrice;
    this.gl1 = gl1;
    this.guideline3 = guideline3;
    this.llBalanceDeposit = llBalanceDeposit;
    this.mrgPayState = mrgPayState;
    this.rbBalanceDeposit = rbBalanceDeposit;
    this.rbPaid = rbPaid;
    this.rbUniformSettlement = rbUniformSettlement;
    this.rbUnpaid = rbUnpaid;
    this.rclBgAttachment = rclBgAttachment;
    this.rclSign = rclSign;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvCollapseOrOpen = tvCollapseOrOpen;
    this.tvDispatchOrderInformation = tvDispatchOrderInformation;
    this.tvPayState = tvPayState;
    this.tvRequiredInfo = tvRequiredInfo;
    this.tvTotalPricePaidRmbSymbol = tvTotalPricePaidRmbSymbol;
    this.tvUnitPriceRmbSymbol = tvUnitPriceRmbSymbol;
    this.tvXing = tvXing;
    this.tvXing2 = tvXing2;
  }

  /**
   * Returns the very view passed to bind, not a copy; callers attach or return this view to show
   * the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFollowUpEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
   * layout params during inflation and the root is added afterwards by addView. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentFollowUpEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_up_edit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root is already attached to parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 33 ids, including a tree inflated elsewhere, as long
   * as that view itself is a LinearLayout.
   */
  @NonNull
  public static FragmentFollowUpEditSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a null result breaks out of this block, id still
    // holds the resource id that failed. The label and the later String share the name missingId
    // legally, because labels live in their own namespace.
    missingId: {
      id = R.id.civ_amount_received;
      // ViewBindings.findChildViewById searches the root's descendants and returns null rather
      // than throwing when the id is absent; the null check turns that into a jump to the error
      // path.
      CustomItemView civAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (civAmountReceived == null) {
        break missingId;
      }

      id = R.id.civ_arrears_payment;
      CustomItemView civArrearsPayment = ViewBindings.findChildViewById(rootView, id);
      if (civArrearsPayment == null) {
        break missingId;
      }

      id = R.id.civ_date_issuance;
      CustomItemView civDateIssuance = ViewBindings.findChildViewById(rootView, id);
      if (civDateIssuance == null) {
        break missingId;
      }

      id = R.id.civ_deposit_money;
      CustomItemView civDepositMoney = ViewBindings.findChildViewById(rootView, id);
      if (civDepositMoney == null) {
        break missingId;
      }

      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.civ_service_address;
      CustomItemView civServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (civServiceAddress == null) {
        break missingId;
      }

      id = R.id.civ_service_name;
      CustomItemView civServiceName = ViewBindings.findChildViewById(rootView, id);
      if (civServiceName == null) {
        break missingId;
      }

      id = R.id.civ_service_personnel;
      CustomItemView civServicePersonnel = ViewBindings.findChildViewById(rootView, id);
      if (civServicePersonnel == null) {
        break missingId;
      }

      id = R.id.civ_service_time;
      CustomItemView civServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (civServiceTime == null) {
        break missingId;
      }

      id = R.id.civ_terms_payment;
      CustomItemView civTermsPayment = ViewBindings.findChildViewById(rootView, id);
      if (civTermsPayment == null) {
        break missingId;
      }

      id = R.id.civ_total_price_paid;
      CustomItemView civTotalPricePaid = ViewBindings.findChildViewById(rootView, id);
      if (civTotalPricePaid == null) {
        break missingId;
      }

      id = R.id.civ_unit;
      CustomItemView civUnit = ViewBindings.findChildViewById(rootView, id);
      if (civUnit == null) {
        break missingId;
      }

      id = R.id.civ_unit_price;
      CustomItemView civUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (civUnitPrice == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ll_balance_deposit;
      RadiusLinearLayout llBalanceDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.mrg_pay_state;
      MultiLineRadioGroup mrgPayState = ViewBindings.findChildViewById(rootView, id);
      if (mrgPayState == null) {
        break missingId;
      }

      id = R.id.rb_balance_deposit;
      // The generic lookup result is cast to the declared type at assignment, so a view of another
      // class under rb_balance_deposit throws ClassCastException here rather than breaking to the
      // error path.
      RadioButton rbBalanceDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.rb_paid;
      RadioButton rbPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbPaid == null) {
        break missingId;
      }

      id = R.id.rb_uniform_settlement;
      RadioButton rbUniformSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rbUniformSettlement == null) {
        break missingId;
      }

      id = R.id.rb_unpaid;
      RadioButton rbUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (rbUnpaid == null) {
        break missingId;
      }

      id = R.id.rcl_bg_attachment;
      RoundConstraintLayout rclBgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rclBgAttachment == null) {
        break missingId;
      }

      id = R.id.rcl_sign;
      RoundConstraintLayout rclSign = ViewBindings.findChildViewById(rootView, id);
      if (rclSign == null) {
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

      id = R.id.tv_dispatch_order_information;
      TextView tvDispatchOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchOrderInformation == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_required_info;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_price_paid_rmb_symbol;
      TextView tvTotalPricePaidRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPricePaidRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_rmb_symbol;
      TextView tvUnitPriceRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 33 views were found.
      id = R.id.tv_xing2;
      TextView tvXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXing2 == null) {
        break missingId;
      }

      // The root is not type-checked beforehand, so a layout whose top element is another type
      // passes every lookup and then throws ClassCastException on this cast.
      return new FragmentFollowUpEditSignBinding((LinearLayout) rootView, civAmountReceived,
          civArrearsPayment, civDateIssuance, civDepositMoney, civRemark, civServiceAddress,
          civServiceName, civServicePersonnel, civServiceTime, civTermsPayment, civTotalPricePaid,
          civUnit, civUnitPrice, gl1, guideline3, llBalanceDeposit, mrgPayState, rbBalanceDeposit,
          rbPaid, rbUniformSettlement, rbUnpaid, rclBgAttachment, rclSign, rvAttachmentInfo,
          tvAttachmentTitle, tvCollapseOrOpen, tvDispatchOrderInformation, tvPayState,
          tvRequiredInfo, tvTotalPricePaidRmbSymbol, tvUnitPriceRmbSymbol, tvXing, tvXing2);
    }
    // getResourceName expands the failing id into its full package:type/entry name; for example, a
    // missing tv_pay_state yields a name ending in id/tv_pay_state, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
