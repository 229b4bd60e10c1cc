/*
 * Inflates or wraps the item_attachment_add layout and gives a typed reference to its one required
 * child, a CustomAddImgView, alongside the root ConstraintLayout. Both inflate overloads pass the
 * inflated view to bind. bind looks up that single child and throws a NullPointerException naming
 * cav_add when it is absent, so a returned binding has both fields set.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;
import com.melranor.crm.weights.CustomAddImgView;

public final class ItemAttachmentAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAddImgView cavAdd;

    private ItemAttachmentAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomAddImgView cavAdd) {
        this.rootView = rootView;
        this.cavAdd = cavAdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, with layout params taken from
        // the parent when one is given.
        View root = inflater.inflate(R.layout.item_attachment_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentAddBinding bind(@NonNull View rootView) {
        // id holds the required child that could not be found, for the error message.
        int id;
        // There is one check, so cav_add is the only id the error can ever name; the break skips
        // the return.
        missingId:                                                              {
            id = R.id.cav_add;
            CustomAddImgView cavAdd = ViewBindings.findChildViewById(rootView, id);
            if (cavAdd == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemAttachmentAddBinding((ConstraintLayout) rootView, cavAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
