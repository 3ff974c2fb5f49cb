/*
 * Holds typed handles to the views of activity_login, so the login screen can reach them without
 * casts. Both inflate methods inflate the layout and pass its root to bind. bind looks up each
 * required view below that root in a fixed order, binds the included title bar through
 * IncludeTitleBinding, and wraps everything in one object. A missing view ends in a
 * NullPointerException that names it.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

/**
 * Typed view handles for activity_login: phone and code inputs, the code and login buttons, the
 * one-tap login icon, the agreement box with its two links, and the title bar.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbDeal;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogin;

  /**
   * Not a View but the binding of the included title layout, so the title bar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYsxy;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbDeal, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivLogin, @NonNull IncludeTitleBinding tabLayout,
      @NonNull TextView tvGetcode, @NonNull TextView tvYhxy, @NonNull TextView tvYsxy) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbDeal = cbDeal;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogin = ivLogin;
    this.tabLayout = tabLayout;
    this.tvGetcode = tvGetcode;
    this.tvYhxy = tvYhxy;
    this.tvYsxy = tvYsxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. With false,
   * parent only shapes the root's layout params during inflation.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. Throws a ClassCastException if the
   * root is not a LinearLayout or a view found at one of these ids has another type than its
   * field.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break jumps past the constructor call to the throw below, with id still holding the id
    // whose lookup returned null.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cb_deal;
      CheckBox cbDeal = ViewBindings.findChildViewById(rootView, id);
      if (cbDeal == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The include is fetched as a plain View; a null here means the include tag itself is absent
      // under the root.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Bound only after the include is found; the title bar's inner views are left to
      // IncludeTitleBinding.bind and are not checked by this block.
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_ysxy;
      TextView tvYsxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsxy == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, cbDeal, etCode, etPhone,
          ivLogin, binding_tabLayout, tvGetcode, tvYhxy, tvYsxy);
    }
    // Example: if et_code were absent, bt_login and cb_deal are found, the block is left with id =
    // R.id.et_code, and the message names a resource ending in id/et_code; et_phone and every
    // later view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
