/*
 * Holds typed references to the nine required children of the recyclerview_pingyin layout and to
 * its LinearLayout root, so callers reach the search box, the three RecyclerViews, the SpringView,
 * the QuickIndexBar and the text views without repeated lookups. Both inflate overloads end in
 * bind, which resolves every child once and then either builds the binding or throws. The fields
 * are final and set only by the private constructor, so a binding never changes after bind
 * returns.
 */
package com.jalravex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.R;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.widgets.QuickIndexBar;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class RecyclerviewPingyinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView currentValueTv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView localType;

  @NonNull
  public final SpringView ptrFrame;

  @NonNull
  public final QuickIndexBar qib;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchListview;

  @NonNull
  public final RecyclerView xuanzeListview;

  private RecyclerviewPingyinBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView currentValueTv, @NonNull EditText editSearch, @NonNull TextView localType,
      @NonNull SpringView ptrFrame, @NonNull QuickIndexBar qib, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView searchListview, @NonNull RecyclerView xuanzeListview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.currentValueTv = currentValueTv;
    this.editSearch = editSearch;
    this.localType = localType;
    this.ptrFrame = ptrFrame;
    this.qib = qib;
    this.recyclerView = recyclerView;
    this.searchListview = searchListview;
    this.xuanzeListview = xuanzeListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPingyinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPingyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is the view bind must search; passing parent still lets the inflater build layout
    // params for it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_pingyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPingyinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view just tried.
    // For example, if edit_search is absent, the cancel and current_value_tv lookups have already
    // succeeded, id equals R.id.edit_search, and the remaining six lookups never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.current_value_tv;
      TextView currentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (currentValueTv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.local_type;
      TextView localType = ViewBindings.findChildViewById(rootView, id);
      if (localType == null) {
        break missingId;
      }

      id = R.id.ptr_frame;
      SpringView ptrFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.qib;
      QuickIndexBar qib = ViewBindings.findChildViewById(rootView, id);
      if (qib == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchListview;
      RecyclerView searchListview = ViewBindings.findChildViewById(rootView, id);
      if (searchListview == null) {
        break missingId;
      }

      id = R.id.xuanzeListview;
      RecyclerView xuanzeListview = ViewBindings.findChildViewById(rootView, id);
      if (xuanzeListview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new RecyclerviewPingyinBinding((LinearLayout) rootView, cancel, currentValueTv,
          editSearch, localType, ptrFrame, qib, recyclerView, searchListview, xuanzeListview);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
