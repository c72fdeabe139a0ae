/*
 * Wraps the item_list_layout view tree so callers reach its LinearLayout root and the tv_type text
 * view through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves the child and is the only place an instance is built, so a returned binding always
 * holds a non-null tvType.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;
import com.noober.background.view.BLTextView;

public final class ItemListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BLTextView tvType;

    @NonNull
    public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, otherwise addView throws. The parent
     * is still passed to inflate so that its layout params apply to the new root.
     */
    @NonNull
    public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_layout, parent, false);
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

    private ItemListLayoutBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvType) {
        this.rootView = rootView;
        this.tvType = tvType;
    }

    /**
     * Throws NullPointerException naming tv_type's resource if that view is absent, and
     * ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static ItemListLayoutBinding bind(@NonNull View rootView) {
        BLTextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
        if (tvType == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemListLayoutBinding((LinearLayout) rootView, tvType);
    }
}
