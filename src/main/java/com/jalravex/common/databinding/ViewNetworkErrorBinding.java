/*
 * Binds the view_network_error layout, giving typed access to an AppCompatImageView and a TextView
 * inside a LinearLayout root, which also serves as errorLl. Either inflate overload passes the
 * inflated root to bind. bind finds both children in order and throws a NullPointerException
 * naming the first one it cannot find, so callers can set the error picture and message only on a
 * fully resolved layout.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView errorImg;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorMsg;

  private ViewNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView errorImg, @NonNull LinearLayout errorLl,
      @NonNull TextView errorMsg) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorLl = errorLl;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching to parent, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If error_img is missing, the break leaves id at R.id.error_img and the error_msg lookup is
    // skipped, so only the first absent child is reported.
    missingId: {
      id = R.id.error_img;
      AppCompatImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      // errorLl is the root itself rather than a searched-for child, so it has no null check and
      // is identical to getRoot().
      LinearLayout errorLl = (LinearLayout) rootView;

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewNetworkErrorBinding((LinearLayout) rootView, errorImg, errorLl, errorMsg);
    }
    // id still holds whichever lookup failed, error_img or error_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
