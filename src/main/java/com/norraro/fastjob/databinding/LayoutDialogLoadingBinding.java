/*
 * Binds the layout_dialog_loading layout, made of a LinearLayout root holding one TextView.
 * inflate builds the tree and passes it to bind, which finds tv_loading and wraps it with the
 * root, or throws a NullPointerException naming tv_loading.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

public final class LayoutDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private: instances come only from bind, which has already checked that tvLoading exists.
   */
  private LayoutDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params and is attached to only if requested; a null parent needs
    // attachToParent false.
    View root = inflater.inflate(R.layout.layout_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The only required child, so the error message can name only tv_loading.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LayoutDialogLoadingBinding((LinearLayout) rootView, tvLoading);
    }
    // Reached only when tv_loading is absent; the message ends with
    // com.norraro.fastjob:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
