/*
 * Wraps the default_footer layout, a LinearLayout root, in a holder with a ProgressBar and a
 * TextView. inflate creates the view tree and hands it to bind. bind resolves the two children in
 * order and either returns a fully populated holder or throws naming the first absent id.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class DefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar defaultFooterProgressbar;

  @NonNull
  public final TextView defaultFooterTitle;

  private DefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar defaultFooterProgressbar, @NonNull TextView defaultFooterTitle) {
    this.rootView = rootView;
    this.defaultFooterProgressbar = defaultFooterProgressbar;
    this.defaultFooterTitle = defaultFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root take its layout params, and the root is attached only when
    // attachToParent is true. A null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFooterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The progress bar is checked before the title. If both are absent, the error names
      // default_footer_progressbar.
      id = R.id.default_footer_progressbar;
      ProgressBar defaultFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.default_footer_title;
      TextView defaultFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultFooterTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new DefaultFooterBinding((LinearLayout) rootView, defaultFooterProgressbar,
          defaultFooterTitle);
    }
    // The labeled block returns on success, so only a failed lookup reaches the lookup of the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
