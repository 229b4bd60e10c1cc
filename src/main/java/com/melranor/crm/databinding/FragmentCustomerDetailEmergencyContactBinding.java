/*
 * Gives typed access to the views of R.layout.fragment_customer_detail_emergency_contact. Either
 * inflate overload inflates that layout and hands its root to bind. bind resolves ten required
 * child views in a fixed order and calls the private constructor only after all of them are found,
 * so every public field of an instance is non-null. The views form two parallel sets, the second
 * marked by a 2 suffix, alongside a Group and a RoundConstraintLayout.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

public final class FragmentCustomerDetailEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShowView csvEmergencyContactWay;

  @NonNull
  public final CustomShowView csvEmergencyContactWay2;

  @NonNull
  public final CustomShowView csvName;

  @NonNull
  public final CustomShowView csvName2;

  @NonNull
  public final CustomShowView csvRelationship;

  @NonNull
  public final CustomShowView csvRelationship2;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references in the layout, so
   * changing it affects all of them together, not only the Group.
   */
  @NonNull
  public final Group groupContact2;

  @NonNull
  public final RoundConstraintLayout rclEmergency;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvEmergency2;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private FragmentCustomerDetailEmergencyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomShowView csvEmergencyContactWay,
      @NonNull CustomShowView csvEmergencyContactWay2, @NonNull CustomShowView csvName,
      @NonNull CustomShowView csvName2, @NonNull CustomShowView csvRelationship,
      @NonNull CustomShowView csvRelationship2, @NonNull Group groupContact2,
      @NonNull RoundConstraintLayout rclEmergency, @NonNull TextView tvEmergency,
      @NonNull TextView tvEmergency2) {
    this.rootView = rootView;
    this.csvEmergencyContactWay = csvEmergencyContactWay;
    this.csvEmergencyContactWay2 = csvEmergencyContactWay2;
    this.csvName = csvName;
    this.csvName2 = csvName2;
    this.csvRelationship = csvRelationship;
    this.csvRelationship2 = csvRelationship2;
    this.groupContact2 = groupContact2;
    this.rclEmergency = rclEmergency;
    this.tvEmergency = tvEmergency;
    this.tvEmergency2 = tvEmergency2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params built for a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attachment is
    // left to addView below. If true were passed here, the inflater would return the parent
    // instead of this layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_customer_detail_emergency_contact, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first five ids resolve but csv_relationship_2 does not, id is left at
   * R.id.csv_relationship_2. The group_contact_2 and later lookups never run, and the message ends
   * with that id's resource name in package:type/entry form.
   */
  @NonNull
  public static FragmentCustomerDetailEmergencyContactBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.csv_emergency_contact_way;
      CustomShowView csvEmergencyContactWay = ViewBindings.findChildViewById(rootView, id);
      if (csvEmergencyContactWay == null) {
        break missingId;
      }

      id = R.id.csv_emergency_contact_way_2;
      CustomShowView csvEmergencyContactWay2 = ViewBindings.findChildViewById(rootView, id);
      if (csvEmergencyContactWay2 == null) {
        break missingId;
      }

      id = R.id.csv_name;
      CustomShowView csvName = ViewBindings.findChildViewById(rootView, id);
      if (csvName == null) {
        break missingId;
      }

      id = R.id.csv_name_2;
      CustomShowView csvName2 = ViewBindings.findChildViewById(rootView, id);
      if (csvName2 == null) {
        break missingId;
      }

      id = R.id.csv_relationship;
      CustomShowView csvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (csvRelationship == null) {
        break missingId;
      }

      id = R.id.csv_relationship_2;
      CustomShowView csvRelationship2 = ViewBindings.findChildViewById(rootView, id);
      if (csvRelationship2 == null) {
        break missingId;
      }

      id = R.id.group_contact_2;
      Group groupContact2 = ViewBindings.findChildViewById(rootView, id);
      if (groupContact2 == null) {
        break missingId;
      }

      id = R.id.rcl_emergency;
      RoundConstraintLayout rclEmergency = ViewBindings.findChildViewById(rootView, id);
      if (rclEmergency == null) {
        break missingId;
      }

      id = R.id.tv_emergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tv_emergency2;
      TextView tvEmergency2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all ten
      // views were found.
      return new FragmentCustomerDetailEmergencyContactBinding((ConstraintLayout) rootView,
          csvEmergencyContactWay, csvEmergencyContactWay2, csvName, csvName2, csvRelationship,
          csvRelationship2, groupContact2, rclEmergency, tvEmergency, tvEmergency2);
    }
    // Only a break reaches this line, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
