/*
 * Inflates or wraps the fragment_sfa_user_info layout and exposes its ConstraintLayout root plus
 * seven required children. These are a CircleImageView, a CustomPhoneEditText, a RoundTextView and
 * four TextViews. Both inflate overloads delegate to bind, which looks up each child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor runs
 * only after all seven lookups succeed, so every field of a returned binding is set, and the
 * instance holds no other state.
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

public final class FragmentSfaUserInfoBinding implements ViewBinding {
    /**
     * Typed as androidx ConstraintLayout; bind casts the view it receives to this class, so a
     * layout whose root is of an unrelated class fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final CustomPhoneEditText cpvPhone1;

    @NonNull
    public final RoundTextView rtvLevel;

    @NonNull
    public final TextView tvContactTitle;

    @NonNull
    public final TextView tvFirstLetter;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentSfaUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civAvatar, @NonNull CustomPhoneEditText cpvPhone1,
            @NonNull RoundTextView rtvLevel, @NonNull TextView tvContactTitle,
            @NonNull TextView tvFirstLetter, @NonNull TextView tvId, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.cpvPhone1 = cpvPhone1;
        this.rtvLevel = rtvLevel;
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
    public static FragmentSfaUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSfaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root and the parent,
        // if any, only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_sfa_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSfaUserInfoBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found, for the error message.
        int id;
        // Each check that finds nothing breaks to the throw after this block; the order is
        // civ_avatar, cpv_phone_1, rtv_level, tv_contact_title, tv_first_letter, tv_id, tv_name,
        // so with rtv_level and tv_name both absent, the message names rtv_level.
        missingId: {
        id = R.id.civ_avatar;
        CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
        if (civAvatar == null) {
            break missingId;
        }

        // The field cpvPhone1 maps to the id cpv_phone_1, which has an underscore before the
        // digit, so search the layout by the id spelling.
        id = R.id.cpv_phone_1;
        CustomPhoneEditText cpvPhone1 = ViewBindings.findChildViewById(rootView, id);
        if (cpvPhone1 == null) {
            break missingId;
        }

        id = R.id.rtv_level;
        RoundTextView rtvLevel = ViewBindings.findChildViewById(rootView, id);
        if (rtvLevel == null) {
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

        // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
        return new FragmentSfaUserInfoBinding((ConstraintLayout) rootView, civAvatar, cpvPhone1,
                rtvLevel, tvContactTitle, tvFirstLetter, tvId, tvName);
        }
        // Resolved only on failure; the throw keeps callers from receiving a binding with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
