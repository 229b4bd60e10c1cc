/*
 * Gives typed access to the views of the dialog_bottom_wheel_search layout: a filter EditText, a
 * CustomWheelView, a title, a line and cancel, reset and confirm TextViews, all under a
 * RoundConstraintLayout root. Callers either inflate the layout through an inflate method, which
 * ends in bind, or pass an already inflated root straight to bind. bind resolves every view once
 * and stops at the first id it cannot find, so any instance has all seven fields set.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomWheelView;

public final class DialogBottomWheelSearchBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final EditText edFiltrate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWheelView wheelView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private DialogBottomWheelSearchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EditText edFiltrate, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLine, @NonNull TextView tvReset, @NonNull TextView tvTitle,
      @NonNull CustomWheelView wheelView) {
    this.rootView = rootView;
    this.edFiltrate = edFiltrate;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLine = tvLine;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWheelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWheelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // by addView below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_wheel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWheelSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the missing
    // view. The lookups run in alphabetical order of the id names, so the first missing one in
    // that order is reported.
    missingId: {
      id = R.id.ed_filtrate;
      EditText edFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (edFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      CustomWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RoundConstraintLayout.
      return new DialogBottomWheelSearchBinding((RoundConstraintLayout) rootView, edFiltrate,
          tvCancel, tvConfirm, tvLine, tvReset, tvTitle, wheelView);
    }
    // getResourceName gives the full name in the form package:id/tv_confirm, so a missing
    // tv_confirm shows up by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
