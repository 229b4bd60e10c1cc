/*
 * Inflates the activity_sfacustomer_sign layout and keeps references to its RecyclerView,
 * ShadowLayout, SmartRefreshLayout and three TextViews. The included title bar is wrapped in its
 * own LayoutTitleBarBinding. The inflate overloads funnel into bind, which resolves each id
 * beneath the root in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. A binding is returned only when every field can be set.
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

public final class ActivitySfacustomerSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding built over the included view rather than the view itself, so the title bar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final ShadowLayout slAdd;

  @NonNull
  public final SmartRefreshLayout srlSign;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvSettlementAccount;

  private ActivitySfacustomerSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding inLayout, @NonNull RecyclerView rvSign,
      @NonNull ShadowLayout slAdd, @NonNull SmartRefreshLayout srlSign,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderState,
      @NonNull TextView tvSettlementAccount) {
    this.rootView = rootView;
    this.inLayout = inLayout;
    this.rvSign = rvSign;
    this.slAdd = slAdd;
    this.srlSign = srlSign;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderState = tvOrderState;
    this.tvSettlementAccount = tvSettlementAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfacustomerSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfacustomerSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sfacustomer_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfacustomerSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break lands after this block with id naming the failed lookup. in_layout is checked
    // first, so a layout missing both in_layout and rv_sign reports in_layout.
    missingId: {
      id = R.id.in_layout;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // the checks on rv_sign and the rest.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.sl_add;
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

      // The root is cast only here, after all lookups have passed; a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySfacustomerSignBinding((ConstraintLayout) rootView, binding_inLayout,
          rvSign, slAdd, srlSign, tvCreateDate, tvOrderState, tvSettlementAccount);
    }
    // Resolves the failed id to a name such as package:id/tv_order_state for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
