/*
 * Binds the layout_calendar_tag view, a LinearLayout root with one tv_tag_name text view. Both
 * inflate overloads end in bind, which verifies the child and is the only caller of the private
 * constructor.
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

public final class LayoutCalendarTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTagName;

    @NonNull
    public static LayoutCalendarTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. inflate itself never attaches, so the
     * returned root is always the tag's own view.
     */
    @NonNull
    public static LayoutCalendarTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_calendar_tag, parent, false);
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

    private LayoutCalendarTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    /**
     * Fails fast with a NullPointerException naming tv_tag_name's resource if the child is
     * missing, and with ClassCastException if rootView is not a LinearLayout.
     */
    @NonNull
    public static LayoutCalendarTagBinding bind(@NonNull View rootView) {
        TextView tvTagName = ViewBindings.findChildViewById(rootView, R.id.tv_tag_name);
        if (tvTagName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tag_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutCalendarTagBinding((LinearLayout) rootView, tvTagName);
    }
}
