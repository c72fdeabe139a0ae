/*
 * Binds the fragment_pssb layout to typed fields. Both inflate overloads build the view tree and
 * pass it to bind, which looks up five required children by id in a fixed order and hands them,
 * with the RelativeLayout root, to the private constructor. A missing child stops construction
 * with a NullPointerException naming its id, so an instance that exists holds no null field.
 */
package com.evmevel.zbpxxbzhizuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmevel.almanac.R;
import com.noober.background.view.BLImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPssbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final BLImageView ivSearch;

  @NonNull
  public final EditText qmSearch;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final TextView tvNumber;

  private FragmentPssbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull BLImageView ivSearch, @NonNull EditText qmSearch, @NonNull SwipeRecyclerView rv,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.qmSearch = qmSearch;
    this.rv = rv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPssbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPssbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. Attaching is done just
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pssb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPssbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id still holds the failed id and the message
    // below names the first absent view.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BLImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.qm_search;
      EditText qmSearch = ViewBindings.findChildViewById(rootView, id);
      if (qmSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new FragmentPssbBinding((RelativeLayout) rootView, ivAdd, ivSearch, qmSearch, rv,
          tvNumber);
    }
    // Example: if only tv_number is absent, four lookups pass, id holds R.id.tv_number, and the
    // resource name read here ends in id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
