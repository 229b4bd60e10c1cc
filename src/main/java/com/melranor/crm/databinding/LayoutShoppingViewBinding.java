/*
 * Connects layout_shopping_view to typed references for its number field, minus group, add icon
 * and minus icon. Both inflate overloads load the layout without attaching it, optionally add it
 * to parent, and then hand the root to bind. bind looks up each child by id in a fixed order. The
 * first id not found stops the lookup and throws a NullPointerException naming that resource, so a
 * binding exists only when all four views are present.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;

/**
 * View binding for layout_shopping_view, the quantity stepper of ShoppingView.
 */
public final class LayoutShoppingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final Group groupMinute;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinute;

  private LayoutShoppingViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull Group groupMinute, @NonNull ImageView ivAdd, @NonNull ImageView ivMinute) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.groupMinute = groupMinute;
    this.ivAdd = ivAdd;
    this.ivMinute = ivMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the layout's own root the returned view, so bind
    // receives the ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.layout_shopping_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.group_minute;
      Group groupMinute = ViewBindings.findChildViewById(rootView, id);
      if (groupMinute == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minute;
      ImageView ivMinute = ViewBindings.findChildViewById(rootView, id);
      if (ivMinute == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view type fails this cast.
      return new LayoutShoppingViewBinding((ConstraintLayout) rootView, etNumber, groupMinute,
          ivAdd, ivMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
