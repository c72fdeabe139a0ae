/*
 * Binds the item_home_adapter row, a LinearLayout holding an ImageView and two TextViews, to typed
 * fields. The inflate overloads create the row and call bind, which checks iv_type, tv_name and
 * tv_shifts in that order. On the first missing id, bind throws a NullPointerException with that
 * id's resource name rather than returning a partial binding.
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

public final class ItemHomeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShifts;

  private ItemHomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvName, @NonNull TextView tvShifts) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvShifts = tvShifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView call below attaches the row when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; id keeps the failed lookup's id for
    // the message.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shifts;
      TextView tvShifts = ViewBindings.findChildViewById(rootView, id);
      if (tvShifts == null) {
        break missingId;
      }

      return new ItemHomeAdapterBinding((LinearLayout) rootView, ivType, tvName, tvShifts);
    }
    // Example: if only tv_shifts is missing, two lookups pass and the message ends in
    // id/tv_shifts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
