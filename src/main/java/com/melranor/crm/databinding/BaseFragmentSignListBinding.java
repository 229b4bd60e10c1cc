/*
 * Binds the base_fragment_sign_list layout, whose eight required views are a list, its refresh
 * container and text fields for counts, pay state, creation date and service name. inflate creates
 * the tree and delegates to bind. bind resolves each id under the root and builds the binding only
 * when all eight are present; otherwise it throws, naming the first missing id. Unlike the two
 * follow-up list bindings in this package, bind never looks up rtv_add, so the layout need not
 * contain it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melranor.crm.R;

public final class BaseFragmentSignListBinding implements ViewBinding {
  /**
   * getRoot returns this as ConstraintLayout; the type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFollowUp;

  @NonNull
  public final SmartRefreshLayout srlFollowUp;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumToday;

  @NonNull
  public final TextView tvNumWeek;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvSignCreateDate;

  @NonNull
  public final TextView tvSignServiceName;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private BaseFragmentSignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowUp, @NonNull SmartRefreshLayout srlFollowUp,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvPayState, @NonNull TextView tvSignCreateDate,
      @NonNull TextView tvSignServiceName) {
    this.rootView = rootView;
    this.rvFollowUp = rvFollowUp;
    this.srlFollowUp = srlFollowUp;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumToday = tvNumToday;
    this.tvNumWeek = tvNumWeek;
    this.tvPayState = tvPayState;
    this.tvSignCreateDate = tvSignCreateDate;
    this.tvSignServiceName = tvSignServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the returned root has no layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static BaseFragmentSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from returning parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.base_fragment_sign_list, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentSignListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block, and id is assigned before every
    // lookup, so it names the one that failed. For example, a layout with everything except
    // tv_sign_create_date reaches the throw with id equal to R.id.tv_sign_create_date.
    missingId: {
      id = R.id.rv_follow_up;
      RecyclerView rvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowUp == null) {
        break missingId;
      }

      id = R.id.srl_follow_up;
      SmartRefreshLayout srlFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (srlFollowUp == null) {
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

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_sign_create_date;
      TextView tvSignCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_service_name;
      TextView tvSignServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignServiceName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new BaseFragmentSignListBinding((ConstraintLayout) rootView, rvFollowUp, srlFollowUp,
          tvNumCustomer, tvNumToday, tvNumWeek, tvPayState, tvSignCreateDate, tvSignServiceName);
    }
    // getResourceName gives the id's resource name, so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
