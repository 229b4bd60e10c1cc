/*
 * Wraps the view tree of the activity_follow_up_detail layout, giving typed access to its title
 * area, containers, back image, title text and three RoundTextView children. inflate builds the
 * tree from the layout and passes the root to bind, which can also take an existing tree. bind
 * finds the nine required children by id in a fixed order and throws on the first one missing.
 * Otherwise it passes them to the private constructor, which stores them in final fields that are
 * never reassigned.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

public final class ActivityFollowUpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Field types follow each view's class, not its name: flContainer is a LinearLayout, while
   * llContainer below is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final FrameLayout flContainerInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RoundTextView rtvDelete;

  @NonNull
  public final RoundTextView rtvEdit;

  @NonNull
  public final RoundTextView rtvSigning;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private ActivityFollowUpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout flContainer,
      @NonNull FrameLayout flContainerInfo, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull RoundTextView rtvDelete,
      @NonNull RoundTextView rtvEdit, @NonNull RoundTextView rtvSigning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.flContainerInfo = flContainerInfo;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rtvDelete = rtvDelete;
    this.rtvEdit = rtvEdit;
    this.rtvSigning = rtvSigning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; parent only supplies layout params here, and a
    // true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_follow_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value names the lookup that failed when control
    // breaks out.
    int id;
    missingId: {
      id = R.id.cl_title;
      // findChildViewById skips the root and searches only its descendants. When several views are
      // missing, only the first in this order is reported, starting with cl_title and then
      // fl_container.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      LinearLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_info;
      FrameLayout flContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (flContainerInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RoundTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      id = R.id.rtv_edit;
      RoundTextView rtvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rtvEdit == null) {
        break missingId;
      }

      id = R.id.rtv_signing;
      RoundTextView rtvSigning = ViewBindings.findChildViewById(rootView, id);
      if (rtvSigning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other class fails this cast even when all
      // nine children were found.
      return new ActivityFollowUpDetailBinding((ConstraintLayout) rootView, clTitle, flContainer,
          flContainerInfo, ivBack, llContainer, rtvDelete, rtvEdit, rtvSigning, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
