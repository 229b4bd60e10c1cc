/*
 * Gives typed access to the views of the fragment_main_mine layout, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * nine child views by id in a fixed order and gives them, with the root cast to ConstraintLayout,
 * to the private constructor. An instance exists only when all nine views were found; otherwise
 * bind throws first. All fields are final, so a binding keeps the same views for its whole life.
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

public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundTextView rtvCity;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivBg,
      @NonNull RoundTextView rtvCity, @NonNull RoundTextView rtvLogout, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCustomer,
      @NonNull TextView tvTotalFollowUp, @NonNull TextView tvTotalSign) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBg = ivBg;
    this.rtvCity = rtvCity;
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
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // left to addView below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id is reassigned
    // before each lookup, so after a break it holds the id of the first view that was not found.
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

      id = R.id.rtv_city;
      RoundTextView rtvCity = ViewBindings.findChildViewById(rootView, id);
      if (rtvCity == null) {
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

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, civAvatar, ivBg, rtvCity,
          rtvLogout, tvName, tvTitle, tvTotalCustomer, tvTotalFollowUp, tvTotalSign);
    }
    // Turns the numeric id into its resource name for the message. For example, if civ_avatar
    // through rtv_logout are found but tv_name is absent, id equals R.id.tv_name and the message
    // ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
