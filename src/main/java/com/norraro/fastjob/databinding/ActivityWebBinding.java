/*
 * Turns an inflated activity_web view tree into one object holding its content container, its
 * error view and its title bar, each found by id. The inflate overloads create the tree and hand
 * it to bind, which checks each required id in turn and throws, naming the first one absent.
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

/**
 * Typed view handles for activity_web: title bar, the page container and the error view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LayoutWebErrorBinding llError;

  /**
   * Holds the binding of the included title bar rather than the bare view, so its icon and title
   * are reached as tabLayout.toolbarTitle and the like.
   */
  @NonNull
  public final IncludeTitleBinding tabLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LayoutWebErrorBinding llError, @NonNull IncludeTitleBinding tabLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llError = llError;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without adding it; adding happens just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view not found, so the
    // code after it can name that view.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error;
      View llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }
      // The included error layout gets its own binding.
      LayoutWebErrorBinding binding_llError = LayoutWebErrorBinding.bind(llError);

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

      return new ActivityWebBinding((LinearLayout) rootView, llContent, binding_llError,
          binding_tabLayout);
    }
    // For example, a layout without ll_error leaves id at R.id.ll_error, and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
