/*
 * Binds the view_keyboard layout, exposing its single GridView as gvKeyboard next to the
 * LinearLayout root. inflate hands the freshly inflated root to bind, which looks up the grid once
 * and fails fast if it is missing.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyboard;

  private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridView gvKeyboard) {
    this.rootView = rootView;
    this.gvKeyboard = gvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects; attaching to
    // parent, when requested, is done afterwards.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // With only one required child, bind throws directly instead of using a labelled block as the
    // bindings with several children do.
    int id = R.id.gv_keyboard;
    GridView gvKeyboard = ViewBindings.findChildViewById(rootView, id);
    if (gvKeyboard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ViewKeyboardBinding((LinearLayout) rootView, gvKeyboard);
  }
}
