/*
 * Binds the activity_sfa_follow_up_detail layout to typed view references. inflate builds the view
 * tree, attaches it to a parent if asked, and passes the root to bind. bind finds eight required
 * descendants by id and builds the object through the private constructor. The root must be a
 * ConstraintLayout and every id must be present, or bind throws instead of returning a partly
 * filled binding.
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

/**
 * Instances come only from bind, since the constructor is private, and every public field points
 * at a view inside rootView.
 */
public final class ActivitySfaFollowUpDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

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
  public final TextView tvTitle;

  private ActivitySfaFollowUpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout flContainer,
      @NonNull FrameLayout flContainerInfo, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull RoundTextView rtvDelete,
      @NonNull RoundTextView rtvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.flContainerInfo = flContainerInfo;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rtvDelete = rtvDelete;
    this.rtvEdit = rtvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfaFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfaFollowUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from its attributes while attaching is done by hand with addView below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sfa_follow_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfaFollowUpDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so only the earliest missing view is reported: with
    // rtv_delete and tv_title both absent, the exception names rtv_delete.
    missingId: {
      id = R.id.cl_title;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySfaFollowUpDetailBinding((ConstraintLayout) rootView, clTitle, flContainer,
          flContainerInfo, ivBack, llContainer, rtvDelete, rtvEdit, tvTitle);
    }
    // This is reached only through a break, while id still holds the id whose lookup returned
    // null, and getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
