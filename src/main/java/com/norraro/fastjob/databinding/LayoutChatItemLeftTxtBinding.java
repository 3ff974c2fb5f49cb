/*
 * Binds the layout_chat_item_left_txt layout: inflate builds the tree and passes its root to bind.
 * bind finds a head ImageViewPlus and a BubbleTextView beneath the LinearLayout root and stores
 * both in final fields. A missing child ends in a NullPointerException that names its resource id.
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
import com.norraro.fastjob.view.bubble.BubbleTextView;

public final class LayoutChatItemLeftTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPlus ivHead;

  /**
   * Holds a BubbleTextView, the custom class that the tv_txt view must be.
   */
  @NonNull
  public final BubbleTextView tvTxt;

  private LayoutChatItemLeftTxtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus ivHead, @NonNull BubbleTextView tvTxt) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemLeftTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemLeftTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches only when asked, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_chat_item_left_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemLeftTxtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // iv_head is checked first, so if both views are missing, only iv_head is named in the error.
    missingId: {
      id = R.id.iv_head;
      ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      BubbleTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a differently typed root throws ClassCastException.
      return new LayoutChatItemLeftTxtBinding((LinearLayout) rootView, ivHead, tvTxt);
    }
    // Only reached after a break. getResourceName turns the int id into package:type/name form,
    // e.g. com.norraro.fastjob:id/tv_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
