/*
 * Binds the activity_job_class layout, whose root is a RelativeLayout, to 14 typed view fields.
 * These include a SmartRefreshLayout and the toolbar's own title, text and image views. Both
 * inflate overloads inflate R.layout.activity_job_class and pass the root to bind. bind checks
 * each id in a fixed order and either returns a binding holding all 14 views or throws a
 * NullPointerException naming the first missing id. getRoot returns the same root that bind
 * received.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norraro.fastjob.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJobClassBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingtoolbarlayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Pull-to-refresh container looked up by refresh_view. It is stored as its own field next to
     * recyclerview, so both ids must exist in the layout for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarImageLeft;

    @NonNull
    public final ImageView toolbarImageRight;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView toolbarTvLeft;

    @NonNull
    public final TextView toolbarTvRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and reached only from bind after all 14 lookups succeed. The compiler cannot catch a
     * swap among the five TextView or three ImageView parameters, so the call in bind must keep
     * this order.
     */
    private ActivityJobClassBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
                                    @NonNull CollapsingToolbarLayout collapsingtoolbarlayout, @NonNull ImageView ivBg,
                                    @NonNull RelativeLayout llBg, @NonNull RecyclerView recyclerview,
                                    @NonNull SmartRefreshLayout refreshView, @NonNull Toolbar toolbar,
                                    @NonNull ImageView toolbarImageLeft, @NonNull ImageView toolbarImageRight,
                                    @NonNull TextView toolbarTitle, @NonNull TextView toolbarTvLeft,
                                    @NonNull TextView toolbarTvRight, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.ivBg = ivBg;
        this.llBg = llBg;
        this.recyclerview = recyclerview;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
        this.toolbarImageLeft = toolbarImageLeft;
        this.toolbarImageRight = toolbarImageRight;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTvLeft = toolbarTvLeft;
        this.toolbarTvRight = toolbarTvRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is inflated detached without parent layout params, and the caller
     * attaches getRoot itself.
     */
    @NonNull
    public static ActivityJobClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so inflate returns the new root itself. The view is added to
        // parent on the next line only when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_job_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobClassBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the return and reach the throw, with id
        // still set to that lookup's id.
        missingId:
        {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsingtoolbarlayout;
            CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingtoolbarlayout == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            // The generic result is cast to SmartRefreshLayout, so a view of another class under
            // refresh_view throws ClassCastException here rather than failing the null check.
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_image_left;
            ImageView toolbarImageLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImageLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_image_right;
            ImageView toolbarImageRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImageRight == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_left;
            TextView toolbarTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTvLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_right;
            TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTvRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs the layout's top element to be a RelativeLayout, or this cast throws
            // ClassCastException after all child lookups have passed.
            return new ActivityJobClassBinding((RelativeLayout) rootView, appBar, collapsingtoolbarlayout, ivBg, llBg,
                    recyclerview, refreshView, toolbar, toolbarImageLeft, toolbarImageRight, toolbarTitle,
                    toolbarTvLeft, toolbarTvRight, tvContent, tvTitle);
        }
        // E.g. with both refresh_view and tv_content missing, the break at refresh_view comes
        // first. The message names refresh_view, and tv_content is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
