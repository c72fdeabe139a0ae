/*
 * Binds the views of R.layout.activity_add to typed fields. inflate builds the layout and then
 * calls bind. bind finds each of the eleven required child views by id and builds the holder, or
 * throws NullPointerException naming the first id it could not find. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and through the field main.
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

/**
 * Instances are created only through bind, so each one holds a full set of views.
 */
public final class ActivityAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPost;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvCancelled;

  @NonNull
  public final TextView tvIncumbency;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResignation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVacation;

  /**
   * Private, so the checks in bind always run before an instance exists.
   */
  private ActivityAddBinding(@NonNull RelativeLayout rootView, @NonNull EditText edEmail,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull EditText edPost,
      @NonNull ImageView ivBack, @NonNull RelativeLayout main, @NonNull TextView tvCancelled,
      @NonNull TextView tvIncumbency, @NonNull TextView tvOk, @NonNull TextView tvResignation,
      @NonNull TextView tvTitle, @NonNull TextView tvVacation) {
    this.rootView = rootView;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edPost = edPost;
    this.ivBack = ivBack;
    this.main = main;
    this.tvCancelled = tvCancelled;
    this.tvIncumbency = tvIncumbency;
    this.tvOk = tvOk;
    this.tvResignation = tvResignation;
    this.tvTitle = tvTitle;
    this.tvVacation = tvVacation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root and not the
    // parent; the parent only supplies the layout params. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // A break out of this labelled block skips the return and goes straight to the error path
    // below it.
    missingId: {
      id = R.id.ed_email;
      // findChildViewById searches the views below rootView. The lookup order decides which id is
      // reported when several views are missing.
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_post;
      EditText edPost = ViewBindings.findChildViewById(rootView, id);
      if (edPost == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_cancelled;
      TextView tvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tv_incumbency;
      TextView tvIncumbency = ViewBindings.findChildViewById(rootView, id);
      if (tvIncumbency == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_resignation;
      TextView tvResignation = ViewBindings.findChildViewById(rootView, id);
      if (tvResignation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vacation;
      TextView tvVacation = ViewBindings.findChildViewById(rootView, id);
      if (tvVacation == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new ActivityAddBinding((RelativeLayout) rootView, edEmail, edName, edPhone, edPost,
          ivBack, main, tvCancelled, tvIncumbency, tvOk, tvResignation, tvTitle, tvVacation);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_ok yields a message
    // ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException at bind time instead of leaving a null field for later code
    // to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
