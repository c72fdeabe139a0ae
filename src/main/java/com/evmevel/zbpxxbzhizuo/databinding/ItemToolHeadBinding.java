/*
 * Binds the item_tool_head layout: a LinearLayout root holding a RecyclerView and a tv_name text
 * view. inflate builds the tree and defers to bind, which checks both children before calling the
 * private constructor, so the fields exposed to callers are always present. Nothing here sets an
 * adapter or layout manager on rv; the binding only holds view references.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;

public final class ItemToolHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the item root itself. With attachToParent
        // true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_tool_head, parent, false);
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

    private ItemToolHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemToolHeadBinding bind(@NonNull View rootView) {
        // rv is checked before tv_name, so a layout missing both reports the RecyclerView id.
        RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemToolHeadBinding((LinearLayout) rootView, rv, tvName);
    }
}
