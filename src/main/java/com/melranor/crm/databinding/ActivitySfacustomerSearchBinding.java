/*
 * Inflates the activity_sfacustomer_search layout and keeps a final, typed reference to its root
 * and to thirteen child views found by id. Both inflate overloads end in bind. bind performs every
 * lookup before it calls the private constructor, so a caller never receives a partly filled
 * binding. If a required id is absent, bind stops at the first one in its lookup order and throws
 * a NullPointerException that carries that id's resource name. A root that is not a
 * ConstraintLayout fails the cast in the final return instead.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundTextView;
import com.jalravex.common.widgets.round.RoundView;
import com.melranor.crm.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySfacustomerSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so outside code reaches it only through getRoot, and
   * it is typed as ConstraintLayout because bind casts to that.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRubbish;

  @NonNull
  public final RoundTextView rtvLine;

  @NonNull
  public final RoundTextView rtvSearch;

  @NonNull
  public final RoundView rvBg;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvHistoryTitle;

  private ActivitySfacustomerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull TagFlowLayout flowLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivRubbish, @NonNull RoundTextView rtvLine,
      @NonNull RoundTextView rtvSearch, @NonNull RoundView rvBg, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRubbish = ivRubbish;
    this.rtvLine = rtvLine;
    this.rtvSearch = rtvSearch;
    this.rvBg = rvBg;
    this.rvOrder = rvOrder;
    this.rvSearch = rvSearch;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container; the caller must add getRoot() wherever it belongs.
   */
  @NonNull
  public static ActivitySfacustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params, and attaching is
   * always left to addView. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySfacustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sfacustomer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view that has every id below somewhere beneath it. Views are matched by id alone;
   * if a view's class differs from its field's type, the assignment throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivitySfacustomerSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error path, with id still holding the
    // lookup that failed. Because lookups run in this order, a layout missing both cl_history and
    // rv_search reports cl_history.
    missingId: {
      id = R.id.cl_history;
      // findChildViewById searches beneath rootView, not rootView itself, so an id set on the root
      // would not satisfy any of these lookups.
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_rubbish;
      ImageView ivRubbish = ViewBindings.findChildViewById(rootView, id);
      if (ivRubbish == null) {
        break missingId;
      }

      id = R.id.rtv_line;
      RoundTextView rtvLine = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RoundTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RoundView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      return new ActivitySfacustomerSearchBinding((ConstraintLayout) rootView, clHistory, clSearch,
          etSearch, flowLayout, ivBack, ivClear, ivRubbish, rtvLine, rtvSearch, rvBg, rvOrder,
          rvSearch, tvHistoryTitle);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/rv_search,
    // which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
