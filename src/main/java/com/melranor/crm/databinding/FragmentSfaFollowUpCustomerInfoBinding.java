/*
 * Holds typed references to the twelve required views of the fragment_sfa_follow_up_customer_info
 * layout, whose root is a ConstraintLayout. Both inflate methods and any caller holding an already
 * inflated view end in bind. bind looks up each id in a fixed order and throws on the first one it
 * cannot find. Only after every lookup succeeds does it call the private constructor, so every
 * public field of an instance is non-null and belongs to the tree that getRoot returns.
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

public final class FragmentSfaFollowUpCustomerInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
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

  /**
   * Typed as RoundTextView, as is tvFamilyName. If the layout puts another class under rtv_level,
   * the assignment in bind fails with a ClassCastException rather than yielding null.
   */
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
   * Typed as plain View, so any view class under v_avatar_bg satisfies its lookup.
   */
  @NonNull
  public final View vAvatarBg;

  /**
   * Private, so bind is the only way to get an instance. The references are stored unchecked
   * because bind has already rejected every null.
   */
  private FragmentSfaFollowUpCustomerInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSfaFollowUpCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's layout_ attributes are then not turned
    // into LayoutParams, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSfaFollowUpCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always inflates detached and
    // attaches on the next lines instead. With attachToParent true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_sfa_follow_up_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through bind whether or not it was attached, so a layout missing a view fails
    // here on this path too.
    return bind(root);
  }

  @NonNull
  public static FragmentSfaFollowUpCustomerInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success returns from
    // inside. Code after the block therefore runs only on a failure.
    missingId: {
      // Lookups stop at the first miss. For example, if iv_gender is present but rtv_contact_1 is
      // absent, id holds R.id.rtv_contact_1 at the break, and the remaining ten views are never
      // searched.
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

      // The cast requires the root to be a ConstraintLayout. bind on any other view type throws
      // ClassCastException here, even after all twelve lookups succeeded.
      return new FragmentSfaFollowUpCustomerInfoBinding((ConstraintLayout) rootView, ivGender,
          rtvContact1, rtvContact2, rtvContactTitle, rtvLevel, tvAgeGender, tvBirthday, tvCity,
          tvFamilyName, tvId, tvName, vAvatarBg);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message reads e.g. id/tv_city rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
