/*
 * Binds the layout_chat_item_left_phone layout. inflate creates the tree and passes its root to
 * bind, which looks up five child views in a fixed order and keeps them with the LinearLayout root
 * in final public fields. The first lookup that returns null ends the search, so each failed call
 * reports exactly one missing view, the earliest in that order. The fields are filled once and are
 * not queried again.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;
import com.norraro.fastjob.view.bubble.BubbleLinearLayout;

public final class LayoutChatItemLeftPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPlus ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPhone;

  /**
   * Despite its tv prefix, this field holds a BubbleLinearLayout container, not a TextView.
   */
  @NonNull
  public final BubbleLinearLayout tvTxt;

  private LayoutChatItemLeftPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewPlus ivHead, @NonNull ImageView ivImage, @NonNull TextView tvCopy,
      @NonNull TextView tvPhone, @NonNull BubbleLinearLayout tvTxt) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.tvCopy = tvCopy;
    this.tvPhone = tvPhone;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemLeftPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemLeftPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached below only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_chat_item_left_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemLeftPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. The order
    // iv_head, iv_image, tv_copy, tv_phone, tv_txt decides which view is reported when several are
    // missing.
    missingId: {
      id = R.id.iv_head;
      ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      BubbleLinearLayout tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root throws ClassCastException
      // here.
      return new LayoutChatItemLeftPhoneBinding((LinearLayout) rootView, ivHead, ivImage, tvCopy,
          tvPhone, tvTxt);
    }
    // For example, a missing phone view gives "Missing required view with ID:
    // com.norraro.fastjob:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
