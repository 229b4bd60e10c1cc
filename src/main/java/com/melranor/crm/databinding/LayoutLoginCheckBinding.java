/*
 * Binds layout_login_check: a ConstraintLayout root holding five exposed TextViews. Inflation
 * passes the new tree to bind, which finds each TextView by id in a fixed order and constructs the
 * holder only if all five exist.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;

public final class LayoutLoginCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five child fields are final and set once in the constructor, so a binding keeps pointing
   * at the same views for its whole life.
   */
  @NonNull
  public final TextView tvHealthBg;

  @NonNull
  public final TextView tvHealthy;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleBg;

  private LayoutLoginCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHealthBg, @NonNull TextView tvHealthy, @NonNull TextView tvLine,
      @NonNull TextView tvSale, @NonNull TextView tvSaleBg) {
    this.rootView = rootView;
    this.tvHealthBg = tvHealthBg;
    this.tvHealthy = tvHealthy;
    this.tvLine = tvLine;
    this.tvSale = tvSale;
    this.tvSaleBg = tvSaleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static LayoutLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate gets the layout's root itself; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.layout_login_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_health_bg, tv_healthy, tv_line, tv_sale, tv_sale_bg; if tv_sale is missing,
      // the first three succeed and the message names tv_sale.
      id = R.id.tv_health_bg;
      TextView tvHealthBg = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthBg == null) {
        break missingId;
      }

      id = R.id.tv_healthy;
      TextView tvHealthy = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthy == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_bg;
      TextView tvSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleBg == null) {
        break missingId;
      }

      return new LayoutLoginCheckBinding((ConstraintLayout) rootView, tvHealthBg, tvHealthy, tvLine,
          tvSale, tvSaleBg);
    }
    // Only reached via a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
