/*
 * Binds the view_loading layout, exposing its one TextView as loadContent beside the LinearLayout
 * root, so callers can change the loading text. Both inflate overloads route through bind, which
 * looks up that text view once and throws a NullPointerException naming the id if it is absent.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadContent;

  private ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadContent) {
    this.rootView = rootView;
    this.loadContent = loadContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.load_content;
    TextView loadContent = ViewBindings.findChildViewById(rootView, id);
    if (loadContent == null) {
      // The message uses the resource name of load_content rather than its numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new ViewLoadingBinding((LinearLayout) rootView, loadContent);
  }
}
