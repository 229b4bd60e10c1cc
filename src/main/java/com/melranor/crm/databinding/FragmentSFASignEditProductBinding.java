/*
 * Binds the product edit section of the sign form, under a RoundConstraintLayout root, to nine
 * typed fields: a ConstraintLayout Group, an ImageView, a PieceView, two PriceViews, a
 * RecyclerView and three TextViews. inflate creates the layout and optionally attaches it to a
 * parent, then hands the root to bind. bind resolves each child by id in declaration order and
 * constructs the instance only when every one is found. If any is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.PieceView;
import com.melranor.crm.weights.PriceView;

public final class FragmentSFASignEditProductBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, so it
   * is kept as a field alongside the views themselves.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final PieceView pvPiece;

  /**
   * pvStandard and pvTotal share the PriceView type but are separate children found under
   * different ids.
   */
  @NonNull
  public final PriceView pvStandard;

  @NonNull
  public final PriceView pvTotal;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOptionalInfo;

  @NonNull
  public final TextView tvStandardTitle;

  /**
   * Assignment only; the non-null guarantee comes from the checks in bind.
   */
  private FragmentSFASignEditProductBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Group groupDetail, @NonNull ImageView ivAdd, @NonNull PieceView pvPiece,
      @NonNull PriceView pvStandard, @NonNull PriceView pvTotal,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvLine,
      @NonNull TextView tvOptionalInfo, @NonNull TextView tvStandardTitle) {
    this.rootView = rootView;
    this.groupDetail = groupDetail;
    this.ivAdd = ivAdd;
    this.pvPiece = pvPiece;
    this.pvStandard = pvStandard;
    this.pvTotal = pvTotal;
    this.rvProduct = rvProduct;
    this.tvLine = tvLine;
    this.tvOptionalInfo = tvOptionalInfo;
    this.tvStandardTitle = tvStandardTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSFASignEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSFASignEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching happens once, below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_s_f_a_sign_edit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSFASignEditProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // group_detail is checked first, so if it and any later id are missing, group_detail is the
      // one named.
      id = R.id.group_detail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.pv_piece;
      PieceView pvPiece = ViewBindings.findChildViewById(rootView, id);
      if (pvPiece == null) {
        break missingId;
      }

      id = R.id.pv_standard;
      PriceView pvStandard = ViewBindings.findChildViewById(rootView, id);
      if (pvStandard == null) {
        break missingId;
      }

      id = R.id.pv_total;
      PriceView pvTotal = ViewBindings.findChildViewById(rootView, id);
      if (pvTotal == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // Only the RecyclerView reference is captured here; this binding sets no adapter or layout
      // manager.
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_optional_info;
      TextView tvOptionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_standard_title;
      TextView tvStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RoundConstraintLayout.
      return new FragmentSFASignEditProductBinding((RoundConstraintLayout) rootView, groupDetail,
          ivAdd, pvPiece, pvStandard, pvTotal, rvProduct, tvLine, tvOptionalInfo, tvStandardTitle);
    }
    // For example, if only tv_line is missing, the first six lookups succeed, id is left at
    // tv_line when the break happens, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
