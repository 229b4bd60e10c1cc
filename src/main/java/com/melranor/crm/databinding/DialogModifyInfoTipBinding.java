/*
 * Binds the dialog_modify_info_tip layout: a RoundConstraintLayout root holding title, tip, cancel
 * and save TextViews and a plain View named vLine1. The inflate methods inflate the layout and
 * then hand its root to bind, which looks up the five child views by id and builds the binding
 * only when all of them exist. A missing view ends in a NullPointerException that carries the
 * view's resource name.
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
import com.melranor.crm.R;

public final class DialogModifyInfoTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget carrying the v_line1 id satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  private DialogModifyInfoTipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left free for a dialog to take
    // as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it only on request, and with
    // a null parent it would throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyInfoTipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: the first null lookup breaks out with id still set
    // to the view that failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the layout root is not a
      // RoundConstraintLayout.
      return new DialogModifyInfoTipBinding((RoundConstraintLayout) rootView, tvCancel, tvSave,
          tvTip, tvTitle, vLine1);
    }
    // For example, without tv_tip the message ends in the resource name of tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
