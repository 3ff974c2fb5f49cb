/*
 * Turns an inflated fragment_message view tree into one object holding the system-message row, the
 * list, its refresh layout and the included title bar. inflate builds the tree and hands it to
 * bind, which checks the four ids in the order of its assignments. On the first absent one it
 * throws with that view's resource name instead of returning a partly filled binding.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for fragment_message: the system-message row, the chat list with its refresh
 * layout, and the title bar.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSysMsg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The title bar's views are reached through this nested binding, e.g. tabLayout.toolbarTitle,
   * since the include is bound separately.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSysMsg,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeTitleBinding tabLayout) {
    this.rootView = rootView;
    this.llSysMsg = llSysMsg;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, so
    // whoever adds getRoot() to a container sets its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_sys_msg;
      LinearLayout llSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSysMsg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The include's id is given to the included root, so the view found here is the title bar's
      // own root, which IncludeTitleBinding.bind then searches.
      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      return new FragmentMessageBinding((LinearLayout) rootView, llSysMsg, recyclerview,
          refreshLayout, binding_tabLayout);
    }
    // This is reached only by a break. getResourceName turns the stored id into its full name,
    // e.g. one ending in tab_layout when the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
