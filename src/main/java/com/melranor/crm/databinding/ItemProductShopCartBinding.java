/*
 * Binds the item_product_shop_cart layout: a ConstraintLayout root holding three PriceViews, a
 * RoundImageView, a ShoppingView and a name TextView. inflate produces the view and passes it to
 * bind. bind looks up each of the six ids in order, and returns the binding only if every one is
 * found. The first missing id is reported by name in a NullPointerException.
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

import com.jalravex.common.widgets.round.RoundImageView;
import com.melranor.crm.R;
import com.melranor.crm.ui.product.ShoppingView;
import com.melranor.crm.weights.PriceView;

public final class ItemProductShopCartBinding implements ViewBinding {
  /**
   * The row's outer view, exposed through getRoot. The six public fields are children found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PriceView pvModify;

  @NonNull
  public final PriceView pvOrigin;

  @NonNull
  public final PriceView pvTotal;

  @NonNull
  public final RoundImageView rivPro;

  @NonNull
  public final ShoppingView svNum;

  @NonNull
  public final TextView tvName;

  private ItemProductShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PriceView pvModify, @NonNull PriceView pvOrigin, @NonNull PriceView pvTotal,
      @NonNull RoundImageView rivPro, @NonNull ShoppingView svNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.pvModify = pvModify;
    this.pvOrigin = pvOrigin;
    this.pvTotal = pvTotal;
    this.rivPro = rivPro;
    this.svNum = svNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params. Attachment happens only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return to the throw, keeping id at the failing lookup.
    // For example, a missing sv_num skips the tv_name lookup and is the id reported.
    missingId: {
      id = R.id.pv_modify;
      // Assigning to PriceView means a pv_modify view of another class throws ClassCastException
      // instead of failing the null check.
      PriceView pvModify = ViewBindings.findChildViewById(rootView, id);
      if (pvModify == null) {
        break missingId;
      }

      id = R.id.pv_origin;
      PriceView pvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (pvOrigin == null) {
        break missingId;
      }

      id = R.id.pv_total;
      PriceView pvTotal = ViewBindings.findChildViewById(rootView, id);
      if (pvTotal == null) {
        break missingId;
      }

      id = R.id.riv_pro;
      RoundImageView rivPro = ViewBindings.findChildViewById(rootView, id);
      if (rivPro == null) {
        break missingId;
      }

      id = R.id.sv_num;
      ShoppingView svNum = ViewBindings.findChildViewById(rootView, id);
      if (svNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemProductShopCartBinding((ConstraintLayout) rootView, pvModify, pvOrigin,
          pvTotal, rivPro, svNum, tvName);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
