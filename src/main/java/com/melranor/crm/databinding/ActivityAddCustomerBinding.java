/*
 * Gives typed, final references to the views of the activity_add_customer layout. Both inflate
 * methods create the view tree and hand it to bind. bind looks up each required child by id in a
 * fixed order and throws on the first one absent. The root itself serves as clContainer, and the
 * included title bar is wrapped in its own LayoutTitleBarBinding.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ActivityAddCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FragmentContainerView fragmentOptional;

  @NonNull
  public final FragmentContainerView fragmentRequired;

  /**
   * Nested binding built from the view whose id is in_layout, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundTextView rtvSave;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvBottomLine;

  /**
   * Private: instances come only from bind, after every reference has been found non-null.
   */
  private ActivityAddCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContainer,
      @NonNull FragmentContainerView fragmentOptional,
      @NonNull FragmentContainerView fragmentRequired, @NonNull LayoutTitleBarBinding inLayout,
      @NonNull ImageView ivTop, @NonNull RoundTextView rtvSave, @NonNull TextView tvBottomBg,
      @NonNull TextView tvBottomLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.fragmentOptional = fragmentOptional;
    this.fragmentRequired = fragmentRequired;
    this.inLayout = inLayout;
    this.ivTop = ivTop;
    this.rtvSave = rtvSave;
    this.tvBottomBg = tvBottomBg;
    this.tvBottomLine = tvBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the new root detached, and its XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's own root, which bind needs.
    // It then adds the root itself when asked; with attachToParent true, parent must be non-null
    // or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, not the root itself, so
      // the root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_optional;
      FragmentContainerView fragmentOptional = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptional == null) {
        break missingId;
      }

      id = R.id.fragment_required;
      FragmentContainerView fragmentRequired = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRequired == null) {
        break missingId;
      }

      id = R.id.in_layout;
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; it is wrapped before the remaining
      // lookups run.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      RoundTextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      return new ActivityAddCustomerBinding((ConstraintLayout) rootView, clBottom, clContainer,
          fragmentOptional, fragmentRequired, binding_inLayout, ivTop, rtvSave, tvBottomBg,
          tvBottomLine);
    }
    // getResourceName turns the numeric id into a readable name such as com.melranor.crm:id/iv_top
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
