/*
 * Binds the customer edit section of the sign form, whose root is a RoundConstraintLayout, to two
 * typed fields: a CustomItemView and a TextView. Both inflate overloads end in bind, which finds
 * each child by id in order and builds the instance only when both are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentSFASignEditCustomerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civCustomerName;

  @NonNull
  public final TextView tvRequiredInfo;

  /**
   * Only bind calls this, after checking both views are non-null.
   */
  private FragmentSFASignEditCustomerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civCustomerName, @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civCustomerName = civCustomerName;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSFASignEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSFASignEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.fragment_s_f_a_sign_edit_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSFASignEditCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // civ_customer_name is checked first, so if both ids are missing, it is the one reported.
      id = R.id.civ_customer_name;
      CustomItemView civCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_required_info;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RoundConstraintLayout.
      return new FragmentSFASignEditCustomerBinding((RoundConstraintLayout) rootView,
          civCustomerName, tvRequiredInfo);
    }
    // id holds the value set just before the failed lookup, which yields the resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
