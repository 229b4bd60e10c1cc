/*
 * Wraps the item_sfa_main_product layout, binding a RoundImageView and a TextView under a
 * ConstraintLayout root. inflate delegates to bind, which checks the image first and the text
 * second and builds the holder only when both exist.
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

public final class ItemSfaMainProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final TextView tvProduct;

  private ItemSfaMainProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivProduct, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfaMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfaMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. Inflation then proceeds without parent layout params, and
    // attachToParent must also be false.
    View root = inflater.inflate(R.layout.item_sfa_main_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfaMainProductBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, id is either iv_product or tv_product when the block is left by a
    // break.
    missingId: {
      id = R.id.iv_product;
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind receives a root of
      // another type.
      return new ItemSfaMainProductBinding((ConstraintLayout) rootView, ivProduct, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
