/*
 * Wraps the fragment_sign_list layout, whose binding exposes only its root ConstraintLayout and no
 * child views. Both inflate overloads end in bind, which does no child lookups and so can never
 * report a missing child.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melranor.crm.R;

public final class FragmentSignListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSignListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignListBinding bind(@NonNull View rootView) {
        // Since there are no children to look up, this explicit check is what rejects a null root,
        // throwing with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return new FragmentSignListBinding((ConstraintLayout) rootView);
    }
}
