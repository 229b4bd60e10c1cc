/*
 * Binds the fragment_add_customer_required_info layout. inflate builds the tree, and bind finds
 * its three child views by id and passes them, with the root, to the private constructor. The
 * fields are final, so the binding keeps these views for its whole life.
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

public final class FragmentAddCustomerRequiredInfoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civCustomerLevel;

  @NonNull
  public final CustomItemView civCustomerSource;

  @NonNull
  public final TextView tvRequiredInfo;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private FragmentAddCustomerRequiredInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civCustomerLevel, @NonNull CustomItemView civCustomerSource,
      @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civCustomerLevel = civCustomerLevel;
    this.civCustomerSource = civCustomerSource;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, so the
    // root returned is the layout's own.
    View root = inflater.inflate(R.layout.fragment_add_customer_required_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // The first id not found leaves the block with id still set, so the exception names that view.
    // civ_customer_level is checked first and tv_required_info last, so with both missing only
    // civ_customer_level is named.
    missingId: {
      id = R.id.civ_customer_level;
      CustomItemView civCustomerLevel = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerLevel == null) {
        break missingId;
      }

      id = R.id.civ_customer_source;
      CustomItemView civCustomerSource = ViewBindings.findChildViewById(rootView, id);
      if (civCustomerSource == null) {
        break missingId;
      }

      id = R.id.tv_required_info;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RoundConstraintLayout.
      return new FragmentAddCustomerRequiredInfoBinding((RoundConstraintLayout) rootView,
          civCustomerLevel, civCustomerSource, tvRequiredInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
