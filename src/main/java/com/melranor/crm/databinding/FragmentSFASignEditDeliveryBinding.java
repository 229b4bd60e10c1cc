/*
 * Binds the delivery edit section of the sign form to four CustomItemView fields and one TextView,
 * under a RoundConstraintLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent by hand, then call bind. bind looks up each child by id in the order
 * the fields are declared and builds the instance only when all five are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

/**
 * Fields are final and set once by the private constructor, so the set of views never changes
 * after binding.
 */
public final class FragmentSFASignEditDeliveryBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civReceiveAddress;

  @NonNull
  public final CustomItemView civReceiveMobile;

  @NonNull
  public final CustomItemView civReceiveName;

  @NonNull
  public final CustomItemView civRemark;

  @NonNull
  public final TextView tvRequiredInfo;

  /**
   * Performs no checks itself; bind guarantees each argument is non-null before calling.
   */
  private FragmentSFASignEditDeliveryBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civReceiveAddress, @NonNull CustomItemView civReceiveMobile,
      @NonNull CustomItemView civReceiveName, @NonNull CustomItemView civRemark,
      @NonNull TextView tvRequiredInfo) {
    this.rootView = rootView;
    this.civReceiveAddress = civReceiveAddress;
    this.civReceiveMobile = civReceiveMobile;
    this.civReceiveName = civReceiveName;
    this.civRemark = civRemark;
    this.tvRequiredInfo = tvRequiredInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSFASignEditDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSFASignEditDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches on its own; the manual addView below is the
    // single attach. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_s_f_a_sign_edit_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child leaves the root already added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentSFASignEditDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If civ_receive_mobile and civ_remark are both
      // missing, the search breaks at civ_receive_mobile.
      id = R.id.civ_receive_address;
      CustomItemView civReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (civReceiveAddress == null) {
        break missingId;
      }

      id = R.id.civ_receive_mobile;
      CustomItemView civReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (civReceiveMobile == null) {
        break missingId;
      }

      id = R.id.civ_receive_name;
      CustomItemView civReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (civReceiveName == null) {
        break missingId;
      }

      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.tv_required_info;
      TextView tvRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RoundConstraintLayout.
      return new FragmentSFASignEditDeliveryBinding((RoundConstraintLayout) rootView,
          civReceiveAddress, civReceiveMobile, civReceiveName, civRemark, tvRequiredInfo);
    }
    // id is the last id assigned before the break, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
