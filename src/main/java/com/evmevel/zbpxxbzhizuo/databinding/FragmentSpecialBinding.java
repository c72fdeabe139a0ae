/*
 * Binds the fragment_special layout, whose root is a LinearLayout, to two RecyclerView fields and
 * three TextView fields. The inflate overloads create the views and call bind, which finds each
 * child by id in declaration order and builds the object only when all five are present. Otherwise
 * bind throws a NullPointerException carrying the resource name of the first one missing.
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

public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAverageDuration;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so callers get instances from bind or inflate after every child view has been
   * null-checked.
   */
  private FragmentSpecialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listRv,
      @NonNull RecyclerView rv, @NonNull TextView tvAverageDuration, @NonNull TextView tvDays,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.rv = rv;
    this.tvAverageDuration = tvAverageDuration;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root the parent's layout
    // params without adding it. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw, with
    // id naming the view that was not found.
    missingId: {
      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_averageDuration;
      TextView tvAverageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDuration == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentSpecialBinding((LinearLayout) rootView, listRv, rv, tvAverageDuration,
          tvDays, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
