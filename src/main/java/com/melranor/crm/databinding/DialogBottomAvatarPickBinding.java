/*
 * Binds the dialog_bottom_avatar_pick layout, whose root is a RoundConstraintLayout, to seven
 * TextView fields. inflate creates the tree and calls bind. bind looks up each id under the root
 * and returns a binding only if all seven are found, so a caller can read any field without a null
 * check.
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

public final class DialogBottomAvatarPickBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout so getRoot returns that class without a cast at the call site.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvView;

  /**
   * Only bind calls this, after all seven lookups have passed.
   */
  private DialogBottomAvatarPickBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvCancel,
      @NonNull TextView tvLine, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is detached and lacks layout params from any container.
   */
  @NonNull
  public static DialogBottomAvatarPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAvatarPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_bottom_avatar_pick, parent, false);
    // addView is called on parent directly, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAvatarPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw and skips the return; the first missing id in the
    // order below is the one reported.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RoundConstraintLayout.
      return new DialogBottomAvatarPickBinding((RoundConstraintLayout) rootView, tvAlbum, tvCamera,
          tvCancel, tvLine, tvLine1, tvLine2, tvView);
    }
    // Reached only via break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
