/*
 * Inflates or wraps the item_customer_search_relation layout and exposes its ConstraintLayout root
 * and one required TextView. Both inflate overloads hand the inflated view to bind. bind looks up
 * that child and throws a NullPointerException naming tv_content when it is missing, so a returned
 * binding has both fields set.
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

import com.melranor.crm.R;

public final class ItemCustomerSearchRelationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this, after tvContent has been found.
     */
    private ItemCustomerSearchRelationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerSearchRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerSearchRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, so bind sees that root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_customer_search_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerSearchRelationBinding bind(@NonNull View rootView) {
        // id holds the required child that could not be found, for the error message.
        int id;
        // The single lookup either falls through to the return or breaks to the throw; tv_content
        // is the only id the error can name.
        missingId:                                                           {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root view is not a ConstraintLayout.
            return new ItemCustomerSearchRelationBinding((ConstraintLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child ends in this exception, never in a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
