/*
 * Exposes the top_view_layout views: the LinearLayout root plus the TextView iv_message and the
 * ImageView logo. inflate builds the views and delegates to bind. bind resolves the children in
 * order and raises NullPointerException with the resource name of the first absent one.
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

public final class TopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivMessage;

  @NonNull
  public final ImageView logo;

  private TopViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ivMessage,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout parameters still come from the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_message resolves but logo does not, id is R.id.logo when the block breaks, so the
    // message names logo.
    missingId: {
      id = R.id.iv_message;
      TextView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TopViewLayoutBinding((LinearLayout) rootView, ivMessage, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
