/*
 * Inflates or wraps the product detail layout and exposes ten of its child views, plus a nested
 * binding for the included title bar, as public final fields, with the ConstraintLayout root
 * returned by getRoot. Both inflate overloads funnel into bind. bind looks up each required child
 * by id in a fixed order and passes them all to the private constructor, so every instance holds a
 * full set of non-null references. Binding stops at the first absent id and throws a
 * NullPointerException whose message names that id.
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

import com.melranor.crm.R;
import com.melranor.crm.ui.product.ShoppingView;
import com.melranor.crm.weights.PriceView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and fixed
 * at construction.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final EditText etPrice;

  /**
   * Holds a binding object rather than a plain View; bind builds it from the child found under
   * in_layout.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final ShoppingView svNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvProName;

  /**
   * Stores references only and runs no lookups or checks, so each argument must already be
   * confirmed non-null, which bind does before calling it.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull EditText etPrice,
      @NonNull LayoutTitleBarBinding inLayout, @NonNull IndicatorView indicatorView,
      @NonNull PriceView pvPrice, @NonNull ShoppingView svNumber, @NonNull TextView tvBalance,
      @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvLine,
      @NonNull TextView tvProName) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.etPrice = etPrice;
    this.inLayout = inLayout;
    this.indicatorView = indicatorView;
    this.pvPrice = pvPrice;
    this.svNumber = svNumber;
    this.tvBalance = tvBalance;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvLine = tvLine;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes get no parent to build
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params, and the attach is done
    // by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant carries the id.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if it throws, the checks for
      // indicatorView and later ids never run.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example a
      // root inflated from a different layout.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, bannerViewPager, etPrice,
          binding_inLayout, indicatorView, pvPrice, svNumber, tvBalance, tvDes, tvInfo, tvLine,
          tvProName);
    }
    // id still holds the last value set before the break, so the message names the first missing
    // view in lookup order. If both et_price and tv_des are absent, et_price is reported because
    // the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
