/*
 * Binds the item_flow_tag layout, whose root is itself a RoundTextView. Because there are no child
 * lookups, binding can only fail on a null root or a root of the wrong type.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ItemFlowTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtvTag;

  private ItemFlowTagBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView rtvTag) {
    this.rootView = rootView;
    this.rtvTag = rtvTag;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowTagBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and be stored as both the root and the
    // tag view. The check makes it fail at once, with the parameter named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rtvTag are the same object, so both fields refer to one view. The cast throws
    // ClassCastException if the root is not a RoundTextView.
    RoundTextView rtvTag = (RoundTextView) rootView;

    return new ItemFlowTagBinding((RoundTextView) rootView, rtvTag);
  }
}
