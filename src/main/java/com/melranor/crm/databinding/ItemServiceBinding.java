/*
 * Binds the item_service layout, whose root is a RoundConstraintLayout, to a holder with one
 * RoundTextView and four TextViews. inflate creates the tree and delegates to bind. bind resolves
 * each child by id in a fixed order and fails with a NullPointerException naming the first id it
 * cannot find. Fields are final and set once, so a holder always refers to the views of a single
 * inflated tree.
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
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvFollowUp;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private ItemServiceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvFollowUp, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rtvFollowUp = rtvFollowUp;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service, parent, false);
    // parent is used here without a check, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtv_follow_up;
      // findChildViewById searches below rootView only, so each required view must be a descendant
      // of the root, not the root itself.
      RoundTextView rtvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (rtvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemServiceBinding((RoundConstraintLayout) rootView, rtvFollowUp, tvLine, tvName,
          tvNumber, tvTime);
    }
    // Reached only through a break; getResourceName turns the last stored id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
