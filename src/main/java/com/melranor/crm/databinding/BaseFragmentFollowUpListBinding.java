/*
 * Gives typed access to the views of the base_fragment_follow_up_list layout. inflate builds the
 * view tree and passes its root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up ten required children by id and hands them to the private
 * constructor. That constructor is reached only after every lookup succeeds, so an instance always
 * holds non-null references. Its fields are final, so they keep pointing at the same views for the
 * object's lifetime.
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

public final class BaseFragmentFollowUpListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot with its concrete ConstraintLayout type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout rtvAdd;

  @NonNull
  public final RecyclerView rvFollowUp;

  @NonNull
  public final SmartRefreshLayout srlFollowUp;

  @NonNull
  public final TextView tvFollowUpState;

  @NonNull
  public final TextView tvFollowUpTime;

  @NonNull
  public final TextView tvFollowUpType;

  @NonNull
  public final TextView tvNumCustomer;

  @NonNull
  public final TextView tvNumToday;

  @NonNull
  public final TextView tvNumWeek;

  @NonNull
  public final TextView tvPayState;

  /**
   * Private so that bind is the only way in; it stores the references as given without checking
   * them.
   */
  private BaseFragmentFollowUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout rtvAdd, @NonNull RecyclerView rvFollowUp,
      @NonNull SmartRefreshLayout srlFollowUp, @NonNull TextView tvFollowUpState,
      @NonNull TextView tvFollowUpTime, @NonNull TextView tvFollowUpType,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.rtvAdd = rtvAdd;
    this.rvFollowUp = rvFollowUp;
    this.srlFollowUp = srlFollowUp;
    this.tvFollowUpState = tvFollowUpState;
    this.tvFollowUpTime = tvFollowUpTime;
    this.tvFollowUpType = tvFollowUpType;
    this.tvNumCustomer = tvNumCustomer;
    this.tvNumToday = tvNumToday;
    this.tvNumWeek = tvNumWeek;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static BaseFragmentFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs, instead of parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.base_fragment_follow_up_list, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentFollowUpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the exception
    // below with id still set to the view that was not found. The checks run top to bottom, so if
    // both rv_follow_up and tv_pay_state are absent, only rv_follow_up is reported.
    missingId: {
      id = R.id.rtv_add;
      ShadowLayout rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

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

      id = R.id.tv_follow_up_state;
      TextView tvFollowUpState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpState == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_time;
      TextView tvFollowUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpTime == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_type;
      TextView tvFollowUpType = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpType == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new BaseFragmentFollowUpListBinding((ConstraintLayout) rootView, rtvAdd, rvFollowUp,
          srlFollowUp, tvFollowUpState, tvFollowUpTime, tvFollowUpType, tvNumCustomer, tvNumToday,
          tvNumWeek, tvPayState);
    }
    // Reached only through a break; getResourceName turns the integer id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException at binding time rather than later, when a field
    // would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
