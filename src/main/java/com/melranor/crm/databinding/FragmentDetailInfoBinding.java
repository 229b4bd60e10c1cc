/*
 * Binds the nine required child views of R.layout.fragment_detail_info, under a ConstraintLayout
 * root, to typed public fields. Both inflate overloads end in bind, which looks the views up one
 * at a time. It constructs the object only after all nine resolve, so no field is ever null. The
 * first id that cannot be found stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.CircleImageView;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomPhoneEditText;

public final class FragmentDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * cpvPhone1 and cpvPhone2 share one type and are told apart only by their ids. If the two ids
   * are swapped in the layout, the fields swap with them and nothing fails.
   */
  @NonNull
  public final CustomPhoneEditText cpvPhone1;

  @NonNull
  public final CustomPhoneEditText cpvPhone2;

  @NonNull
  public final RoundTextView rtvLevel;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private FragmentDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CustomPhoneEditText cpvPhone1,
      @NonNull CustomPhoneEditText cpvPhone2, @NonNull RoundTextView rtvLevel,
      @NonNull TextView tvAgeGender, @NonNull TextView tvContactTitle,
      @NonNull TextView tvFirstLetter, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.cpvPhone1 = cpvPhone1;
    this.cpvPhone2 = cpvPhone2;
    this.rtvLevel = rtvLevel;
    this.tvAgeGender = tvAgeGender;
    this.tvContactTitle = tvContactTitle;
    this.tvFirstLetter = tvFirstLetter;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // container to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params. With true, the inflater would return the
    // parent rather than this layout's root, and bind would look in the wrong view, so attachment
    // is done by addView instead.
    View root = inflater.inflate(R.layout.fragment_detail_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written. If both civ_avatar and tv_name are missing, the message
   * names civ_avatar, because the search stops at the first gap.
   */
  @NonNull
  public static FragmentDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cpv_phone1;
      CustomPhoneEditText cpvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (cpvPhone1 == null) {
        break missingId;
      }

      id = R.id.cpv_phone2;
      CustomPhoneEditText cpvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (cpvPhone2 == null) {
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

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_letter;
      TextView tvFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLetter == null) {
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

      // Any root type other than ConstraintLayout fails here with ClassCastException after all
      // lookups have succeeded.
      return new FragmentDetailInfoBinding((ConstraintLayout) rootView, civAvatar, cpvPhone1,
          cpvPhone2, rtvLevel, tvAgeGender, tvContactTitle, tvFirstLetter, tvId, tvName);
    }
    // id still holds the failed lookup, and getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
