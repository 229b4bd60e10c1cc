/*
 * Binds layout_shop_cart_dialog: a ConstraintLayout root holding a price view, a
 * RoundConstraintLayout, a RecyclerView and four TextViews. inflate creates the tree, and bind
 * resolves all seven children by id before building the holder, so a failure names exactly one
 * missing view and produces no object.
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

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.PriceView;

public final class LayoutShopCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundConstraintLayout rclContainer;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager, so
   * the caller supplies them before any items show.
   */
  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order matches the lookup order in bind.
   */
  private LayoutShopCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceView pvPrice, @NonNull RoundConstraintLayout rclContainer,
      @NonNull RecyclerView rvPro, @NonNull TextView tvClear, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.pvPrice = pvPrice;
    this.rclContainer = rclContainer;
    this.rvPro = rvPro;
    this.tvClear = tvClear;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it even though it is
    // not attached yet.
    View root = inflater.inflate(R.layout.layout_shop_cart_dialog, parent, false);
    // With attachToParent true the root is appended to parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCartDialogBinding bind(@NonNull View rootView) {
    // Seven lookups share this variable; e.g. if rv_pro is missing after pv_price and
    // rcl_container were found, id is R.id.rv_pro when the break reaches the throw.
    int id;
    missingId: {
      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.rcl_container;
      RoundConstraintLayout rclContainer = ViewBindings.findChildViewById(rootView, id);
      if (rclContainer == null) {
        break missingId;
      }

      id = R.id.rv_pro;
      RecyclerView rvPro = ViewBindings.findChildViewById(rootView, id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new LayoutShopCartDialogBinding((ConstraintLayout) rootView, pvPrice, rclContainer,
          rvPro, tvClear, tvLine, tvTitle, tvTop);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
