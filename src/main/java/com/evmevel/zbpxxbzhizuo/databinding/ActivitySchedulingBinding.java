/*
 * Turns an inflated activity_scheduling layout into typed view fields. inflate builds the view
 * tree without attaching it and adds it to the parent only on request. bind then looks up each
 * required child by id and stops at the first one it cannot find. The root must be a LinearLayout,
 * because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;
import com.haibin.calendarview.CalendarView;

/**
 * Typed handle to the views of activity_scheduling: the calendar, its month title, the back
 * button, the people list (rv) and the shift list (rv01).
 */
public final class ActivitySchedulingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final TextView tvYearMonth;

  private ActivitySchedulingBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull RecyclerView rv01, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.rv01 = rv01;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment is always done by hand
    // below. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first child not found; the
    // checks run in field order.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv01;
      RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
      if (rv01 == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with a ClassCastException rather
      // than the missing-id error.
      return new ActivitySchedulingBinding((LinearLayout) rootView, calendarView, ivBack, rv, rv01,
          tvYearMonth);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
