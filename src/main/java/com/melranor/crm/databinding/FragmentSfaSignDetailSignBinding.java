/*
 * Inflates or wraps the fragment_sfa_sign_detail_sign layout and exposes its root plus six
 * required children: five CustomShowView instances and a title TextView. Both inflate overloads
 * delegate to bind, which looks up each child in a fixed order. If any child is missing, bind
 * throws a NullPointerException naming the first missing id. The constructor is reached only when
 * all six lookups succeed, so a returned binding has every field non-null.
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

public final class FragmentSfaSignDetailSignBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RoundConstraintLayout to fill this field, so another root
     * class fails with a ClassCastException.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final CustomShowView csvAccount;

    @NonNull
    public final CustomShowView csvCustomerRemark;

    @NonNull
    public final CustomShowView csvDate;

    @NonNull
    public final CustomShowView csvId;

    @NonNull
    public final CustomShowView csvPerson;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and called only from bind after every lookup has passed; the arguments are stored
     * unchanged.
     */
    private FragmentSfaSignDetailSignBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull CustomShowView csvAccount, @NonNull CustomShowView csvCustomerRemark,
            @NonNull CustomShowView csvDate, @NonNull CustomShowView csvId,
            @NonNull CustomShowView csvPerson, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.csvAccount = csvAccount;
        this.csvCustomerRemark = csvCustomerRemark;
        this.csvDate = csvDate;
        this.csvId = csvId;
        this.csvPerson = csvPerson;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Returns the narrower RoundConstraintLayout type, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentSfaSignDetailSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSfaSignDetailSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, while the given parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_sfa_sign_detail_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSfaSignDetailSignBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found, for the error message.
        int id;
        // Checks run csv_account, csv_customer_remark, csv_date, csv_id, csv_person, tv_title, and
        // each miss breaks to the throw below; with csv_date and csv_person both absent, id still
        // holds csv_date when the block exits.
        missingId: {
        id = R.id.csv_account;
        CustomShowView csvAccount = ViewBindings.findChildViewById(rootView, id);
        if (csvAccount == null) {
            break missingId;
        }

        id = R.id.csv_customer_remark;
        CustomShowView csvCustomerRemark = ViewBindings.findChildViewById(rootView, id);
        if (csvCustomerRemark == null) {
            break missingId;
        }

        id = R.id.csv_date;
        CustomShowView csvDate = ViewBindings.findChildViewById(rootView, id);
        if (csvDate == null) {
            break missingId;
        }

        id = R.id.csv_id;
        // The int local id and the field csvId are different things: id is the resource being
        // checked, csvId the view found under R.id.csv_id.
        CustomShowView csvId = ViewBindings.findChildViewById(rootView, id);
        if (csvId == null) {
            break missingId;
        }

        id = R.id.csv_person;
        CustomShowView csvPerson = ViewBindings.findChildViewById(rootView, id);
        if (csvPerson == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The cast to RoundConstraintLayout fails with a ClassCastException if the layout root is
        // of another class.
        return new FragmentSfaSignDetailSignBinding((RoundConstraintLayout) rootView, csvAccount,
                csvCustomerRemark, csvDate, csvId, csvPerson, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child makes bind throw, never return a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
