/*
 * Gives typed access to the views of the fragment_main_product_customer layout, including a
 * RecyclerView, a SmartRefreshLayout and several TextViews. Both inflate overloads end in bind.
 * bind resolves ten child views by id, from rtv_search through tv_title, and builds the binding
 * only if every one is present. A missing view stops the chain at once and raises an exception
 * naming it. The root passed to bind must be a ConstraintLayout, because the constructor stores it
 * as one and getRoot returns that type.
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

import com.jalravex.common.widgets.round.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.crm.R;

public final class FragmentMainProductCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvSearch;

  @NonNull
  public final RecyclerView rvCustomer;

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
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which guarantees that no argument is null.
   */
  private FragmentMainProductCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvSearch, @NonNull RecyclerView rvCustomer,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCustomerLevel, @NonNull TextView tvNumCustomer,
      @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvProductCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvSearch = rtvSearch;
    this.rvCustomer = rvCustomer;
    this.smartRefresh = smartRefresh;
    this.tvCreateDate = tvCreateDate;
    this.tvCustomerLevel = tvCustomerLevel;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumToday = tvNumToday;
    this.tvNumWeek = tvNumWeek;
    this.tvProductCategory = tvProductCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, not
    // the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_main_product_customer, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one shared failure exit. Because id is set just before each lookup, a break
    // leaves it at the first absent view; views after it are never checked.
    missingId: {
      id = R.id.rtv_search;
      RoundTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      // If rv_customer is missing, the message names rv_customer, even if later views such as
      // tv_title are also absent.
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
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

      id = R.id.tv_product_category;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views; a root of another type makes this cast
      // throw ClassCastException.
      return new FragmentMainProductCustomerBinding((ConstraintLayout) rootView, rtvSearch,
          rvCustomer, smartRefresh, tvCreateDate, tvCustomerLevel, tvNumCustomer, tvNumToday,
          tvNumWeek, tvProductCategory, tvTitle);
    }
    // The resource name turns the bare integer into readable text; for a missing tv_num_week the
    // message ends in id/tv_num_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
