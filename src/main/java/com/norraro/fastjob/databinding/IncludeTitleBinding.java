package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;

/**
 * Typed view handles for include_title, the title bar that screens include under the id
 * tab_layout: the left icon and the title text.
 */
public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarImageLeft;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarImageLeft, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarImageLeft = toolbarImageLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it is returned. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called by the bindings of the including layouts with the view found under R.id.tab_layout,
   * which is the root of this layout (the include's id replaces the root's own).
   */
  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar_image_left;
      ImageView toolbarImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root of include_title must be a RelativeLayout for this cast to hold.
      return new IncludeTitleBinding((RelativeLayout) rootView, toolbarImageLeft, toolbarTitle);
    }
    // Reached only after a failed lookup, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
