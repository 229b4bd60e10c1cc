/*
 * Inflates the activity_sfasign_detail layout and keeps typed references to its views. clContainer
 * is not looked up: it is the root itself, so clContainer and getRoot() return one and the same
 * object. The other five views are found by id beneath the root in a fixed order. The first absent
 * id ends bind with a NullPointerException that names it.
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

public final class ActivitySfasignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Must be a LinearLayout in the layout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final FrameLayout flContainerInfo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Must be a ConstraintLayout in the layout, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RoundTextView rtvEdit;

  @NonNull
  public final TextView tvTitle;

  private ActivitySfasignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout flContainer,
      @NonNull FrameLayout flContainerInfo, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull RoundTextView rtvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.flContainerInfo = flContainerInfo;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.rtvEdit = rtvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfasignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfasignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_sfasign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfasignDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root instead of findChildViewById, because that helper looks only beneath
      // the root. The cast runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here, a break leaves id on the failed lookup; fl_container is checked first, so it is
      // reported ahead of any later missing view.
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

      // rootView is cast again here, so the root field and clContainer reference the same view.
      return new ActivitySfasignDetailBinding((ConstraintLayout) rootView, clContainer, flContainer,
          flContainerInfo, ivBack, llContainer, rtvEdit, tvTitle);
    }
    // Turns the failed id into a name like package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
