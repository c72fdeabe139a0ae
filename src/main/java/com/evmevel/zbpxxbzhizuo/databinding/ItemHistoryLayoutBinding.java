/*
 * Binds the item_history_layout row to its three children under a LinearLayout root. The inflate
 * overloads build the view and call bind, which looks up tv_delete, tv_month and tv_monthTitle in
 * that order. Bind throws a NullPointerException naming the first one absent, so a returned
 * binding has no null field.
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

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as BLTextView, so the view with id tv_month must be of that class for bind to succeed.
   */
  @NonNull
  public final BLTextView tvMonth;

  @NonNull
  public final TextView tvMonthTitle;

  private ItemHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull BLTextView tvMonth, @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvMonth = tvMonth;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name the view that failed.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_month;
      BLTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_monthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      return new ItemHistoryLayoutBinding((LinearLayout) rootView, tvDelete, tvMonth,
          tvMonthTitle);
    }
    // Example: if tv_month is absent, the tv_delete lookup passes, id holds R.id.tv_month, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
