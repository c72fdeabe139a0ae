/*
 * Wraps an inflated layout_native_self root in a binding. No child ids are looked up, so bind
 * checks only that the root is not null and then casts it. A root of another type throws
 * ClassCastException instead of producing a binding.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmevel.almanac.R;

/**
 * Binding for layout_native_self, the self-render native ad container; its children come from
 * the ad, so only the root is bound.
 */
public final class LayoutNativeSelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutNativeSelfBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the parent's layout params still apply; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSelfBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with its parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The include's root is a FrameLayout.
    return new LayoutNativeSelfBinding((FrameLayout) rootView);
  }
}
