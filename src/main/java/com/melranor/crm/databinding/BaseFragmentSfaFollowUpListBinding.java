/*
 * Binds the base_fragment_sfa_follow_up_list layout to ten typed view fields. It requires the same
 * ids as the follow-up list binding in this package, except that tv_product_classification takes
 * the place of tv_pay_state. Creation goes from inflate to bind to the private constructor, and
 * bind also works on a root the caller inflated itself. bind either returns a binding with every
 * field set or throws, never a partial result.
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

public final class BaseFragmentSfaFollowUpListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers get the root's real
   * class.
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
  public final TextView tvProductClassification;

  /**
   * Called only from bind once all ten lookups have succeeded; assigns the fields without further
   * checks.
   */
  private BaseFragmentSfaFollowUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout rtvAdd, @NonNull RecyclerView rvFollowUp,
      @NonNull SmartRefreshLayout srlFollowUp, @NonNull TextView tvFollowUpState,
      @NonNull TextView tvFollowUpTime, @NonNull TextView tvFollowUpType,
      @NonNull TextView tvNumCustomer, @NonNull TextView tvNumToday, @NonNull TextView tvNumWeek,
      @NonNull TextView tvProductClassification) {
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
    this.tvProductClassification = tvProductClassification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params; adding it to a container is left to
   * the caller.
   */
  @NonNull
  public static BaseFragmentSfaFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentSfaFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which makes it return the inflated root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.base_fragment_sfa_follow_up_list, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentSfaFollowUpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break jumps to the code after this block, so the return runs only when no lookup came back
    // null. Order matters for the report: with rtv_add and tv_product_classification both missing,
    // id is R.id.rtv_add when the break happens, so that is the name shown.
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

      id = R.id.tv_product_classification;
      TextView tvProductClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvProductClassification == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root is that class; otherwise
      // ClassCastException is raised instead of the missing-view error.
      return new BaseFragmentSfaFollowUpListBinding((ConstraintLayout) rootView, rtvAdd, rvFollowUp,
          srlFollowUp, tvFollowUpState, tvFollowUpTime, tvFollowUpType, tvNumCustomer, tvNumToday,
          tvNumWeek, tvProductClassification);
    }
    // id still holds the failed lookup; getResourceName converts it into a readable
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, in line with the @NonNull contract that no field may be
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
