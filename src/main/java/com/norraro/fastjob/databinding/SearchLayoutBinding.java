/*
 * Binds the search_layout views: a RelativeLayout root, a TextView title and an ImageView icon.
 * inflate inflates the layout and calls bind. bind casts the root, looks up the two children, and
 * throws naming the first one not found.
 */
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

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout includeHomeTopRlSearch;

  @NonNull
  public final TextView includeHomeTopTvSearchTitle;

  @NonNull
  public final ImageView ivSearch;

  private SearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout includeHomeTopRlSearch,
      @NonNull TextView includeHomeTopTvSearchTitle, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.includeHomeTopRlSearch = includeHomeTopRlSearch;
    this.includeHomeTopTvSearchTitle = includeHomeTopTvSearchTitle;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here; attaching happens through addView, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This field needs no lookup, so it can never cause the missing-view error; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout includeHomeTopRlSearch = (RelativeLayout) rootView;

      // id tracks the current lookup, so the exception below reports whichever of
      // include_home_top_tv_search_title or iv_search was found absent first.
      id = R.id.include_home_top_tv_search_title;
      TextView includeHomeTopTvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTopTvSearchTitle == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new SearchLayoutBinding((RelativeLayout) rootView, includeHomeTopRlSearch,
          includeHomeTopTvSearchTitle, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
