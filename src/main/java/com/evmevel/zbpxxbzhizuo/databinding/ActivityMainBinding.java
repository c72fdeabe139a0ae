/*
 * Binds R.layout.activity_main, whose root must be a RelativeLayout. bind finds a ViewPager2, the
 * root view of an included layout and a LinearLayout, in that order. It wraps the included view
 * with NavigationBottomBinding.bind, so the included layout's views are reached through the
 * include field. If any lookup returns null, bind throws NullPointerException naming that id.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evmevel.almanac.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 idViewpager;

  /**
   * A nested binding for the included layout, not a plain View.
   */
  @NonNull
  public final NavigationBottomBinding include;

  @NonNull
  public final LinearLayout line;

  /**
   * Private, so an instance exists only after all three lookups in bind succeed.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 idViewpager,
      @NonNull NavigationBottomBinding include, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.idViewpager = idViewpager;
    this.include = include;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the error path can report it.
    int id;
    missingId: {
      id = R.id.id_viewpager;
      ViewPager2 idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, because only its own binding knows the types of its children.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the line lookup, so any error it raises comes before a missing
      // line is checked.
      NavigationBottomBinding binding_include = NavigationBottomBinding.bind(include);

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, idViewpager, binding_include, line);
    }
    // Names the first missing id in lookup order: id_viewpager, then include, then line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
