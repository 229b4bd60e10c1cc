/*
 * Inflates or wraps the fragment_sfa_sign_detail_receive layout and exposes its root together with
 * five required children: four CustomShowView instances and a title TextView. Both inflate
 * overloads hand the inflated view to bind, which looks up each child in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. A returned binding therefore has
 * every field non-null and holds no other state.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomShowView;

public final class FragmentSfaSignDetailReceiveBinding implements ViewBinding {
    /**
     * Set by bind through a cast to RoundConstraintLayout; a root of any other class fails there.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final CustomShowView csvAddress;

    @NonNull
    public final CustomShowView csvMobile;

    @NonNull
    public final CustomShowView csvName;

    @NonNull
    public final CustomShowView csvRemark;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, once all five lookups have succeeded.
     */
    private FragmentSfaSignDetailReceiveBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull CustomShowView csvAddress, @NonNull CustomShowView csvMobile,
            @NonNull CustomShowView csvName, @NonNull CustomShowView csvRemark,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.csvAddress = csvAddress;
        this.csvMobile = csvMobile;
        this.csvName = csvName;
        this.csvRemark = csvRemark;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSfaSignDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSfaSignDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater derive layout params for the
        // root from it while returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.fragment_sfa_sign_detail_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSfaSignDetailReceiveBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found, for the error message.
        int id;
        // A break from any check skips the return and falls through to the throw; the checks run
        // csv_address, csv_mobile, csv_name, csv_remark, tv_title, so if csv_mobile and tv_title
        // are both absent, the message names csv_mobile.
        missingId: {
        id = R.id.csv_address;
        CustomShowView csvAddress = ViewBindings.findChildViewById(rootView, id);
        if (csvAddress == null) {
            break missingId;
        }

        id = R.id.csv_mobile;
        CustomShowView csvMobile = ViewBindings.findChildViewById(rootView, id);
        if (csvMobile == null) {
            break missingId;
        }

        id = R.id.csv_name;
        CustomShowView csvName = ViewBindings.findChildViewById(rootView, id);
        if (csvName == null) {
            break missingId;
        }

        id = R.id.csv_remark;
        CustomShowView csvRemark = ViewBindings.findChildViewById(rootView, id);
        if (csvRemark == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root cast fails with a ClassCastException if the layout root is not a
        // RoundConstraintLayout.
        return new FragmentSfaSignDetailReceiveBinding((RoundConstraintLayout) rootView, csvAddress,
                csvMobile, csvName, csvRemark, tvTitle);
        }
        // The name is resolved only on the failure path, so a successful bind does no
        // resource-name lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
