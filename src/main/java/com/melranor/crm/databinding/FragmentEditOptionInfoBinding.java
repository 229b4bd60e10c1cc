/*
 * Binds R.layout.fragment_edit_option_info, whose root is a RoundConstraintLayout, to sixteen
 * typed fields. These are eleven CustomItemView rows, a Guideline, a RecyclerView, two TextViews
 * and a RoundTextView. The inflate overloads delegate to bind, which looks up each required view
 * in a fixed order and builds the object only once every lookup succeeds. The first missing id
 * ends the search and is reported by its resource name in a NullPointerException.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

public final class FragmentEditOptionInfoBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot returns that type and bind requires the layout root
   * to be one.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The eleven CustomItemView fields share one class, so bind cannot tell them apart by type; each
   * is matched only by its id.
   */
  @NonNull
  public final CustomItemView civBankNum;

  @NonNull
  public final CustomItemView civBirthDate;

  @NonNull
  public final CustomItemView civContactPerson;

  @NonNull
  public final CustomItemView civContactWay;

  @NonNull
  public final CustomItemView civCustomerAddress;

  @NonNull
  public final CustomItemView civCustomerDuty;

  @NonNull
  public final CustomItemView civCustomerNumber;

  @NonNull
  public final CustomItemView civDepositBank;

  @NonNull
  public final CustomItemView civEmail;

  @NonNull
  public final CustomItemView civRemark;

  @NonNull
  public final CustomItemView civSocialContact;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and is not drawn. bind still
   * treats it as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * No adapter or layout manager is set anywhere in this class. The caller must supply both before
   * the list shows any items.
   */
  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final RoundTextView tvBgAttachment;

  @NonNull
  public final TextView tvOptionalInfo;

  /**
   * Reachable only from bind, which supplies sixteen views that have passed their null checks,
   * plus the root after its cast.
   */
  private FragmentEditOptionInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civBankNum, @NonNull CustomItemView civBirthDate,
      @NonNull CustomItemView civContactPerson, @NonNull CustomItemView civContactWay,
      @NonNull CustomItemView civCustomerAddress, @NonNull CustomItemView civCustomerDuty,
      @NonNull CustomItemView civCustomerNumber, @NonNull CustomItemView civDepositBank,
      @NonNull CustomItemView civEmail, @NonNull CustomItemView civRemark,
      @NonNull CustomItemView civSocialContact, @NonNull Guideline guideline3,
      @NonNull RecyclerView rvAttachmentInfo, @NonNull TextView tvAttachmentTitle,
      @NonNull RoundTextView tvBgAttachment, @NonNull TextView tvOptionalInfo) {
    this.rootView = rootView;
    this.civBankNum = civBankNum;
    this.civBirthDate = civBirthDate;
    this.civContactPerson = civContactPerson;
    this.civContactWay = civContactWay;
    this.civCustomerAddress = civCustomerAddress;
    this.civCustomerDuty = civCustomerDuty;
    this.civCustomerNumber = civCustomerNumber;
    this.civDepositBank = civDepositBank;
    this.civEmail = civEmail;
    this.civRemark = civRemark;
    this.civSocialContact = civSocialContact;
    this.guideline3 = guideline3;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvBgAttachment = tvBgAttachment;
    this.tvOptionalInfo = tvOptionalInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached. Use the three-argument form when
    // the root's layout params must come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, because true would make inflate return the
    // parent and bind would then search the container. The parent is still given so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_edit_option_info, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the eleven CustomItemView ids are present and guideline3 is absent, id stays
   * R.id.guideline3. The message is the fixed prefix followed by that id's resource name, and the
   * RecyclerView and the three text views are never looked up.
   */
  @NonNull
  public static FragmentEditOptionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_bank_num;
      CustomItemView civBankNum = ViewBindings.findChildViewById(rootView, id);
      if (civBankNum == null) {
        break missingId;
      }

      id = R.id.civ_birth_date;
      CustomItemView civBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (civBirthDate == null) {
        break missingId;
      }

      id = R.id.civ_contact_person;
      CustomItemView civContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (civContactPerson == null) {
        break missingId;
      }

      id = R.id.civ_contact_way;
      CustomItemView civContactWay = ViewBindings.findChildViewById(rootView, id);
      if (civContactWay == null) {
        break missingId;
      }

      id = R.id.civ_customer_address;
      CustomItemView civCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerAddress == null) {
        break missingId;
      }

      id = R.id.civ_customer_duty;
      CustomItemView civCustomerDuty = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerDuty == null) {
        break missingId;
      }

      id = R.id.civ_customer_number;
      CustomItemView civCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerNumber == null) {
        break missingId;
      }

      id = R.id.civ_deposit_bank;
      CustomItemView civDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (civDepositBank == null) {
        break missingId;
      }

      id = R.id.civ_email;
      CustomItemView civEmail = ViewBindings.findChildViewById(rootView, id);
      if (civEmail == null) {
        break missingId;
      }

      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.civ_social_contact;
      CustomItemView civSocialContact = ViewBindings.findChildViewById(rootView, id);
      if (civSocialContact == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.tv_bg_attachment;
      RoundTextView tvBgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAttachment == null) {
        break missingId;
      }

      id = R.id.tv_optional_info;
      TextView tvOptionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      // Casting to RoundConstraintLayout fails with ClassCastException if the inflated root is any
      // other type.
      return new FragmentEditOptionInfoBinding((RoundConstraintLayout) rootView, civBankNum,
          civBirthDate, civContactPerson, civContactWay, civCustomerAddress, civCustomerDuty,
          civCustomerNumber, civDepositBank, civEmail, civRemark, civSocialContact, guideline3,
          rvAttachmentInfo, tvAttachmentTitle, tvBgAttachment, tvOptionalInfo);
    }
    // Only a break reaches here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
