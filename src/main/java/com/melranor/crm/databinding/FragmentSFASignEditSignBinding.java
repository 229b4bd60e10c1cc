/*
 * Binds the signing details section of the form to seven CustomItemView fields and one TextView,
 * under a RoundConstraintLayout root. The inflate overloads produce the root, optionally attach it
 * to a parent, and pass it to bind. bind finds each child by id in declaration order and builds
 * the instance only when all eight are present. Binding stops at the first missing id and throws a
 * NullPointerException naming it.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

/**
 * Every field is final and filled once by the private constructor.
 */
public final class FragmentSFASignEditSignBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civAccount;

  @NonNull
  public final CustomItemView civActualPrice;

  @NonNull
  public final CustomItemView civIncomePrice;

  @NonNull
  public final CustomItemView civMakePerson;

  @NonNull
  public final CustomItemView civOrderCode;

  @NonNull
  public final CustomItemView civOrderDate;

  @NonNull
  public final CustomItemView civRemark;

  @NonNull
  public final TextView tvOptionalInfo;

  /**
   * No lookups or checks happen here; bind ensures each argument is non-null.
   */
  private FragmentSFASignEditSignBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civAccount, @NonNull CustomItemView civActualPrice,
      @NonNull CustomItemView civIncomePrice, @NonNull CustomItemView civMakePerson,
      @NonNull CustomItemView civOrderCode, @NonNull CustomItemView civOrderDate,
      @NonNull CustomItemView civRemark, @NonNull TextView tvOptionalInfo) {
    this.rootView = rootView;
    this.civAccount = civAccount;
    this.civActualPrice = civActualPrice;
    this.civIncomePrice = civIncomePrice;
    this.civMakePerson = civMakePerson;
    this.civOrderCode = civOrderCode;
    this.civOrderDate = civOrderDate;
    this.civRemark = civRemark;
    this.tvOptionalInfo = tvOptionalInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSFASignEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSFASignEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below is the only attach. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_s_f_a_sign_edit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failure in bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSFASignEditSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order that decides which id is reported. With civ_order_code and
      // civ_remark both absent, civ_order_code is named.
      id = R.id.civ_account;
      CustomItemView civAccount = ViewBindings.findChildViewById(rootView, id);
      if (civAccount == null) {
        break missingId;
      }

      // civActualPrice and civIncomePrice share the CustomItemView type but are found under
      // separate ids and stored in separate fields.
      id = R.id.civ_actual_price;
      CustomItemView civActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (civActualPrice == null) {
        break missingId;
      }

      id = R.id.civ_income_price;
      CustomItemView civIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (civIncomePrice == null) {
        break missingId;
      }

      id = R.id.civ_make_person;
      CustomItemView civMakePerson = ViewBindings.findChildViewById(rootView, id);
      if (civMakePerson == null) {
        break missingId;
      }

      id = R.id.civ_order_code;
      CustomItemView civOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (civOrderCode == null) {
        break missingId;
      }

      id = R.id.civ_order_date;
      CustomItemView civOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (civOrderDate == null) {
        break missingId;
      }

      // civ_remark also appears in the delivery section binding; this lookup only searches the
      // children of the rootView passed in here.
      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.tv_optional_info;
      TextView tvOptionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RoundConstraintLayout.
      return new FragmentSFASignEditSignBinding((RoundConstraintLayout) rootView, civAccount,
          civActualPrice, civIncomePrice, civMakePerson, civOrderCode, civOrderDate, civRemark,
          tvOptionalInfo);
    }
    // id keeps the value set just before the failed lookup, so the message names the first view in
    // order that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
