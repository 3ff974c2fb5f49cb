package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ClearEditText;
import com.norraro.fastjob.view.flowLayout.FlowLayout;

/**
 * Typed view handles for activity_search: the keyword input, the history block with its delete
 * icon and two chip rows, and the result list.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final FlowLayout lvKeywordData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FlowLayout rmKeywordData;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llSearchHistory,
      @NonNull FlowLayout lvKeywordData, @NonNull RecyclerView recyclerview,
      @NonNull FlowLayout rmKeywordData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchHistory = llSearchHistory;
    this.lvKeywordData = lvKeywordData;
    this.recyclerview = recyclerview;
    this.rmKeywordData = rmKeywordData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two chip rows are looked up as FlowLayout and the input as ClearEditText. Other view
    // types at these ids fail with a cast error rather than a null.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_keyword_data;
      FlowLayout lvKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (lvKeywordData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rm_keyword_data;
      FlowLayout rmKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (rmKeywordData == null) {
        break missingId;
      }

      // The root of activity_search must be a LinearLayout for this cast to hold.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivDeleteHistory,
          llSearchHistory, lvKeywordData, recyclerview, rmKeywordData);
    }
    // Reached only after a failed lookup, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
