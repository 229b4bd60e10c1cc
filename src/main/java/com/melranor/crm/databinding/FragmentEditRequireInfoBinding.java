/*
 * Binds R.layout.fragment_edit_require_info, a RoundConstraintLayout root holding two
 * CustomItemView rows and a TextView, to typed fields. The inflate overloads lead to bind, which
 * finds the three views in order and constructs the object only if all of them exist. Otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class FragmentEditRequireInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civCustomerLevel;

  /**
   * Same type as civCustomerLevel, so bind tells the two apart only by their ids.
   */
  @NonNull
  public final CustomItemView civCustomerName;

  @NonNull
  public final TextView tvRequiredInfo;

  private FragmentEditRequireInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civCustomerLevel, @NonNull CustomItemView civCustomerName,
      @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civCustomerLevel = civCustomerLevel;
    this.civCustomerName = civCustomerName;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRequireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRequireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater so that this layout's root, not the parent, is
    // returned and bound. The parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_edit_require_info, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If civ_customer_level is found but civ_customer_name is not, id is left at
   * R.id.civ_customer_name and tv_required_info is never searched. The cast to
   * RoundConstraintLayout also throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentEditRequireInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_customer_level;
      CustomItemView civCustomerLevel = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerLevel == null) {
        break missingId;
      }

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

      return new FragmentEditRequireInfoBinding((RoundConstraintLayout) rootView, civCustomerLevel,
          civCustomerName, tvRequiredInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
