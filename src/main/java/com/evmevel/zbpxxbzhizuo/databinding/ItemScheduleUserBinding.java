/*
 * Gives typed access to the item_schedule_user row: a LinearLayout root holding a name and a
 * surname text view. Callers either inflate the layout here or pass an already inflated root to
 * bind. Both routes check that each child id resolves before building the binding, so the two
 * public fields are never null.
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

public final class ItemScheduleUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvPbName;
    @NonNull
    public final TextView tvPbSurname;

    @NonNull
    public static ItemScheduleUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false still lets the inflater size the root from the parent's
     * layout params. If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ItemScheduleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_user, parent, false);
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

    private ItemScheduleUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPbName, @NonNull TextView tvPbSurname) {
        this.rootView = rootView;
        this.tvPbName = tvPbName;
        this.tvPbSurname = tvPbSurname;
    }

    @NonNull
    public static ItemScheduleUserBinding bind(@NonNull View rootView) {
        // A missing view raises NullPointerException whose message ends with the full resource
        // name from getResourceName, such as the tv_pb_name entry, rather than the raw integer id.
        TextView tvPbName = ViewBindings.findChildViewById(rootView, R.id.tv_pb_name);
        if (tvPbName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_pb_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvPbSurname = ViewBindings.findChildViewById(rootView, R.id.tv_pb_surname);
        if (tvPbSurname == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_pb_surname);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemScheduleUserBinding((LinearLayout) rootView, tvPbName, tvPbSurname);
    }
}
