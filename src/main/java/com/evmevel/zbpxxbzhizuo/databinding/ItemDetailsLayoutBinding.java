/*
 * Binds the item_details_layout row, a LinearLayout root with four TextViews and one BLTextView,
 * to typed fields. The inflate overloads create the row and call bind, which finds each child by
 * id in order. Bind either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ItemDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as BLTextView, so the view with id tv_shifts in this layout must be that type. In
   * ItemHomeAdapterBinding, tv_shifts is a plain TextView.
   */
  @NonNull
  public final BLTextView tvShifts;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  private ItemDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
      @NonNull TextView tvName, @NonNull BLTextView tvShifts, @NonNull TextView tvTime,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvShifts = tvShifts;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched, which the throw below
    // turns into a resource name.
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shifts;
      BLTextView tvShifts = ViewBindings.findChildViewById(rootView, id);
      if (tvShifts == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemDetailsLayoutBinding((LinearLayout) rootView, tvMonth, tvName, tvShifts,
          tvTime, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
