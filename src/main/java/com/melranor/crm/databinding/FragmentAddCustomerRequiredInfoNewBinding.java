/*
 * Binds the fragment_add_customer_required_info_new layout, which exposes no child views, so the
 * binding holds only its root as a ConstraintLayout.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melranor.crm.R;

public final class FragmentAddCustomerRequiredInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAddCustomerRequiredInfoNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_customer_required_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerRequiredInfoNewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard before the cast, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a ConstraintLayout or a
    // subclass of it.
    return new FragmentAddCustomerRequiredInfoNewBinding((ConstraintLayout) rootView);
  }
}
