/*
 * Wraps the item_empty_data layout, whose view tree holds one required ImageView. inflate builds
 * the tree and hands its root to bind, which looks up the ImageView and stores it in final fields
 * next to the RelativeLayout root. The root fills two fields: getRoot and viewItemEmptyData return
 * the same object.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

public final class ItemEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemEmpty;

  /**
   * Not a child view: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout viewItemEmptyData;

  private ItemEmptyDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemEmpty,
      @NonNull RelativeLayout viewItemEmptyData) {
    this.rootView = rootView;
    this.ivItemEmpty = ivItemEmpty;
    this.viewItemEmptyData = viewItemEmptyData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent shape the root's layout params, and
    // inflate still returns the layout root rather than the parent. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_item_empty;
      ImageView ivItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEmpty == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though the child lookup succeeded.
      RelativeLayout viewItemEmptyData = (RelativeLayout) rootView;

      return new ItemEmptyDataBinding((RelativeLayout) rootView, ivItemEmpty, viewItemEmptyData);
    }
    // Reached only when a lookup failed. The message reads like "Missing required view with ID:
    // com.norraro.fastjob:id/iv_item_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
