/*
 * Binds the item_prescheduling_layout row, exposing its LinearLayout root, a delete text view and
 * two month text views as final fields. inflate creates the views from the layout, optionally adds
 * them to a parent, then hands the root to bind. bind looks up each child by id and is the sole
 * path to the private constructor, so a binding exists only when all three children were found.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;
import com.noober.background.view.BLTextView;

public final class ItemPreschedulingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final BLTextView tvMonth;
    @NonNull
    public final TextView tvMonthTitle;

    /**
     * The one-argument form inflates with no parent, so the root gets no parent-supplied layout
     * params and is not attached anywhere.
     */
    @NonNull
    public static ItemPreschedulingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreschedulingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by the explicit addView below, so
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.item_prescheduling_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemPreschedulingLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete, @NonNull BLTextView tvMonth, @NonNull TextView tvMonthTitle) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvMonth = tvMonth;
        this.tvMonthTitle = tvMonthTitle;
    }

    @NonNull
    public static ItemPreschedulingLayoutBinding bind(@NonNull View rootView) {
        // Children are resolved in the order tv_delete, tv_month, tv_month_title. When several are
        // missing, the exception names only the first; for example, a layout lacking both month
        // views reports tv_month.
        TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
        if (tvDelete == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_delete);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        BLTextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
        if (tvMonth == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_month);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, R.id.tv_month_title);
        if (tvMonthTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_month_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemPreschedulingLayoutBinding((LinearLayout) rootView, tvDelete, tvMonth, tvMonthTitle);
    }
}
