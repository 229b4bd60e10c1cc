/*
 * Gives typed access to the child views of the item_series_product layout: a RoundImageView, a
 * PriceView, an EditText, a ShoppingView and two TextViews. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up every required child by id and passes them to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. The holder
 * never changes after construction, and getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ItemSeriesProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPro;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final EditText rtvNum;

  @NonNull
  public final ShoppingView svNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProName;

  private ItemSeriesProductBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivPro,
      @NonNull PriceView pvPrice, @NonNull EditText rtvNum, @NonNull ShoppingView svNumber,
      @NonNull TextView tvBalance, @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.pvPrice = pvPrice;
    this.rtvNum = rtvNum;
    this.svNumber = svNumber;
    this.tvBalance = tvBalance;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's layout_ attributes get no parent
    // to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the item root itself; the parent,
    // when given, only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_series_product, parent, false);
    // A true flag with a null parent fails at the addView call, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so when a view is null the break leaves id pointing at the
    // first missing view, and later views are not searched.
    missingId: {
      id = R.id.iv_pro;
      RoundImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.rtv_num;
      EditText rtvNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvNum == null) {
        break missingId;
      }

      id = R.id.sv_number;
      ShoppingView svNumber = ViewBindings.findChildViewById(rootView, id);
      if (svNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemSeriesProductBinding((ConstraintLayout) rootView, ivPro, pvPrice, rtvNum,
          svNumber, tvBalance, tvProName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
