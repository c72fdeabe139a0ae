/*
 * Binds the item_tools_user row, whose root is a FrameLayout rather than the LinearLayout used by
 * the other bindings here. Inside it sit a delete text view, a layout_content LinearLayout and
 * four text views for name, post, surname and type, all exposed as public final fields. inflate
 * turns the layout into views and passes the root to bind. bind resolves the six ids in a fixed
 * order and only then calls the private constructor, so every field is non-null once an instance
 * exists.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;

public final class ItemToolsUserBinding implements ViewBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvSurname;
    @NonNull
    public final TextView tvType;

    /**
     * Inflates without a parent, so the FrameLayout root is detached and receives no layout params
     * from a container.
     */
    @NonNull
    public static ItemToolsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tools_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's getRoot to FrameLayout, matching the cast in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemToolsUserBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete, @NonNull LinearLayout layoutContent, @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvSurname, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvSurname = tvSurname;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemToolsUserBinding bind(@NonNull View rootView) {
        // The checks run in the order btn_delete, layout_content, tv_name, tv_post, tv_surname,
        // tv_type. For example, a layout lacking tv_post and tv_type fails on tv_post and never
        // reaches tv_type.
        TextView btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
        if (btnDelete == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_delete);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
        if (layoutContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.layout_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvPost = ViewBindings.findChildViewById(rootView, R.id.tv_post);
        if (tvPost == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_post);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvSurname = ViewBindings.findChildViewById(rootView, R.id.tv_surname);
        if (tvSurname == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_surname);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
        if (tvType == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The FrameLayout cast is the final check; a root of another type throws
        // ClassCastException even when all six children were found.
        return new ItemToolsUserBinding((FrameLayout) rootView, btnDelete, layoutContent, tvName, tvPost, tvSurname, tvType);
    }
}
