/*
 * Binds activity_unsubscribe so its screen can reach the confirm button, agreement checkbox, icon,
 * link text and included title bar by field. inflate turns the layout into a view tree and hands
 * its root to bind. bind looks up btn_commit, cb_check, iv_ub, tab_layout and tv_xieyi in that
 * order, binding the include through IncludeTitleBinding. It throws a NullPointerException naming
 * the first missing id.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

/**
 * Typed view handles for activity_unsubscribe: the icon, the agreement box and link, the confirm
 * button and the title bar. Every field is non-null once bind returns.
 */
public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivUb;

  /**
   * Binding of the included title layout rather than a View; the title bar's own views hang off
   * this object.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  @NonNull
  public final TextView tvXieyi;

  private ActivityUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivUb, @NonNull IncludeTitleBinding tabLayout,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbCheck = cbCheck;
    this.ivUb = ivUb;
    this.tabLayout = tabLayout;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the layout root itself and bind can
    // cast it. Attaching, when asked for, happens afterwards as a separate addView.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_ub;
      ImageView ivUb = ViewBindings.findChildViewById(rootView, id);
      if (ivUb == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its binding already exists when tv_xieyi
      // is checked.
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      // Checked last. When tv_xieyi alone is missing, the title binding built just above is
      // dropped along with the throw.
      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new ActivityUnsubscribeBinding((LinearLayout) rootView, btnCommit, cbCheck, ivUb,
          binding_tabLayout, tvXieyi);
    }
    // Example: with cb_check absent, btn_commit is found, the block is left with id =
    // R.id.cb_check, and getResourceName turns that int into the id's resource name for the
    // message; iv_ub, tab_layout and tv_xieyi are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
