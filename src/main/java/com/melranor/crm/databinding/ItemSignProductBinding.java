/*
 * Gives typed access to the item_sign_product layout: a ConstraintLayout root with a round image,
 * a price view and two text views. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and wraps them. bind also works alone on a view already inflated
 * from this layout.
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
import com.melranor.crm.weights.PriceView;

public final class ItemSignProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPro;

  @NonNull
  public final PriceView pvPro;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPrice;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private ItemSignProductBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivPro,
      @NonNull PriceView pvPro, @NonNull TextView tvProName, @NonNull TextView tvProPrice) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.pvPro = pvPro;
    this.tvProName = tvProName;
    this.tvProPrice = tvProPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only lends layout parameters, and attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignProductBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure path can name the missing view.
    int id;
    // A missing view breaks out at once; e.g. with no tv_pro_name, id stays R.id.tv_pro_name and
    // tv_pro_price is never looked up.
    missingId: {
      id = R.id.iv_pro;
      RoundImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.pv_pro;
      PriceView pvPro = ViewBindings.findChildViewById(rootView, id);
      if (pvPro == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSignProductBinding((ConstraintLayout) rootView, ivPro, pvPro, tvProName,
          tvProPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
