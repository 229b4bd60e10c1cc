/*
 * Wraps the fragment_sfa_sign_detail_delivery layout, whose root is a RoundConstraintLayout, with
 * typed fields for its three required children. The inflate overloads create the tree and pass it
 * to bind, which checks the three ids in order and throws on the first that is absent. Only a
 * fully matching tree reaches the private constructor, so the fields of every instance are
 * non-null.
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
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class FragmentSfaSignDetailDeliveryBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * rtvCopy and rtvDelivery must both be RoundTextView in the layout; another class under their
   * ids makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvCopy;

  @NonNull
  public final RoundTextView rtvDelivery;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after all three lookups succeeded.
   */
  private FragmentSfaSignDetailDeliveryBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvCopy, @NonNull RoundTextView rtvDelivery,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvCopy = rtvCopy;
    this.rtvDelivery = rtvDelivery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSfaSignDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfaSignDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_sfa_sign_detail_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSfaSignDetailDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the throw. For example, if
    // rtv_delivery is missing, id holds R.id.rtv_delivery, and tv_title is never looked up.
    missingId: {
      id = R.id.rtv_copy;
      RoundTextView rtvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtvCopy == null) {
        break missingId;
      }

      id = R.id.rtv_delivery;
      RoundTextView rtvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RoundConstraintLayout root, or this cast throws ClassCastException.
      return new FragmentSfaSignDetailDeliveryBinding((RoundConstraintLayout) rootView, rtvCopy,
          rtvDelivery, tvTitle);
    }
    // Resolves the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
