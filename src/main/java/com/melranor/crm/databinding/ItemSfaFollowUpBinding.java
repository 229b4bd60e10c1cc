/*
 * Collects the seventeen child views of the item_sfa_follow_up layout into one immutable holder
 * rooted at a RoundConstraintLayout: two ImageViews, two RoundTextViews and thirteen TextViews.
 * The inflate overloads create the tree and pass it to bind. bind checks the children one by one
 * in field order and calls the private constructor only once all of them are found. Any absent id
 * ends binding with a NullPointerException, so a layout change that removes or renames one of
 * these ids makes every bind call throw.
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
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ItemSfaFollowUpBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundTextView rtvIntroduce;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Like every field, it is non-null whenever a holder exists, because bind rejects a missing view
   * before construction.
   */
  @NonNull
  public final RoundTextView tvSigning;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemSfaFollowUpBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivSignIcon, @NonNull ImageView ivTime,
      @NonNull RoundTextView rtvIntroduce, @NonNull TextView tvBg, @NonNull TextView tvId,
      @NonNull TextView tvLine, @NonNull TextView tvLine01, @NonNull TextView tvLine02,
      @NonNull TextView tvName, @NonNull TextView tvPay, @NonNull TextView tvPayTitle,
      @NonNull RoundTextView tvSigning, @NonNull TextView tvState, @NonNull TextView tvStateTitle,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivSignIcon = ivSignIcon;
    this.ivTime = ivTime;
    this.rtvIntroduce = rtvIntroduce;
    this.tvBg = tvBg;
    this.tvId = tvId;
    this.tvLine = tvLine;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvSigning = tvSigning;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfaFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached holder; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfaFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the method can return the item root; a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_sfa_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfaFollowUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all seventeen checks. Each step writes its id before
    // the lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.iv_sign_icon;
      ImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rtv_introduce;
      RoundTextView rtvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rtvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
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

      // tv_line, tv_line01 and tv_line02 are separate ids and all three are required; any one of
      // them missing stops binding.
      id = R.id.tv_line01;
      TextView tvLine01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = R.id.tv_line02;
      TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine02 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // findChildViewById infers its return type from this variable. A view with this id that is
      // not a RoundTextView therefore fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.tv_signing;
      RoundTextView tvSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvSigning == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Arguments are positional and thirteen of them share the TextView type, so swapping two
      // would still compile but bind fields to the wrong views.
      return new ItemSfaFollowUpBinding((RoundConstraintLayout) rootView, ivSignIcon, ivTime,
          rtvIntroduce, tvBg, tvId, tvLine, tvLine01, tvLine02, tvName, tvPay, tvPayTitle, tvSigning,
          tvState, tvStateTitle, tvTime, tvType, tvTypeTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, and that
    // exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
