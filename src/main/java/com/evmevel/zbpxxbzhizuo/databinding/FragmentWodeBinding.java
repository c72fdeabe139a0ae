/*
 * Binds the fragment_wode layout: four LinearLayout rows, an ATNativeView, a nested
 * LayoutNativeSelfBinding and a version TextView under a RelativeLayout root. The inflate
 * overloads create the views and call bind. Bind looks up the seven children by id in order, wraps
 * the self-render view in its own binding, and only then calls the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that id instead of returning a
 * partial binding.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeView;
import com.evmevel.almanac.R;

public final class FragmentWodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lineDqbb;

  @NonNull
  public final LinearLayout lineTxtk;

  @NonNull
  public final LinearLayout lineYjfk;

  @NonNull
  public final LinearLayout lineYsgl;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Stores the nested binding that bind builds from the view with id native_selfrender_view, not
   * that view itself.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final TextView tvVersion;

  private FragmentWodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lineDqbb,
      @NonNull LinearLayout lineTxtk, @NonNull LinearLayout lineYjfk,
      @NonNull LinearLayout lineYsgl, @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.lineDqbb = lineDqbb;
    this.lineTxtk = lineTxtk;
    this.lineYjfk = lineYjfk;
    this.lineYsgl = lineYsgl;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only supplies layout params. The addView call below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block reports the first missing
    // view in the order below.
    missingId: {
      id = R.id.line_dqbb;
      LinearLayout lineDqbb = ViewBindings.findChildViewById(rootView, id);
      if (lineDqbb == null) {
        break missingId;
      }

      id = R.id.line_txtk;
      LinearLayout lineTxtk = ViewBindings.findChildViewById(rootView, id);
      if (lineTxtk == null) {
        break missingId;
      }

      id = R.id.line_yjfk;
      LinearLayout lineYjfk = ViewBindings.findChildViewById(rootView, id);
      if (lineYjfk == null) {
        break missingId;
      }

      id = R.id.line_ysgl;
      LinearLayout lineYsgl = ViewBindings.findChildViewById(rootView, id);
      if (lineYsgl == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives an existing view.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentWodeBinding((RelativeLayout) rootView, lineDqbb, lineTxtk, lineYjfk,
          lineYsgl, nativeAdView, binding_nativeSelfrenderView, tvVersion);
    }
    // Example: with line_ysgl absent, the three row lookups before it pass, id holds
    // R.id.line_ysgl, and the name read here ends in id/line_ysgl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
