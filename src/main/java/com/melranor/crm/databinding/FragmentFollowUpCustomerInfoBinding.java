/*
 * Binds twelve child views of R.layout.fragment_follow_up_customer_info, under a ConstraintLayout
 * root, to typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the views in a fixed order and calls the private constructor only when every one is
 * present. If any view is missing, bind stops at the first absent id and throws
 * NullPointerException with that id's resource name.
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

import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * bind.
 */
public final class FragmentFollowUpCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView rtvContact1;

  @NonNull
  public final TextView rtvContact2;

  @NonNull
  public final TextView rtvContactTitle;

  @NonNull
  public final RoundTextView rtvLevel;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final RoundTextView tvFamilyName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View vAvatarBg;

  /**
   * Private, so instances come only from bind, and every argument has passed its null check.
   */
  private FragmentFollowUpCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender, @NonNull TextView rtvContact1, @NonNull TextView rtvContact2,
      @NonNull TextView rtvContactTitle, @NonNull RoundTextView rtvLevel,
      @NonNull TextView tvAgeGender, @NonNull TextView tvBirthday, @NonNull TextView tvCity,
      @NonNull RoundTextView tvFamilyName, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View vAvatarBg) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.rtvContact1 = rtvContact1;
    this.rtvContact2 = rtvContact2;
    this.rtvContactTitle = rtvContactTitle;
    this.rtvLevel = rtvLevel;
    this.tvAgeGender = tvAgeGender;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvFamilyName = tvFamilyName;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vAvatarBg = vAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the returned root is detached and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root for bind. With true
    // it would return the parent, so the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_follow_up_customer_info, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_gender and rtv_contact_1 exist but rtv_contact_2 does not, id stays
   * R.id.rtv_contact_2. The remaining nine lookups are skipped, and the exception names
   * rtv_contact_2's resource.
   */
  @NonNull
  public static FragmentFollowUpCustomerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.rtv_contact_1;
      TextView rtvContact1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvContact1 == null) {
        break missingId;
      }

      id = R.id.rtv_contact_2;
      TextView rtvContact2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvContact2 == null) {
        break missingId;
      }

      id = R.id.rtv_contact_title;
      TextView rtvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvContactTitle == null) {
        break missingId;
      }

      id = R.id.rtv_level;
      RoundTextView rtvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rtvLevel == null) {
        break missingId;
      }

      id = R.id.tv_age_gender;
      TextView tvAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGender == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      RoundTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_avatar_bg;
      View vAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all twelve
      // views were found.
      return new FragmentFollowUpCustomerInfoBinding((ConstraintLayout) rootView, ivGender,
          rtvContact1, rtvContact2, rtvContactTitle, rtvLevel, tvAgeGender, tvBirthday, tvCity,
          tvFamilyName, tvId, tvName, vAvatarBg);
    }
    // id is always the one from the failed lookup; getResourceName renders it as
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
