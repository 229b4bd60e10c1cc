/*
 * Binds the basic info layout, under a ConstraintLayout root, to nine CustomShowView fields, one
 * RecyclerView and two TextViews. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent by hand, and then call bind. bind looks up each of the twelve children by
 * id in alphabetical field order and passes them to the private constructor only when all are
 * found. So every instance holds non-null references to the whole set. When a child is absent,
 * binding stops there and throws a NullPointerException whose message carries that child's
 * resource name.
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

import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

/**
 * Instances come only from bind, and every field is final and set exactly once.
 */
public final class FragmentSfaBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShowView csvBankAccount;

  @NonNull
  public final CustomShowView csvContactPerson;

  @NonNull
  public final CustomShowView csvCustomerAddress;

  @NonNull
  public final CustomShowView csvCustomerBirthday;

  @NonNull
  public final CustomShowView csvCustomerDuty;

  @NonNull
  public final CustomShowView csvCustomerRemark;

  @NonNull
  public final CustomShowView csvDepositBank;

  @NonNull
  public final CustomShowView csvEmail;

  @NonNull
  public final CustomShowView csvSocialContact;

  /**
   * Only the RecyclerView reference is held here; this binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentInfo;

  @NonNull
  public final TextView tvBase;

  /**
   * Stores the twelve views with no checks; bind confirms each is non-null before calling.
   */
  private FragmentSfaBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShowView csvBankAccount, @NonNull CustomShowView csvContactPerson,
      @NonNull CustomShowView csvCustomerAddress, @NonNull CustomShowView csvCustomerBirthday,
      @NonNull CustomShowView csvCustomerDuty, @NonNull CustomShowView csvCustomerRemark,
      @NonNull CustomShowView csvDepositBank, @NonNull CustomShowView csvEmail,
      @NonNull CustomShowView csvSocialContact, @NonNull RecyclerView rvAttachmentInfo,
      @NonNull TextView tvAttachmentInfo, @NonNull TextView tvBase) {
    this.rootView = rootView;
    this.csvBankAccount = csvBankAccount;
    this.csvContactPerson = csvContactPerson;
    this.csvCustomerAddress = csvCustomerAddress;
    this.csvCustomerBirthday = csvCustomerBirthday;
    this.csvCustomerDuty = csvCustomerDuty;
    this.csvCustomerRemark = csvCustomerRemark;
    this.csvDepositBank = csvDepositBank;
    this.csvEmail = csvEmail;
    this.csvSocialContact = csvSocialContact;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentInfo = tvAttachmentInfo;
    this.tvBase = tvBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSfaBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout attributes are not
    // turned into params for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfaBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent is used only for layout params, and the
    // attach below is the single one. addView is called on parent without a null check.
    View root = inflater.inflate(R.layout.fragment_sfa_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSfaBasicInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order, and that order decides the reported id. If csv_email and
      // tv_base are both missing, csv_email is named because the search breaks there first.
      id = R.id.csv_bank_account;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      CustomShowView csvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (csvBankAccount == null) {
        break missingId;
      }

      id = R.id.csv_contact_person;
      CustomShowView csvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (csvContactPerson == null) {
        break missingId;
      }

      id = R.id.csv_customer_address;
      CustomShowView csvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.csv_customer_birthday;
      CustomShowView csvCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerBirthday == null) {
        break missingId;
      }

      id = R.id.csv_customer_duty;
      CustomShowView csvCustomerDuty = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerDuty == null) {
        break missingId;
      }

      id = R.id.csv_customer_remark;
      CustomShowView csvCustomerRemark = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerRemark == null) {
        break missingId;
      }

      id = R.id.csv_deposit_bank;
      CustomShowView csvDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (csvDepositBank == null) {
        break missingId;
      }

      id = R.id.csv_email;
      CustomShowView csvEmail = ViewBindings.findChildViewById(rootView, id);
      if (csvEmail == null) {
        break missingId;
      }

      id = R.id.csv_social_contact;
      CustomShowView csvSocialContact = ViewBindings.findChildViewById(rootView, id);
      if (csvSocialContact == null) {
        break missingId;
      }

      // The attachment list and its label are separate children with their own ids; either one
      // missing stops the bind.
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

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, for
      // example a root inflated from another layout.
      return new FragmentSfaBasicInfoBinding((ConstraintLayout) rootView, csvBankAccount,
          csvContactPerson, csvCustomerAddress, csvCustomerBirthday, csvCustomerDuty,
          csvCustomerRemark, csvDepositBank, csvEmail, csvSocialContact, rvAttachmentInfo,
          tvAttachmentInfo, tvBase);
    }
    // For example, if only csv_customer_duty is missing, the first four lookups succeed, id is
    // left at csv_customer_duty when the break happens, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
