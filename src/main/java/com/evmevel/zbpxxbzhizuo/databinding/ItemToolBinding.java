/*
 * Binds the item_tool row, a LinearLayout root with a single tv_name text view. Either inflate
 * overload funnels into bind, which is the only way to obtain an instance.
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

public final class ItemToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;

    /**
     * Equivalent to inflate(inflater, null, false): no layout params from a parent and no
     * attachment.
     */
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tool, parent, false);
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

    private ItemToolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    /**
     * ViewBindings.findChildViewById searches beneath rootView for tv_name. A null result means
     * the layout lacks that id and yields a NullPointerException carrying its resource name; a
     * root that is not a LinearLayout fails at the cast.
     */
    @NonNull
    public static ItemToolBinding bind(@NonNull View rootView) {
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemToolBinding((LinearLayout) rootView, tvName);
    }
}
