/*
 * Binds the item_product_customer layout, a RoundConstraintLayout with four RoundTextViews and six
 * TextViews, to public typed fields. Both inflate overloads create the layout and delegate to
 * bind. bind checks each child id in turn, and returns a binding only when all ten exist.
 * Otherwise it raises a NullPointerException carrying the resource name of the first id it failed
 * to find.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ItemProductCustomerBinding implements ViewBinding {
  /**
   * The outer view of the row. getRoot returns it, and every public view field is a descendant
   * found under it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvAvatar;

  @NonNull
  public final RoundTextView rtvFollowUp;

  @NonNull
  public final RoundTextView rtvLevel;

  @NonNull
  public final RoundTextView rtvOrder;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTel;

  /**
   * Only bind calls this, and only after all ten lookups succeed, so no field can hold null.
   */
  private ItemProductCustomerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvAvatar, @NonNull RoundTextView rtvFollowUp,
      @NonNull RoundTextView rtvLevel, @NonNull RoundTextView rtvOrder,
      @NonNull TextView tvCategory, @NonNull TextView tvFollowNum, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvSignNum, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rtvAvatar = rtvAvatar;
    this.rtvFollowUp = rtvFollowUp;
    this.rtvLevel = rtvLevel;
    this.rtvOrder = rtvOrder;
    this.tvCategory = tvCategory;
    this.tvFollowNum = tvFollowNum;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvSignNum = tvSignNum;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params. The caller must attach it and give it
    // params if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params without
    // attaching. The optional addView that follows attaches the view exactly once.
    View root = inflater.inflate(R.layout.item_product_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order written. The first null breaks out with id naming that view, so
    // only one missing view is ever reported, even if several are absent.
    missingId: {
      id = R.id.rtv_avatar;
      // The result is typed by the variable, so a view with this id that is not a RoundTextView
      // causes a ClassCastException rather than a null.
      RoundTextView rtvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rtvAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_follow_up;
      RoundTextView rtvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (rtvFollowUp == null) {
        break missingId;
      }

      id = R.id.rtv_level;
      RoundTextView rtvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rtvLevel == null) {
        break missingId;
      }

      id = R.id.rtv_order;
      RoundTextView rtvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvOrder == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // R.id.tv_line is an app-wide id, but the search runs only beneath this rootView, so views
      // sharing this id in other layouts do not interfere.
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RoundConstraintLayout.
      return new ItemProductCustomerBinding((RoundConstraintLayout) rootView, rtvAvatar, rtvFollowUp,
          rtvLevel, rtvOrder, tvCategory, tvFollowNum, tvLine, tvName, tvSignNum, tvTel);
    }
    // Builds the exception text from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
