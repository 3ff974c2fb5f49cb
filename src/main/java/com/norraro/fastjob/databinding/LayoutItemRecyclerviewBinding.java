/*
 * Binds layout_item_recyclerview, whose root is the RecyclerView itself. bind does no id lookup:
 * it casts the root and stores it both as rootView and as recyclerview.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norraro.fastjob.R;

public final class LayoutItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, since the layout's root is the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private LayoutItemRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecyclerviewBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported by name, and the
    // message gives just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here; both fields end up holding
    // the same reference.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new LayoutItemRecyclerviewBinding((RecyclerView) rootView, recyclerview);
  }
}
