/*
 * Wraps the default_header layout, a LinearLayout root, in a holder with five child views: an
 * ImageView, a ProgressBar, a nested LinearLayout and two TextViews. bind checks them one at a
 * time in a fixed order. Each check records its id first, so that on the first missing view
 * control breaks out of the labeled block and the exception names that view. Both inflate
 * overloads produce the root and then delegate to bind, so they fail in the same way.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class DefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultHeaderArrow;

  @NonNull
  public final ProgressBar defaultHeaderProgressbar;

  @NonNull
  public final LinearLayout defaultHeaderText;

  @NonNull
  public final TextView defaultHeaderTime;

  @NonNull
  public final TextView defaultHeaderTitle;

  private DefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultHeaderArrow, @NonNull ProgressBar defaultHeaderProgressbar,
      @NonNull LinearLayout defaultHeaderText, @NonNull TextView defaultHeaderTime,
      @NonNull TextView defaultHeaderTitle) {
    this.rootView = rootView;
    this.defaultHeaderArrow = defaultHeaderArrow;
    this.defaultHeaderProgressbar = defaultHeaderProgressbar;
    this.defaultHeaderText = defaultHeaderText;
    this.defaultHeaderTime = defaultHeaderTime;
    this.defaultHeaderTitle = defaultHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attachToRoot is false.
    // attachToParent then decides whether the root is added, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is arrow, progress bar, text container, time, title. For example, if time and
      // title are both absent, the exception reports default_header_time.
      id = R.id.default_header_arrow;
      ImageView defaultHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderArrow == null) {
        break missingId;
      }

      id = R.id.default_header_progressbar;
      ProgressBar defaultHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.default_header_text;
      // findChildViewById returns whatever view has this id. Assigning it to LinearLayout casts
      // implicitly, so a view of another type throws ClassCastException rather than reaching the
      // missing-view error.
      LinearLayout defaultHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderText == null) {
        break missingId;
      }

      id = R.id.default_header_time;
      TextView defaultHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderTime == null) {
        break missingId;
      }

      id = R.id.default_header_title;
      TextView defaultHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeaderTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point, and the root must be a LinearLayout for the
      // cast to succeed.
      return new DefaultHeaderBinding((LinearLayout) rootView, defaultHeaderArrow,
          defaultHeaderProgressbar, defaultHeaderText, defaultHeaderTime, defaultHeaderTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // in the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
