/*
 * Binds the fragment_main_customer layout, whose root is a ConstraintLayout, to eleven typed
 * fields: a RoundTextView, a RecyclerView, a ShadowLayout, a SmartRefreshLayout and seven
 * TextViews. Both inflate overloads end in bind. bind resolves each id in field order and either
 * constructs the binding with all the views or throws, naming the first missing id. Nothing is
 * kept beyond the root and these references.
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
import com.jalravex.common.widgets.round.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.crm.R;

public final class FragmentMainCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvSearch;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final ShadowLayout slAdd;

  /**
   * Bound as a plain descendant like the others; bind does not check whether rvCustomer sits
   * inside it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCustomerLevel;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumToday;

  @NonNull
  public final TextView tvNumWeek;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must follow the order bind passes them; eight share the TextView type, so a swap
   * would compile and bind the wrong text field.
   */
  private FragmentMainCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvSearch, @NonNull RecyclerView rvCustomer,
      @NonNull ShadowLayout slAdd, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCreateDate, @NonNull TextView tvCustomerLevel,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvServiceName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvSearch = rtvSearch;
    this.rvCustomer = rvCustomer;
    this.slAdd = slAdd;
    this.smartRefresh = smartRefresh;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerLevel = tvCustomerLevel;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumToday = tvNumToday;
    this.tvNumWeek = tvNumWeek;
    this.tvServiceName = tvServiceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for layout params, and added afterwards
   * when attachToParent is true; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static FragmentMainCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order shown, so when several ids are missing the message names only the
   * first; with both rv_customer and tv_title absent, it reports rv_customer.
   */
  @NonNull
  public static FragmentMainCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, which is the one that failed when a break leaves this
    // block.
    missingId: {
      id = R.id.rtv_search;
      RoundTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.sl_add;
      // findChildViewById's generic result is cast to ShadowLayout at assignment, so a view of
      // another class under sl_add throws ClassCastException instead of reaching the error path.
      ShadowLayout slAdd = ViewBindings.findChildViewById(rootView, id);
      if (slAdd == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_customer_level;
      TextView tvCustomerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLevel == null) {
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

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a prior type check; a layout whose top element is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMainCustomerBinding((ConstraintLayout) rootView, rtvSearch, rvCustomer,
          slAdd, smartRefresh, tvCreateDate, tvCustomerLevel, tvNumCustomer, tvNumToday, tvNumWeek,
          tvServiceName, tvTitle);
    }
    // The full resource name of the failing id is appended to the message, so the exception shows
    // which layout id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
