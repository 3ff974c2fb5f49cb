/*
 * Gives the main screen typed access to its bottom CommonTabLayout and its ViewPager2 page
 * container under a LinearLayout root. Both inflate methods bind the inflated root. bind checks
 * the tab bar first, then the pager, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.tablayout.CommonTabLayout;

/**
 * Typed view handles for activity_main: the page container and the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project class, not a platform widget; the commontab_layout id must hold a CommonTabLayout or
   * the lookup fails with a cast error.
   */
  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final ViewPager2 mainVp;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looked up before main_vp, so when both are missing only commontab_layout is named in the
      // exception.
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, commontabLayout, mainVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
