/*
 * Binds the dialog_bottom_wheel layout, rooted in a RoundConstraintLayout, to five TextViews and
 * one CustomWheelView. inflate builds the tree and passes the root to bind. bind finds every view
 * by id and constructs the binding only when all six exist; otherwise it throws with the name of
 * the first missing id.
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
import com.melranor.crm.weights.CustomWheelView;

public final class DialogBottomWheelBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RoundConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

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
   * Reachable only from bind, which has already rejected null views.
   */
  private DialogBottomWheelBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLine,
      @NonNull TextView tvReset, @NonNull TextView tvTitle, @NonNull CustomWheelView wheelView) {
    this.rootView = rootView;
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

  /**
   * Inflates detached with no parent; the caller must attach the root.
   */
  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.dialog_bottom_wheel, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWheelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks past the return to the throw. For example, if tv_reset and wheel_view
    // are both absent, id is R.id.tv_reset at the break, and that name is reported.
    missingId: {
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

      // ClassCastException is raised here if the root is not a RoundConstraintLayout.
      return new DialogBottomWheelBinding((RoundConstraintLayout) rootView, tvCancel, tvConfirm,
          tvLine, tvReset, tvTitle, wheelView);
    }
    // Converts the failed numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
