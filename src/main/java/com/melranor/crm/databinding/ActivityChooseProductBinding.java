/*
 * Holds typed references to the views of the activity_choose_product layout, including a PriceView
 * and a ShoppingCartDialogView from the weights package. inflate builds the tree and passes it to
 * bind. bind checks nine children by id in field order and throws with the name of the first one
 * absent. The root doubles as clContainer, and callers reach every view through the public final
 * fields.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.PriceView;
import com.melranor.crm.weights.ShoppingCartDialogView;

public final class ActivityChooseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomPrice;

  /**
   * Same object as the root; bind casts it because the child lookup never matches the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundTextView rtvCommit;

  @NonNull
  public final RoundTextView rtvNumber;

  @NonNull
  public final TextView tvLine;

  /**
   * If the view with id view_cart is not this class, bind throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ShoppingCartDialogView viewCart;

  /**
   * Only bind calls this, once every argument has been found non-null.
   */
  private ActivityChooseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomPrice,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivShopping, @NonNull PriceView pvPrice, @NonNull RoundTextView rtvCommit,
      @NonNull RoundTextView rtvNumber, @NonNull TextView tvLine,
      @NonNull ShoppingCartDialogView viewCart) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomPrice = clBottomPrice;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivShopping = ivShopping;
    this.pvPrice = pvPrice;
    this.rtvCommit = rtvCommit;
    this.rtvNumber = rtvNumber;
    this.tvLine = tvLine;
    this.viewCart = viewCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and its XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root rather than parent,
    // and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_choose_product, parent, false);
    // When true, parent must not be null, or the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProductBinding bind(@NonNull View rootView) {
    int id;
    // The first failure breaks out immediately. For example, if both cl_bottom and tv_line are
    // absent, the error names cl_bottom, which is looked up first.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_price;
      ConstraintLayout clBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPrice == null) {
        break missingId;
      }

      // Cast happens between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after cl_bottom and cl_bottom_price were found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.pv_price;
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      RoundTextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      id = R.id.rtv_number;
      RoundTextView rtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtvNumber == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view_cart;
      ShoppingCartDialogView viewCart = ViewBindings.findChildViewById(rootView, id);
      if (viewCart == null) {
        break missingId;
      }

      return new ActivityChooseProductBinding((ConstraintLayout) rootView, clBottom, clBottomPrice,
          clContainer, flContainer, ivShopping, pvPrice, rtvCommit, rtvNumber, tvLine, viewCart);
    }
    // id still holds the failing lookup, for example R.id.pv_price, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
