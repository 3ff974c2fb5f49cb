/*
 * Turns an inflated fragment_job view tree into one object holding its list, the refresh layout
 * and the title bar. inflate creates the tree and passes it to bind, which looks up the three ids
 * in order and throws on the first one absent, naming it. The title bar is wrapped in its own
 * binding, whose bind makes the same checks on its two views.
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
 * Typed view handles for fragment_job: feed list, refresh layout and title bar.
 */
public final class FragmentJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IncludeTitleBinding tabLayout;

  private FragmentJobBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeTitleBinding tabLayout) {
    this.rootView = rootView;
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
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; with attachToParent true the root
    // is added just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out of the block with id naming that view; if both
    // recyclerview and refreshLayout were missing, only recyclerview would be reported, since it
    // is checked first.
    missingId: {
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

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      // The cast requires fragment_job's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentJobBinding((LinearLayout) rootView, recyclerview, refreshLayout,
          binding_tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
