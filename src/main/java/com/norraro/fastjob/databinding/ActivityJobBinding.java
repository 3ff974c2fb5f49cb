/*
 * Binds the activity_job layout, whose root is a RelativeLayout, to 24 typed view fields that are
 * never null. inflate creates the tree from R.layout.activity_job and hands it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each id in a fixed sequence. It
 * either builds the binding from all 24 views or throws a NullPointerException naming the first id
 * it did not find, so a returned binding never lacks a view. The toolbar's title, left and right
 * text and images are looked up as direct fields here rather than through a nested binding.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;

public final class ActivityJobBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final CollapsingToolbarLayout collapsingtoolbarlayout;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageViewPlus ivCompany;

    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final LinearLayout llBz;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView rvHead;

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
    public final TextView tvGsmc;

    @NonNull
    public final TextView tvGwxq;

    @NonNull
    public final TextView tvGwyq;

    @NonNull
    public final TextView tvGzdz;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and only called from bind once all 24 lookups succeed. Many parameters share a type,
     * such as the eleven TextViews, so the argument order in bind must match this list; the
     * compiler would not catch a swap.
     */
    private ActivityJobBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
                               @NonNull Button btSubmit, @NonNull CollapsingToolbarLayout collapsingtoolbarlayout, @NonNull ImageView ivBg,
                               @NonNull ImageViewPlus ivCompany, @NonNull ImageView ivHot, @NonNull RelativeLayout llBg,
                               @NonNull LinearLayout llBz, @NonNull NestedScrollView nestedScrollView,
                               @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvHead, @NonNull Toolbar toolbar,
                               @NonNull ImageView toolbarImageLeft, @NonNull ImageView toolbarImageRight, @NonNull TextView toolbarTitle,
                               @NonNull TextView toolbarTvLeft, @NonNull TextView toolbarTvRight, @NonNull TextView tvGsmc,
                               @NonNull TextView tvGwxq, @NonNull TextView tvGwyq, @NonNull TextView tvGzdz,
                               @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btSubmit = btSubmit;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.ivBg = ivBg;
        this.ivCompany = ivCompany;
        this.ivHot = ivHot;
        this.llBg = llBg;
        this.llBz = llBz;
        this.nestedScrollView = nestedScrollView;
        this.recyclerview = recyclerview;
        this.rvHead = rvHead;
        this.toolbar = toolbar;
        this.toolbarImageLeft = toolbarImageLeft;
        this.toolbarImageRight = toolbarImageRight;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTvLeft = toolbarTvLeft;
        this.toolbarTvRight = toolbarTvRight;
        this.tvGsmc = tvGsmc;
        this.tvGwxq = tvGwxq;
        this.tvGwyq = tvGwyq;
        this.tvGzdz = tvGzdz;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and stays
     * detached until the caller attaches getRoot.
     */
    @NonNull
    public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the new view itself is returned rather than the parent.
        // When attachToParent is true, parent must be non-null, and the view is added afterwards
        // with addView.
        View root = inflater.inflate(R.layout.activity_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is done on the inflated root in both cases, so a layout lacking any required id
        // fails here with the exception from bind.
        return bind(root);
    }

    @NonNull
    public static ActivityJobBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out past the return to the throw below, with id
        // left set to the id that failed.
        missingId:
        {
            id = R.id.app_bar;
            // findChildViewById is generic, so its result is cast to the declared type. A view of
            // a different class under app_bar throws ClassCastException here instead of failing
            // the null check.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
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

            id = R.id.iv_company;
            // ImageViewPlus comes from this app's view package, so the layout must declare
            // iv_company with that class for this assignment to succeed.
            ImageViewPlus ivCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            // Declared as RelativeLayout, so the layout's ll_bg element must be of that class or
            // the assignment throws ClassCastException.
            RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.ll_bz;
            LinearLayout llBz = ViewBindings.findChildViewById(rootView, id);
            if (llBz == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            // NestedScrollView is the AndroidX core class; any other scroll container class under
            // this id fails the cast.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rv_head;
            RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
            if (rvHead == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the AndroidX appcompat Toolbar, so a framework Toolbar under this id would
            // fail the cast.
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

            id = R.id.tv_gsmc;
            TextView tvGsmc = ViewBindings.findChildViewById(rootView, id);
            if (tvGsmc == null) {
                break missingId;
            }

            id = R.id.tv_gwxq;
            TextView tvGwxq = ViewBindings.findChildViewById(rootView, id);
            if (tvGwxq == null) {
                break missingId;
            }

            id = R.id.tv_gwyq;
            TextView tvGwyq = ViewBindings.findChildViewById(rootView, id);
            if (tvGwyq == null) {
                break missingId;
            }

            id = R.id.tv_gzdz;
            TextView tvGzdz = ViewBindings.findChildViewById(rootView, id);
            if (tvGzdz == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a RelativeLayout; otherwise
            // ClassCastException is thrown here after every child lookup has passed.
            return new ActivityJobBinding((RelativeLayout) rootView, appBar, btSubmit, collapsingtoolbarlayout, ivBg,
                    ivCompany, ivHot, llBg, llBz, nestedScrollView, recyclerview, rvHead, toolbar, toolbarImageLeft,
                    toolbarImageRight, toolbarTitle, toolbarTvLeft, toolbarTvRight, tvGsmc, tvGwxq, tvGwyq, tvGzdz,
                    tvMoney, tvNum, tvTitle);
        }
        // Example: if both tv_gwxq and tv_money are absent, the first break happens at tv_gwxq.
        // The message then ends with its full resource name, in the form package:id/tv_gwxq, and
        // tv_money is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than a null field, so callers can rely
        // on every public field being set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
