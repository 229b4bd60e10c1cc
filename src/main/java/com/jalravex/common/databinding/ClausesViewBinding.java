/*
 * Wraps the clauses_view layout, a LinearLayout root, in a holder with eight view fields. bind
 * fills seven of them by looking up ids under the root, one after another. The eighth field,
 * clausesView, is the root itself. The shared local id always holds the id most recently looked
 * up, so the shared error path after the labeled block can report which view was absent.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;

public final class ClausesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout clausesView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView drawLeft;

  @NonNull
  public final ImageView drawRight;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private ClausesViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout clausesView, @NonNull RelativeLayout contentView,
      @NonNull ImageView drawLeft, @NonNull ImageView drawRight, @NonNull TextView remark,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clausesView = clausesView;
    this.contentView = contentView;
    this.drawLeft = drawLeft;
    this.drawRight = drawRight;
    this.remark = remark;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClausesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClausesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. When attachToParent is true, the root
    // is added afterwards, so a null parent then throws.
    View root = inflater.inflate(R.layout.clauses_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClausesViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, if both
      // remark and top_line are absent, only remark is reported, because it is checked first.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // This field is not looked up: it is the root cast again. clausesView and getRoot()
      // therefore return the same object, and a non-LinearLayout root fails here before any later
      // lookup.
      LinearLayout clausesView = (LinearLayout) rootView;

      id = R.id.content_view;
      // findChildViewById infers the type from the assignment. A view with this id that is not a
      // RelativeLayout therefore throws ClassCastException instead of taking the missing-view
      // path.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.draw_left;
      ImageView drawLeft = ViewBindings.findChildViewById(rootView, id);
      if (drawLeft == null) {
        break missingId;
      }

      id = R.id.draw_right;
      ImageView drawRight = ViewBindings.findChildViewById(rootView, id);
      if (drawRight == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This line is reached only after every lookup has returned non-null, so all fields of the
      // new holder are set.
      return new ClausesViewBinding((LinearLayout) rootView, bottomLine, clausesView, contentView,
          drawLeft, drawRight, remark, title, topLine);
    }
    // Only a break gets here, so id is the id of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
