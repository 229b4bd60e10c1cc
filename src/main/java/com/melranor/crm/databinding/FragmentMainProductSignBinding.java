/*
 * Gives typed access to the views of the fragment_main_product_sign layout: a RecyclerView, a
 * ShadowLayout, a SmartRefreshLayout and seven TextViews. Each inflate overload inflates the
 * layout and hands its root to bind. bind resolves the ten views by id in a fixed order. It builds
 * the binding only if every lookup succeeds, and otherwise throws with the name of the first view
 * it could not find. The root must be a ConstraintLayout for the constructor call to succeed.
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

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.crm.R;

public final class FragmentMainProductSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final ShadowLayout slAdd;

  @NonNull
  public final SmartRefreshLayout srlSign;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumToday;

  @NonNull
  public final TextView tvNumWeek;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvSettlementAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentMainProductSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSign, @NonNull ShadowLayout slAdd,
      @NonNull SmartRefreshLayout srlSign, @NonNull TextView tvCreateDate,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvOrderState, @NonNull TextView tvSettlementAccount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSign = rvSign;
    this.slAdd = slAdd;
    this.srlSign = srlSign;
    this.tvCreateDate = tvCreateDate;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumToday = tvNumToday;
    this.tvNumWeek = tvNumWeek;
    this.tvOrderState = tvOrderState;
    this.tvSettlementAccount = tvSettlementAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind casts; the parent,
    // if any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_main_product_sign, parent, false);
    // When attaching is requested, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductSignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this label leaves id at the failed lookup.
    // Views later in the chain are not examined once one is missing.
    missingId: {
      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.sl_add;
      // With sl_add absent, the exception names sl_add even though rv_sign was already found.
      ShadowLayout slAdd = ViewBindings.findChildViewById(rootView, id);
      if (slAdd == null) {
        break missingId;
      }

      id = R.id.srl_sign;
      SmartRefreshLayout srlSign = ViewBindings.findChildViewById(rootView, id);
      if (srlSign == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_num_customer;
      TextView tvNumCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCustomer == null) {
        break missingId;
      }

      id = R.id.tv_num_today;
      TextView tvNumToday = ViewBindings.findChildViewById(rootView, id);
      if (tvNumToday == null) {
        break missingId;
      }

      id = R.id.tv_num_week;
      TextView tvNumWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWeek == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_settlement_account;
      TextView tvSettlementAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentMainProductSignBinding((ConstraintLayout) rootView, rvSign, slAdd,
          srlSign, tvCreateDate, tvNumCustomer, tvNumToday, tvNumWeek, tvOrderState,
          tvSettlementAccount, tvTitle);
    }
    // Converts the int id to a resource name; for a missing tv_order_state the message ends in
    // id/tv_order_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
