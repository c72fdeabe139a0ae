/*
 * Binds the item_tianqi_list row: a LinearLayout root with one image view and four text views,
 * held in public final fields. Construction flows from inflate to bind to the private constructor.
 * bind aborts on the first child it cannot find, so no partially filled binding is ever returned.
 * The fields are set once and the binding keeps no other state, so one instance serves for the
 * life of the inflated views.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;

public final class ItemTianqiListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWeek;

    /**
     * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ItemTianqiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTianqiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the item's own root rather than the
        // parent, which is what bind casts to LinearLayout. Attaching happens in the next step
        // instead.
        View root = inflater.inflate(R.layout.item_tianqi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout passed to bind, typed more narrowly than ViewBinding's View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemTianqiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather, @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvWeather, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
        this.tvWeek = tvWeek;
    }

    @NonNull
    public static ItemTianqiListBinding bind(@NonNull View rootView) {
        // Lookups go in the order ivWeather, tv_temp, tv_time, tv_weather, tv_week. Each failure
        // stops the method before later ids are checked.
        ImageView ivWeather = ViewBindings.findChildViewById(rootView, R.id.ivWeather);
        if (ivWeather == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivWeather);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTemp = ViewBindings.findChildViewById(rootView, R.id.tv_temp);
        if (tvTemp == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_temp);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
        if (tvTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvWeather = ViewBindings.findChildViewById(rootView, R.id.tv_weather);
        if (tvWeather == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_weather);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvWeek = ViewBindings.findChildViewById(rootView, R.id.tv_week);
        if (tvWeek == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_week);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast happens only after all five children are found, so a root of the wrong type
        // surfaces as ClassCastException rather than as a missing-view error.
        return new ItemTianqiListBinding((LinearLayout) rootView, ivWeather, tvTemp, tvTime, tvWeather, tvWeek);
    }
}
