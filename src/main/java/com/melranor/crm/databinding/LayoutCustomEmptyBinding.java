/*
 * Binds the layout_custom_empty layout: a ConstraintLayout root with a RoundConstraintLayout
 * container and a title TextView. Inflation always ends in bind, which looks the two children up
 * in order and throws if either is absent, so a returned object never holds a null view.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;

public final class LayoutCustomEmptyBinding implements ViewBinding {
  /**
   * The outer root, distinct from clContainer, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutCustomEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clContainer, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is appended as parent's last child after inflation;
   * parent must then be non-null.
   */
  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_container;
      RoundConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Reached only once clContainer was found; a missing title leaves id at R.id.tv_empty_title
      // for the message.
      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutCustomEmptyBinding((ConstraintLayout) rootView, clContainer, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
