/*
 * Binds the fragment_choose_product layout, including a title bar that is wrapped in its own
 * LayoutTitleBarBinding instead of being held as a plain view. inflate builds the tree and passes
 * the root to bind. bind looks up seven views by id, wraps the in_layout view, and hands
 * everything to the private constructor. The first id that cannot be found ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundView;
import com.melranor.crm.R;

public final class FragmentChooseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding object rather than a view; the view found under in_layout is the one passed to
   * LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding inLayout;

  @NonNull
  public final RecyclerView rvPro;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RoundView viewSearchBg;

  /**
   * Private and called only from bind, after every view has been found and the nested binding has
   * been built.
   */
  private FragmentChooseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull LayoutTitleBarBinding inLayout,
      @NonNull RecyclerView rvPro, @NonNull RecyclerView rvSearch, @NonNull RoundView viewSearchBg) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.inLayout = inLayout;
    this.rvPro = rvPro;
    this.rvSearch = rvSearch;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens separately through the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_choose_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Views are checked in the order cl_bottom, cl_search, et_search, in_layout, rv_pro,
    // rv_search, view_search_bg, so when several are missing only the first in that order is
    // reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.in_layout;
      // Looked up as a plain View because it is wrapped by the nested binding, not cast to a
      // widget type.
      View inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }
      // The nested bind runs before rv_pro and the views after it are looked up, so if it throws,
      // those views are never checked and its exception, not this method's, reaches the caller.
      LayoutTitleBarBinding binding_inLayout = LayoutTitleBarBinding.bind(inLayout);

      id = R.id.rv_pro;
      RecyclerView rvPro = ViewBindings.findChildViewById(rootView, id);
      if (rvPro == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      RoundView viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentChooseProductBinding((ConstraintLayout) rootView, clBottom, clSearch,
          etSearch, binding_inLayout, rvPro, rvSearch, viewSearchBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
