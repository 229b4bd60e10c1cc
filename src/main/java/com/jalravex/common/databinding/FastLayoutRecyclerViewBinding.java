/*
 * Wraps the fast_layout_recycler_view layout, whose root is itself the RecyclerView, so bind looks
 * up no children. bind can fail only on a null root or a root of another type, never on a missing
 * child id.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalravex.common.R;

public final class FastLayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private FastLayoutRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.fast_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and produce a holder with null fields.
    // The explicit throw carries the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycleView and rootView end up as the same object, and a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new FastLayoutRecyclerViewBinding((RecyclerView) rootView, recycleView);
  }
}
