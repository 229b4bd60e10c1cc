/*
 * Binds the fragment_add_customer_optional_info layout to typed, final fields, so callers reach
 * its eighteen child views without looking them up again. Either inflate overload builds the view
 * tree and hands its root to bind. bind also accepts a tree inflated elsewhere: it finds each
 * child by id and passes them all, with the root, to the private constructor. Fields are set once,
 * so a binding keeps the same views for as long as it lives. Lookup stops at the first id it
 * cannot find, and that id's resource name becomes the message of a NullPointerException.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomItemView;

/**
 * Instances come only from bind, so holding one means every field below was found under the root
 * with its declared type.
 */
public final class FragmentAddCustomerOptionalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RoundConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomItemView civBirthDate;

  @NonNull
  public final CustomItemView civCity;

  @NonNull
  public final CustomItemView civContactWay;

  @NonNull
  public final CustomItemView civContactWay2;

  @NonNull
  public final CustomItemView civDetailAddress;

  @NonNull
  public final CustomItemView civGender;

  @NonNull
  public final CustomItemView civId;

  @NonNull
  public final CustomItemView civMedical;

  @NonNull
  public final CustomItemView civName;

  @NonNull
  public final CustomItemView civRemark;

  /**
   * A ConstraintLayout Group draws nothing itself and only lists other views by id, so a
   * visibility change made on it in code reaches every view it lists.
   */
  @NonNull
  public final Group groupExpand;

  /**
   * A Guideline is a zero-size anchor for constraints; it is bound like the other views even
   * though it shows nothing.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RoundTextView rtvExpand;

  @NonNull
  public final RecyclerView rvAttachmentInfo;

  @NonNull
  public final RecyclerView rvEmergency;

  @NonNull
  public final TextView tvAttachmentTitle;

  @NonNull
  public final RoundTextView tvBgAttachment;

  @NonNull
  public final TextView tvOptionalInfo;

  private FragmentAddCustomerOptionalInfoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomItemView civBirthDate, @NonNull CustomItemView civCity,
      @NonNull CustomItemView civContactWay, @NonNull CustomItemView civContactWay2,
      @NonNull CustomItemView civDetailAddress, @NonNull CustomItemView civGender,
      @NonNull CustomItemView civId, @NonNull CustomItemView civMedical,
      @NonNull CustomItemView civName, @NonNull CustomItemView civRemark,
      @NonNull Group groupExpand, @NonNull Guideline guideline3, @NonNull RoundTextView rtvExpand,
      @NonNull RecyclerView rvAttachmentInfo, @NonNull RecyclerView rvEmergency,
      @NonNull TextView tvAttachmentTitle, @NonNull RoundTextView tvBgAttachment,
      @NonNull TextView tvOptionalInfo) {
    this.rootView = rootView;
    this.civBirthDate = civBirthDate;
    this.civCity = civCity;
    this.civContactWay = civContactWay;
    this.civContactWay2 = civContactWay2;
    this.civDetailAddress = civDetailAddress;
    this.civGender = civGender;
    this.civId = civId;
    this.civMedical = civMedical;
    this.civName = civName;
    this.civRemark = civRemark;
    this.groupExpand = groupExpand;
    this.guideline3 = guideline3;
    this.rtvExpand = rtvExpand;
    this.rvAttachmentInfo = rvAttachmentInfo;
    this.rvEmergency = rvEmergency;
    this.tvAttachmentTitle = tvAttachmentTitle;
    this.tvBgAttachment = tvBgAttachment;
    this.tvOptionalInfo = tvOptionalInfo;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the exact root that bind received, with no lookup or copy.
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerOptionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerOptionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is left to the addView below, so the returned root is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_add_customer_optional_info, parent, false);
    if (attachToParent) {
      // addView with no index puts the root after any children parent already has.
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerOptionalInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Each step writes the id into id before looking it up, so on a break id still holds the id
    // that failed. The checks run in this fixed order, so when several views are missing only the
    // first in that order is reported. For example, if civ_birth_date is found but civ_city is
    // not, id equals R.id.civ_city at the break, and the message ends with civ_city's resource
    // name.
    missingId: {
      id = R.id.civ_birth_date;
      // findChildViewById searches the views below rootView. Assigning its result to a
      // CustomItemView local means a view of another type fails here with a ClassCastException
      // rather than later.
      CustomItemView civBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (civBirthDate == null) {
        break missingId;
      }

      id = R.id.civ_city;
      CustomItemView civCity = ViewBindings.findChildViewById(rootView, id);
      if (civCity == null) {
        break missingId;
      }

      id = R.id.civ_contact_way;
      CustomItemView civContactWay = ViewBindings.findChildViewById(rootView, id);
      if (civContactWay == null) {
        break missingId;
      }

      id = R.id.civ_contact_way2;
      CustomItemView civContactWay2 = ViewBindings.findChildViewById(rootView, id);
      if (civContactWay2 == null) {
        break missingId;
      }

      id = R.id.civ_detail_address;
      CustomItemView civDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (civDetailAddress == null) {
        break missingId;
      }

      id = R.id.civ_gender;
      CustomItemView civGender = ViewBindings.findChildViewById(rootView, id);
      if (civGender == null) {
        break missingId;
      }

      id = R.id.civ_id;
      CustomItemView civId = ViewBindings.findChildViewById(rootView, id);
      if (civId == null) {
        break missingId;
      }

      id = R.id.civ_medical;
      CustomItemView civMedical = ViewBindings.findChildViewById(rootView, id);
      if (civMedical == null) {
        break missingId;
      }

      id = R.id.civ_name;
      CustomItemView civName = ViewBindings.findChildViewById(rootView, id);
      if (civName == null) {
        break missingId;
      }

      id = R.id.civ_remark;
      CustomItemView civRemark = ViewBindings.findChildViewById(rootView, id);
      if (civRemark == null) {
        break missingId;
      }

      id = R.id.group_expand;
      Group groupExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupExpand == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.rtv_expand;
      RoundTextView rtvExpand = ViewBindings.findChildViewById(rootView, id);
      if (rtvExpand == null) {
        break missingId;
      }

      id = R.id.rv_attachment_info;
      RecyclerView rvAttachmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentInfo == null) {
        break missingId;
      }

      id = R.id.rv_emergency;
      RecyclerView rvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (rvEmergency == null) {
        break missingId;
      }

      id = R.id.tv_attachment_title;
      TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg_attachment;
      RoundTextView tvBgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvBgAttachment == null) {
        break missingId;
      }

      id = R.id.tv_optional_info;
      TextView tvOptionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RoundConstraintLayout, so
      // bind only accepts trees whose root has that type.
      return new FragmentAddCustomerOptionalInfoBinding((RoundConstraintLayout) rootView,
          civBirthDate, civCity, civContactWay, civContactWay2, civDetailAddress, civGender, civId,
          civMedical, civName, civRemark, groupExpand, guideline3, rtvExpand, rvAttachmentInfo,
          rvEmergency, tvAttachmentTitle, tvBgAttachment, tvOptionalInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/civ_city, and throws
    // Resources.NotFoundException for an id those resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
