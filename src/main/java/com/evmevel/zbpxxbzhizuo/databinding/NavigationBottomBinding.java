/*
 * Turns an inflated navigation_bottom layout into typed fields for five tabs (lilv, pssb, rili,
 * specail, wode). Each tab has three fields: a LinearLayout click target, an ImageView icon and a
 * TextView label. inflate creates the tree unattached, adds it to the parent on request, then
 * hands it to bind. bind resolves all fifteen children by id and throws NullPointerException
 * naming the first id it cannot find. The root itself must be a LinearLayout.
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

/**
 * Typed handle to the views of navigation_bottom: per tab its click target
 * (tab_navigation_bottom_*), icon (img_*) and label (tv_*).
 */
public final class NavigationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLilv;

  @NonNull
  public final ImageView imgPssb;

  @NonNull
  public final ImageView imgRili;

  @NonNull
  public final ImageView imgSpecail;

  @NonNull
  public final ImageView imgWode;

  @NonNull
  public final LinearLayout tabNavigationBottomLilv;

  @NonNull
  public final LinearLayout tabNavigationBottomPssb;

  @NonNull
  public final LinearLayout tabNavigationBottomRili;

  @NonNull
  public final LinearLayout tabNavigationBottomSpecail;

  @NonNull
  public final LinearLayout tabNavigationBottomWode;

  @NonNull
  public final TextView tvLilv;

  @NonNull
  public final TextView tvPssb;

  @NonNull
  public final TextView tvRili;

  @NonNull
  public final TextView tvSpecail;

  @NonNull
  public final TextView tvWode;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * and is therefore not null.
   */
  private NavigationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLilv,
      @NonNull ImageView imgPssb,
      @NonNull ImageView imgRili,
      @NonNull ImageView imgSpecail,
      @NonNull ImageView imgWode,
      @NonNull LinearLayout tabNavigationBottomLilv,
      @NonNull LinearLayout tabNavigationBottomPssb,
      @NonNull LinearLayout tabNavigationBottomRili,
      @NonNull LinearLayout tabNavigationBottomSpecail,
      @NonNull LinearLayout tabNavigationBottomWode,
      @NonNull TextView tvLilv,
      @NonNull TextView tvPssb,
      @NonNull TextView tvRili,
      @NonNull TextView tvSpecail,
      @NonNull TextView tvWode) {
    this.rootView = rootView;
    this.imgLilv = imgLilv;
    this.imgPssb = imgPssb;
    this.imgRili = imgRili;
    this.imgSpecail = imgSpecail;
    this.imgWode = imgWode;
    this.tabNavigationBottomLilv = tabNavigationBottomLilv;
    this.tabNavigationBottomPssb = tabNavigationBottomPssb;
    this.tabNavigationBottomRili = tabNavigationBottomRili;
    this.tabNavigationBottomSpecail = tabNavigationBottomSpecail;
    this.tabNavigationBottomWode = tabNavigationBottomWode;
    this.tvLilv = tvLilv;
    this.tvPssb = tvPssb;
    this.tvRili = tvRili;
    this.tvSpecail = tvSpecail;
    this.tvWode = tvWode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the layout is inflated with no parent's layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, or addView throws; the view is added
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.navigation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the single-root bindings, this one fails if any one of the fifteen ids is missing from
   * the given tree, even if the rest are present.
   */
  @NonNull
  public static NavigationBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the field declarations: icons, then tab containers, then
    // labels, each group in alphabetical order by tab name. When several views are missing, the
    // message names the first one in that order.
    missingId: {
      id = R.id.img_lilv;
      ImageView imgLilv = ViewBindings.findChildViewById(rootView, id);
      if (imgLilv == null) {
        break missingId;
      }

      id = R.id.img_pssb;
      ImageView imgPssb = ViewBindings.findChildViewById(rootView, id);
      if (imgPssb == null) {
        break missingId;
      }

      id = R.id.img_rili;
      ImageView imgRili = ViewBindings.findChildViewById(rootView, id);
      if (imgRili == null) {
        break missingId;
      }

      id = R.id.img_specail;
      ImageView imgSpecail = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecail == null) {
        break missingId;
      }

      id = R.id.img_wode;
      ImageView imgWode = ViewBindings.findChildViewById(rootView, id);
      if (imgWode == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a LinearLayout fails
      // with ClassCastException at this assignment rather than with the missing-id message.
      id = R.id.tab_navigation_bottom_lilv;
      LinearLayout tabNavigationBottomLilv = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomLilv == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_pssb;
      LinearLayout tabNavigationBottomPssb = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomPssb == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_rili;
      LinearLayout tabNavigationBottomRili = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomRili == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_specail;
      LinearLayout tabNavigationBottomSpecail = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomSpecail == null) {
        break missingId;
      }

      id = R.id.tab_navigation_bottom_wode;
      LinearLayout tabNavigationBottomWode = ViewBindings.findChildViewById(rootView, id);
      if (tabNavigationBottomWode == null) {
        break missingId;
      }

      id = R.id.tv_lilv;
      TextView tvLilv = ViewBindings.findChildViewById(rootView, id);
      if (tvLilv == null) {
        break missingId;
      }

      id = R.id.tv_pssb;
      TextView tvPssb = ViewBindings.findChildViewById(rootView, id);
      if (tvPssb == null) {
        break missingId;
      }

      id = R.id.tv_rili;
      TextView tvRili = ViewBindings.findChildViewById(rootView, id);
      if (tvRili == null) {
        break missingId;
      }

      id = R.id.tv_specail;
      TextView tvSpecail = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecail == null) {
        break missingId;
      }

      id = R.id.tv_wode;
      TextView tvWode = ViewBindings.findChildViewById(rootView, id);
      if (tvWode == null) {
        break missingId;
      }

      // The arguments are positional and many share a type. Swapping two ImageViews, LinearLayouts
      // or TextViews would still compile but bind the wrong views, so this order must match the
      // constructor.
      return new NavigationBottomBinding((LinearLayout) rootView, imgLilv, imgPssb, imgRili,
          imgSpecail, imgWode, tabNavigationBottomLilv, tabNavigationBottomPssb,
          tabNavigationBottomRili, tabNavigationBottomSpecail, tabNavigationBottomWode, tvLilv,
          tvPssb, tvRili, tvSpecail, tvWode);
    }
    // The stored id is converted to its resource name only on failure, so a successful bind does
    // no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
