/*
 * Binds the fragment_customer_detail_basic_info layout to eleven final fields: eight
 * CustomShowView items, one RecyclerView and two TextViews. inflate builds the tree from that
 * layout and passes its root to bind. bind finds each child by id in a fixed order and hands them,
 * with the root, to the private constructor. A binding is only ever built with every view present;
 * otherwise bind throws a NullPointerException that names the first id it could not find.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

public final class FragmentCustomerDetailBasicInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed as RoundConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomShowView csvContactCity;

  @NonNull
  public final CustomShowView csvContactWay;

  @NonNull
  public final CustomShowView csvContactWay2;

  @NonNull
  public final CustomShowView csvCustomerRemark;

  @NonNull
  public final CustomShowView csvCustomerSource;

  @NonNull
  public final CustomShowView csvDetailAddress;

  @NonNull
  public final CustomShowView csvIdNumber;

  @NonNull
  public final CustomShowView csvMedicalNumber;

  /**
   * The optional-info binding uses the same id name, rv_attachment_info, but each binding searches
   * only under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final TextView tvAttachmentInfo;

  @NonNull
  public final TextView tvBase;

  private FragmentCustomerDetailBasicInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomShowView csvContactCity, @NonNull CustomShowView csvContactWay,
      @NonNull CustomShowView csvContactWay2, @NonNull CustomShowView csvCustomerRemark,
      @NonNull CustomShowView csvCustomerSource, @NonNull CustomShowView csvDetailAddress,
      @NonNull CustomShowView csvIdNumber, @NonNull CustomShowView csvMedicalNumber,
      @NonNull RecyclerView rvAttachmentInfo, @NonNull TextView tvAttachmentInfo,
      @NonNull TextView tvBase) {
    this.rootView = rootView;
    this.csvContactCity = csvContactCity;
    this.csvContactWay = csvContactWay;
    this.csvContactWay2 = csvContactWay2;
    this.csvCustomerRemark = csvCustomerRemark;
    this.csvCustomerSource = csvCustomerSource;
    this.csvDetailAddress = csvDetailAddress;
    this.csvIdNumber = csvIdNumber;
    this.csvMedicalNumber = csvMedicalNumber;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.tvAttachmentInfo = tvAttachmentInfo;
    this.tvBase = tvBase;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the root bind was given, with no further lookup.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the root is attached, if at all, by the addView
    // below, so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.fragment_customer_detail_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBasicInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // The order here decides which id is reported. For example, if csv_contact_city and
    // csv_contact_way are found but csv_contact_way2 is not, id holds R.id.csv_contact_way2 at the
    // break, and the eight lookups after it never run.
    missingId: {
      id = R.id.csv_contact_city;
      // Assigning to a CustomShowView local makes a view of another type throw ClassCastException
      // here, before any later lookup.
      CustomShowView csvContactCity = ViewBindings.findChildViewById(rootView, id);
      if (csvContactCity == null) {
        break missingId;
      }

      id = R.id.csv_contact_way;
      CustomShowView csvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (csvContactWay == null) {
        break missingId;
      }

      id = R.id.csv_contact_way2;
      CustomShowView csvContactWay2 = ViewBindings.findChildViewById(rootView, id);
      if (csvContactWay2 == null) {
        break missingId;
      }

      id = R.id.csv_customer_remark;
      CustomShowView csvCustomerRemark = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerRemark == null) {
        break missingId;
      }

      id = R.id.csv_customer_source;
      CustomShowView csvCustomerSource = ViewBindings.findChildViewById(rootView, id);
      if (csvCustomerSource == null) {
        break missingId;
      }

      id = R.id.csv_detail_address;
      CustomShowView csvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (csvDetailAddress == null) {
        break missingId;
      }

      id = R.id.csv_id_number;
      CustomShowView csvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (csvIdNumber == null) {
        break missingId;
      }

      id = R.id.csv_medical_number;
      CustomShowView csvMedicalNumber = ViewBindings.findChildViewById(rootView, id);
      if (csvMedicalNumber == null) {
        break missingId;
      }

      id = R.id.rv_attachment_info;
      RecyclerView rvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_attachment_info;
      TextView tvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RoundConstraintLayout.
      return new FragmentCustomerDetailBasicInfoBinding((RoundConstraintLayout) rootView,
          csvContactCity, csvContactWay, csvContactWay2, csvCustomerRemark, csvCustomerSource,
          csvDetailAddress, csvIdNumber, csvMedicalNumber, rvAttachmentInfo, tvAttachmentInfo,
          tvBase);
    }
    // Reached only through a break, with id holding the lookup that returned null; the resource
    // name gives the message a readable id in place of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
