/*
 * Binds the view_empty layout: its LinearLayout root, an AppCompatImageView and a TextView, which
 * let callers set an empty-state picture and message through typed fields. Either inflate overload
 * passes the newly inflated root to bind. bind finds the two children, reuses the root itself as
 * emptyLl, and throws a NullPointerException naming the first child it cannot find.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView emptyImg,
      @NonNull LinearLayout emptyLl, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // emptyLl is the root itself, not a looked-up child, so it needs no null check and is the
      // same object that getRoot returns. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout emptyLl = (LinearLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new ViewEmptyBinding((LinearLayout) rootView, emptyImg, emptyLl, emptyTv);
    }
    // At this point id is either R.id.empty_img or R.id.empty_tv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
