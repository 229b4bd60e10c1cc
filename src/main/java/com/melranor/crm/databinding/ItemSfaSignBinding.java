/*
 * Holds the ten child views of the item_sfa_sign layout under a RoundConstraintLayout root.
 * Besides plain image and text views, these include a PieceView, a PriceView, a RecyclerView and a
 * RoundTextView. Every holder comes from bind, called directly or from inflate, and bind verifies
 * each child in field order before calling the private constructor. A missing child raises a
 * NullPointerException carrying the id's resource name, so the public fields are never null.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.PieceView;
import com.melranor.crm.weights.PriceView;

public final class ItemSfaSignBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final PieceView pieceView;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundTextView rtvStatus;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets an adapter or layout manager, so the
   * caller must configure both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a TextView, so the view with id view_bg must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView viewBg;

  private ItemSfaSignBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull PieceView pieceView, @NonNull PriceView pvPrice, @NonNull RoundTextView rtvStatus,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvId, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView viewBg) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.pieceView = pieceView;
    this.pvPrice = pvPrice;
    this.rtvStatus = rtvStatus;
    this.rvProduct = rvProduct;
    this.tvId = tvId;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfaSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfaSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_sfa_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfaSignBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // As with every lookup, a view that exists but has another type throws ClassCastException
      // here, not the missing-view NullPointerException.
      id = R.id.piece_view;
      PieceView pieceView = ViewBindings.findChildViewById(rootView, id);
      if (pieceView == null) {
        break missingId;
      }

      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      RoundTextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      TextView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the five trailing TextViews could
      // be swapped without a compile error.
      return new ItemSfaSignBinding((RoundConstraintLayout) rootView, ivTime, pieceView, pvPrice,
          rtvStatus, rvProduct, tvId, tvLine, tvName, tvTime, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
