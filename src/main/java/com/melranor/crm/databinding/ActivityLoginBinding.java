/*
 * Wraps the activity_login layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout. It gives typed access to two EditText fields, two ImageViews, two TextViews
 * and a LoginCheckView. inflate builds the tree and passes its root to bind, which looks up the
 * seven children in order and throws, naming the first one missing. Otherwise the private
 * constructor stores them in final fields.
 */
package com.melranor.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.crm.R;
import com.melranor.crm.ui.login.LoginCheckView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelcome;

  /**
   * If the view with id view_check is of another class, the assignment in bind fails with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LoginCheckView viewCheck;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText etName,
      @NonNull EditText etPwd, @NonNull ImageView ivLogin, @NonNull ImageView ivLogo,
      @NonNull TextView tvTip, @NonNull TextView tvWelcome, @NonNull LoginCheckView viewCheck) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivLogin = ivLogin;
    this.ivLogo = ivLogo;
    this.tvTip = tvTip;
    this.tvWelcome = tvWelcome;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed, starting with et_name and ending with
    // view_check.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_check;
      LoginCheckView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ActivityLoginBinding((NestedScrollView) rootView, etName, etPwd, ivLogin, ivLogo,
          tvTip, tvWelcome, viewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
