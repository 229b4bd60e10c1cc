/*
 * Binds the item_sign_order layout into a holder of one ImageView and six TextViews under a
 * RoundConstraintLayout root. inflate creates and optionally attaches the tree, and bind then
 * resolves each view by id in declaration order and constructs the holder. If any lookup returns
 * null, bind throws instead of returning a partly filled holder.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;

public final class ItemSignOrderBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderIdFormat;

  @NonNull
  public final TextView tvPayStatusName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemSignOrderBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvOrderIdFormat,
      @NonNull TextView tvPayStatusName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOrderIdFormat = tvOrderIdFormat;
    this.tvPayStatusName = tvPayStatusName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_order, parent, false);
    // parent is dereferenced without a check, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the view that was not
    // found; ids after it are never looked up.
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      id = R.id.tv_order_id_format;
      TextView tvOrderIdFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdFormat == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_name;
      TextView tvPayStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Six arguments are TextViews passed by position, so their order must match the constructor
      // parameters exactly.
      return new ItemSignOrderBinding((RoundConstraintLayout) rootView, ivTime, tvLine, tvName,
          tvOrderIdFormat, tvPayStatusName, tvPrice, tvTime);
    }
    // Builds the message from the resource name of the failing id, for example the name of
    // tv_price when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
