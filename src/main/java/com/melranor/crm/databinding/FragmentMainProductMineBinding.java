/*
 * Gives typed access to the views of the fragment_main_product_mine layout. The inflate overloads
 * build the tree and delegate to bind. bind finds eight child views by id, in field order, and
 * passes them with the ConstraintLayout root to the private constructor. It builds the binding
 * only when all eight exist and throws on the first one missing, so a returned binding never holds
 * a null view.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class FragmentMainProductMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundTextView rtvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCustomer;

  @NonNull
  public final TextView tvTotalFollowUp;

  @NonNull
  public final TextView tvTotalSign;

  private FragmentMainProductMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivBg,
      @NonNull RoundTextView rtvLogout, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCustomer, @NonNull TextView tvTotalFollowUp,
      @NonNull TextView tvTotalSign) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBg = ivBg;
    this.rtvLogout = rtvLogout;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTotalCustomer = tvTotalCustomer;
    this.tvTotalFollowUp = tvTotalFollowUp;
    this.tvTotalSign = tvTotalSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProductMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProductMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_product_mine, parent, false);
    // Requires parent to be non-null here; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProductMineBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id was set just before that lookup, so the
    // exception below reports the first missing view only.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rtv_logout;
      RoundTextView rtvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_customer;
      TextView tvTotalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCustomer == null) {
        break missingId;
      }

      id = R.id.tv_total_follow_up;
      TextView tvTotalFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_total_sign;
      TextView tvTotalSign = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSign == null) {
        break missingId;
      }

      // Reached only when all eight views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentMainProductMineBinding((ConstraintLayout) rootView, civAvatar, ivBg,
          rtvLogout, tvName, tvTitle, tvTotalCustomer, tvTotalFollowUp, tvTotalSign);
    }
    // For example, with rtv_logout absent, civ_avatar and iv_bg were found, id is R.id.rtv_logout
    // and the message ends in id/rtv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
