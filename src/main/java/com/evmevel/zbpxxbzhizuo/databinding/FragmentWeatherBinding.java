/*
 * Binds the fragment_weather layout to its views, including an ATNativeView and a nested
 * LayoutNativeSelfBinding for the native_selfrender_view subtree. The inflate overloads create the
 * tree and call bind, which checks fourteen child ids in order and wraps the self-render view in
 * its own binding. It then passes everything, with the RelativeLayout root, to the private
 * constructor. The first missing id ends bind with a NullPointerException naming it, so no
 * instance is created with a null field.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.evmevel.almanac.R;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds a nested binding, not the view: bind wraps the view found at native_selfrender_view
   * before storing it.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAlarml;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHumidity;

  @NonNull
  public final TextView tvTempQuality;

  @NonNull
  public final TextView tvTempType;

  @NonNull
  public final TextView tvTempWind;

  @NonNull
  public final TextView tvTempWindsc;

  /**
   * Private, so every instance comes from bind with each child already checked for null.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivTemp,
      @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull RecyclerView rv,
      @NonNull TextView tvAlarml, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTemp, @NonNull TextView tvTempHumidity, @NonNull TextView tvTempQuality,
      @NonNull TextView tvTempType, @NonNull TextView tvTempWind, @NonNull TextView tvTempWindsc) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivTemp = ivTemp;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.rv = rv;
    this.tvAlarml = tvAlarml;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvTempHumidity = tvTempHumidity;
    this.tvTempQuality = tvTempQuality;
    this.tvTempType = tvTempType;
    this.tvTempWind = tvTempWind;
    this.tvTempWindsc = tvTempWindsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the id that failed and the throw
    // below reports that view.
    missingId: {
      // Unlike the other lookups, this id is read from the ConstraintLayout library's R class, not
      // the app's R.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Found as a plain View because it is not stored directly; the next line builds its nested
      // binding.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed a missing view.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_alarml;
      TextView tvAlarml = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarml == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_humidity;
      TextView tvTempHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHumidity == null) {
        break missingId;
      }

      id = R.id.tv_temp_quality;
      TextView tvTempQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTempQuality == null) {
        break missingId;
      }

      id = R.id.tv_temp_type;
      TextView tvTempType = ViewBindings.findChildViewById(rootView, id);
      if (tvTempType == null) {
        break missingId;
      }

      id = R.id.tv_temp_wind;
      TextView tvTempWind = ViewBindings.findChildViewById(rootView, id);
      if (tvTempWind == null) {
        break missingId;
      }

      id = R.id.tv_temp_windsc;
      TextView tvTempWindsc = ViewBindings.findChildViewById(rootView, id);
      if (tvTempWindsc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentWeatherBinding((RelativeLayout) rootView, constraint, ivTemp,
          nativeAdView, binding_nativeSelfrenderView, rv, tvAlarml, tvDate, tvLocation, tvTemp,
          tvTempHumidity, tvTempQuality, tvTempType, tvTempWind, tvTempWindsc);
    }
    // Example: if all views up to tv_temp exist but tv_temp_humidity does not, nine lookups pass
    // and the name read here ends in id/tv_temp_humidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
