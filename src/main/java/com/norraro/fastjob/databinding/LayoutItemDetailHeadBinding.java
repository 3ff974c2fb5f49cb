/*
 * Binds the layout_item_detail_head layout, made of a LinearLayout root holding one ImageViewPlus.
 * inflate builds the tree and hands its root to bind, which finds iv_head and wraps it with the
 * root in final fields. If iv_head is absent, bind throws a NullPointerException naming it.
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

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;

public final class LayoutItemDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child; bind fails with a NullPointerException naming iv_head if the layout lacks it.
   */
  @NonNull
  public final ImageViewPlus ivHead;

  private LayoutItemDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The only lookup, so a failure always names com.norraro.fastjob:id/iv_head.
      id = R.id.iv_head;
      ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutItemDetailHeadBinding((LinearLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
