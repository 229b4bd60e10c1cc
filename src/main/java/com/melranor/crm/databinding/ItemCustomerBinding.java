/*
 * Inflates or wraps the item_customer layout and exposes its RoundConstraintLayout root plus nine
 * required children as final fields. Both inflate overloads delegate to bind. bind looks each
 * child up in field order and throws a NullPointerException naming the first id it cannot find.
 * Only when all nine lookups succeed does it build the binding, so every field of a returned
 * instance is non-null and nothing else is stored.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravex.common.widgets.round.RoundConstraintLayout;
import com.jalravex.common.widgets.round.RoundTextView;
import com.melranor.crm.R;
import com.melranor.crm.weights.CustomLabelView;

public final class ItemCustomerBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is looked up and required like the visible children, so dropping
     * its id from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CustomLabelView clvLevel;

    @NonNull
    public final RoundTextView rtvFollowUp;

    @NonNull
    public final RoundTextView rtvIntroduce;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSignNum;

    /**
     * Private and reached only from bind once every lookup has passed; values are stored as given.
     */
    private ItemCustomerBinding(@NonNull RoundConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull CustomLabelView clvLevel, @NonNull RoundTextView rtvFollowUp,
            @NonNull RoundTextView rtvIntroduce, @NonNull TextView tvCategory,
            @NonNull TextView tvFollowNum, @NonNull TextView tvId, @NonNull TextView tvName,
            @NonNull TextView tvSignNum) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clvLevel = clvLevel;
        this.rtvFollowUp = rtvFollowUp;
        this.rtvIntroduce = rtvIntroduce;
        this.tvCategory = tvCategory;
        this.tvFollowNum = tvFollowNum;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvSignNum = tvSignNum;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Returned with its concrete RoundConstraintLayout type, so no cast is needed by callers.
        return rootView;
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false returns the layout root for bind while
        // letting the parent supply its layout params.
        View root = inflater.inflate(R.layout.item_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerBinding bind(@NonNull View rootView) {
        // id holds the first required child that could not be found, for the error message.
        int id;
        // The checks run barrier, clv_level, rtv_follow_up, rtv_introduce, tv_category,
        // tv_follow_num, tv_id, tv_name, tv_sign_num, and each miss breaks to the throw; if
        // barrier is absent, the message names barrier even when later ids are missing too.
        missingId: {
        id = R.id.barrier;
        // findChildViewById gives null for an absent id; a view of a different class under this id
        // would instead fail the implicit cast to Barrier.
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            break missingId;
        }

        id = R.id.clv_level;
        CustomLabelView clvLevel = ViewBindings.findChildViewById(rootView, id);
        if (clvLevel == null) {
            break missingId;
        }

        id = R.id.rtv_follow_up;
        RoundTextView rtvFollowUp = ViewBindings.findChildViewById(rootView, id);
        if (rtvFollowUp == null) {
            break missingId;
        }

        id = R.id.rtv_introduce;
        RoundTextView rtvIntroduce = ViewBindings.findChildViewById(rootView, id);
        if (rtvIntroduce == null) {
            break missingId;
        }

        id = R.id.tv_category;
        TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
        if (tvCategory == null) {
            break missingId;
        }

        id = R.id.tv_follow_num;
        TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
        if (tvFollowNum == null) {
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

        id = R.id.tv_sign_num;
        TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
        if (tvSignNum == null) {
            break missingId;
        }

        // The root cast fails with a ClassCastException if the layout root is not a
        // RoundConstraintLayout.
        return new ItemCustomerBinding((RoundConstraintLayout) rootView, barrier, clvLevel,
                rtvFollowUp, rtvIntroduce, tvCategory, tvFollowNum, tvId, tvName, tvSignNum);
        }
        // Throwing here means no caller receives an ItemCustomerBinding with a null child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
