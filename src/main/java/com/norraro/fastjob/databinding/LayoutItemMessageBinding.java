/*
 * Binds the layout_item_message layout, whose root is a RelativeLayout. inflate builds the tree
 * and hands its root to bind, which looks up eight required views in a fixed order and stores them
 * in final public fields. The first missing id ends the search with a NullPointerException naming
 * it, so one call reports at most one missing view. The fields are filled once and never
 * re-queried.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;

public final class LayoutItemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewPlus ivHead;

  /**
   * A LinearLayout child found by the ll_title id.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * A nested RelativeLayout found by id, separate from the root even though it has the same class.
   */
  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  private LayoutItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewPlus ivHead, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlChat,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTitle = llTitle;
    this.rlChat = rlChat;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params unless attachToParent is true; in that case it must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_head, ll_title, rl_chat, tv_company, tv_content, tv_time, tv_title,
    // tv_work. If both tv_company and tv_work are missing, only tv_company is reported.
    missingId: {
      id = R.id.iv_head;
      ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. It is stored apart from rlChat, which is a different
      // view found by its own id.
      return new LayoutItemMessageBinding((RelativeLayout) rootView, ivHead, llTitle, rlChat,
          tvCompany, tvContent, tvTime, tvTitle, tvWork);
    }
    // For example, a missing timestamp view gives "Missing required view with ID:
    // com.norraro.fastjob:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
