/*
 * Turns an inflated fragment_mine view tree into one object with typed handles for the logout
 * button, the avatar, the menu rows, the title bar and the name and phone texts. inflate creates
 * the tree and passes it to bind. bind looks up all twelve ids in declaration order, building the
 * include's own binding midway, and stops at the first one absent with an exception naming it.
 * Callers keep the binding and read its public fields, and getRoot gives the view to put on
 * screen.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

/**
 * Typed view handles for fragment_mine: the profile header, the seven menu rows, the logout button
 * and the title bar. Every field is non-null once bind returns.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's own root, handed out by getRoot; it stays private while the child views are
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final ImageView ivHead;

  /**
   * Seven row containers follow, each a LinearLayout that bind finds under its own ll_ id.
   */
  @NonNull
  public final LinearLayout llSwhz;

  @NonNull
  public final LinearLayout llWdbm;

  @NonNull
  public final LinearLayout llWdsc;

  @NonNull
  public final LinearLayout llWdxx;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYsxy;

  @NonNull
  public final LinearLayout llZxzh;

  /**
   * Holds the binding of the included title bar, so its left icon and title text are reached
   * through this field rather than found again by id.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is left
   * unset.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull ImageView ivHead, @NonNull LinearLayout llSwhz, @NonNull LinearLayout llWdbm,
      @NonNull LinearLayout llWdsc, @NonNull LinearLayout llWdxx, @NonNull LinearLayout llYhxy,
      @NonNull LinearLayout llYsxy, @NonNull LinearLayout llZxzh,
      @NonNull IncludeTitleBinding tabLayout, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.ivHead = ivHead;
    this.llSwhz = llSwhz;
    this.llWdbm = llWdbm;
    this.llWdsc = llWdsc;
    this.llWdxx = llWdxx;
    this.llYhxy = llYhxy;
    this.llYsxy = llYsxy;
    this.llZxzh = llZxzh;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is added just below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found; tv_name and
    // tv_phone are checked last, so a layout missing both bt_exit and tv_phone reports bt_exit.
    missingId: {
      id = R.id.bt_exit;
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_swhz;
      LinearLayout llSwhz = ViewBindings.findChildViewById(rootView, id);
      if (llSwhz == null) {
        break missingId;
      }

      id = R.id.ll_wdbm;
      LinearLayout llWdbm = ViewBindings.findChildViewById(rootView, id);
      if (llWdbm == null) {
        break missingId;
      }

      id = R.id.ll_wdsc;
      LinearLayout llWdsc = ViewBindings.findChildViewById(rootView, id);
      if (llWdsc == null) {
        break missingId;
      }

      id = R.id.ll_wdxx;
      LinearLayout llWdxx = ViewBindings.findChildViewById(rootView, id);
      if (llWdxx == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_ysxy;
      LinearLayout llYsxy = ViewBindings.findChildViewById(rootView, id);
      if (llYsxy == null) {
        break missingId;
      }

      id = R.id.ll_zxzh;
      LinearLayout llZxzh = ViewBindings.findChildViewById(rootView, id);
      if (llZxzh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // This bind also checks toolbar_image_left and toolbar_title inside the include and throws
      // on its own if one is missing, before tv_name is looked up.
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires fragment_mine's root to be a LinearLayout. The thirteen arguments must
      // follow the constructor's parameter order, since several share the type LinearLayout and a
      // swap would still compile.
      return new FragmentMineBinding((LinearLayout) rootView, btExit, ivHead, llSwhz, llWdbm,
          llWdsc, llWdxx, llYhxy, llYsxy, llZxzh, binding_tabLayout, tvName, tvPhone);
    }
    // This is reached only by a break. The message ends with the full resource name of the first
    // missing view, e.g. one ending in ll_wdxx when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
