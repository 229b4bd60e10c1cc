/*
 * Binds layout_input_view, whose root is a RoundConstraintLayout rather than a plain
 * ConstraintLayout, holding an EditText, three TextViews and two layout helpers. Inflation feeds
 * bind, which resolves all six children in declaration order and throws on the first one missing.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;

public final class LayoutInputViewBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot returns that type and the cast in bind requires it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etContent;

  /**
   * Guideline and barrier position other views; they must still be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  private LayoutInputViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etContent, @NonNull Guideline guideline2,
      @NonNull TextView tvBottom, @NonNull TextView tvOperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etContent = etContent;
    this.guideline2 = guideline2;
    this.tvBottom = tvBottom;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
  }

  /**
   * The narrower return type lets callers use RoundConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout parameters, and
   * nothing is attached.
   */
  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputViewBinding bind(@NonNull View rootView) {
    // On a failed lookup this still holds that lookup's id; e.g. a missing tv_operate leaves id =
    // R.id.tv_operate, after barrier, et_content, guideline2 and tv_bottom were found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here was checked non-null above, which the @NonNull fields rely on.
      return new LayoutInputViewBinding((RoundConstraintLayout) rootView, barrier, etContent,
          guideline2, tvBottom, tvOperate, tvTitle);
    }
    // Resolves id to its name for the message; the exception type is NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
