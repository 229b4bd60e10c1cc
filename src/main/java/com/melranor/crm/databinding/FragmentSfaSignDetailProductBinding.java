/*
 * Inflates or wraps the fragment_sfa_sign_detail_product layout and gives typed, final references
 * to its root and to eleven required child views. Both inflate overloads end in bind, the single
 * place where children are looked up, and a caller that already holds an inflated view can call
 * bind directly. bind checks each child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. A binding is built only after every lookup succeeds, so all fields
 * of a returned instance are non-null, and the instance keeps no other state.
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
import com.melranor.crm.weights.PieceView;
import com.melranor.crm.weights.PriceView;

public final class FragmentSfaSignDetailProductBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to RoundConstraintLayout, so a layout
     * whose root is another class fails there with a ClassCastException.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final PriceView pvActual;

    @NonNull
    public final PieceView pvProduct;

    @NonNull
    public final PriceView pvStandard;

    @NonNull
    public final PriceView pvTotal;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvActualTotalTitle;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvProductTotalTitle;

    @NonNull
    public final TextView tvStandardTotalTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, and only after all eleven children have been
     * found; the arguments are stored as given.
     */
    private FragmentSfaSignDetailProductBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull PriceView pvActual, @NonNull PieceView pvProduct,
            @NonNull PriceView pvStandard, @NonNull PriceView pvTotal,
            @NonNull RecyclerView rvProduct, @NonNull TextView tvActualTotalTitle,
            @NonNull TextView tvLine1, @NonNull TextView tvLine2,
            @NonNull TextView tvProductTotalTitle, @NonNull TextView tvStandardTotalTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.pvActual = pvActual;
        this.pvProduct = pvProduct;
        this.pvStandard = pvStandard;
        this.pvTotal = pvTotal;
        this.rvProduct = rvProduct;
        this.tvActualTotalTitle = tvActualTotalTitle;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvProductTotalTitle = tvProductTotalTitle;
        this.tvStandardTotalTitle = tvStandardTotalTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSfaSignDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSfaSignDetailProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater can build layout params
        // for the root from the parent while still returning the layout root itself, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_sfa_sign_detail_product, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation so that bind still receives the layout's
            // root, not the parent; with attachToParent true the parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSfaSignDetailProductBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found, for the error message.
        int id;
        // Any failed lookup breaks out of this labelled block, past the return, to the code that
        // throws, so the return is reached only when every check passes; if both pv_standard and
        // tv_title are absent, id is left at pv_standard because the checks run in field order and
        // stop at the first miss.
        missingId:                                                           {
            id = R.id.pv_actual;
            // findChildViewById yields null when no view under rootView carries the id; its
            // generic result is taken as PriceView here, so a view of another class under that id
            // fails with a ClassCastException instead.
            PriceView pvActual = ViewBindings.findChildViewById(rootView, id);
            if (pvActual == null) {
                break missingId;
            }

            id = R.id.pv_product;
            PieceView pvProduct = ViewBindings.findChildViewById(rootView, id);
            if (pvProduct == null) {
                break missingId;
            }

            id = R.id.pv_standard;
            PriceView pvStandard = ViewBindings.findChildViewById(rootView, id);
            if (pvStandard == null) {
                break missingId;
            }

            id = R.id.pv_total;
            PriceView pvTotal = ViewBindings.findChildViewById(rootView, id);
            if (pvTotal == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_actual_total_title;
            TextView tvActualTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActualTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tv_product_total_title;
            TextView tvProductTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_standard_total_title;
            TextView tvStandardTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Even with every child found, this cast fails with a ClassCastException if the root
            // is not a RoundConstraintLayout.
            return new FragmentSfaSignDetailProductBinding((RoundConstraintLayout) rootView,
                    pvActual, pvProduct, pvStandard, pvTotal, rvProduct, tvActualTotalTitle,
                    tvLine1, tvLine2, tvProductTotalTitle, tvStandardTotalTitle, tvTitle);
        }
        // Turns the numeric id into its resource name so the error shows which view is missing,
        // for example "com.melranor.crm:id/pv_total".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning means callers of inflate and bind never get a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
