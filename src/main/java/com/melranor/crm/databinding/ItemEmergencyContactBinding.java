/*
 * Binds the item_emergency_contact layout to typed references for its three CustomItemView rows,
 * its ImageView and its title TextView. Callers either call inflate to build the layout, or call
 * bind on a root view that was already inflated. The inflate methods always end in bind. bind
 * looks up every child id in turn and only builds the binding if all five are found. Otherwise it
 * throws, naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

public final class ItemEmergencyContactBinding implements ViewBinding {
  /**
   * Holds the layout's outermost view, which is private and only returned by getRoot. The five
   * public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomItemView civEmergencyName;

  @NonNull
  public final CustomItemView civEmergencyRelation;

  @NonNull
  public final CustomItemView civEmergencyWay;

  @NonNull
  public final ImageView ivAddEmergency;

  @NonNull
  public final TextView tvEmergencyTitle;

  private ItemEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomItemView civEmergencyName, @NonNull CustomItemView civEmergencyRelation,
      @NonNull CustomItemView civEmergencyWay, @NonNull ImageView ivAddEmergency,
      @NonNull TextView tvEmergencyTitle) {
    this.rootView = rootView;
    this.civEmergencyName = civEmergencyName;
    this.civEmergencyRelation = civEmergencyRelation;
    this.civEmergencyWay = civEmergencyWay;
    this.ivAddEmergency = ivAddEmergency;
    this.tvEmergencyTitle = tvEmergencyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the new view detached, and it gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit its type. Passing
    // false defers attaching, so addView below does the attaching once, and only when asked.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and falls through to the
    // throw. At that point id still holds the failing lookup's id. For example, if
    // civ_emergency_relation is absent, the later lookups are never tried and that id is reported.
    missingId: {
      id = R.id.civ_emergency_name;
      CustomItemView civEmergencyName = ViewBindings.findChildViewById(rootView, id);
      if (civEmergencyName == null) {
        break missingId;
      }

      id = R.id.civ_emergency_relation;
      CustomItemView civEmergencyRelation = ViewBindings.findChildViewById(rootView, id);
      if (civEmergencyRelation == null) {
        break missingId;
      }

      id = R.id.civ_emergency_way;
      CustomItemView civEmergencyWay = ViewBindings.findChildViewById(rootView, id);
      if (civEmergencyWay == null) {
        break missingId;
      }

      id = R.id.iv_add_emergency;
      ImageView ivAddEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmergency == null) {
        break missingId;
      }

      id = R.id.tv_emergency_title;
      TextView tvEmergencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new ItemEmergencyContactBinding((ConstraintLayout) rootView, civEmergencyName,
          civEmergencyRelation, civEmergencyWay, ivAddEmergency, tvEmergencyTitle);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // ":id/civ_emergency_way".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
