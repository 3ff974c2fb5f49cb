/*
 * Wraps the activity_info layout so its views are reached through typed fields instead of repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves eight
 * child views by id in a fixed order and throws on the first one it cannot find. The LinearLayout
 * root is kept for getRoot, and the title bar is held as its own IncludeTitleBinding made from the
 * included layout's root.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;

/**
 * 通过ViewBinding来取代findViewById
 */

public final class ActivityInfoBinding implements ViewBinding {

    //定义rootView，通过getRoot方法返回布局对象。
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding that bind builds from the view with id tab_layout; the title bar's inner
     * views are reached through it rather than as fields here.
     */
    @NonNull
    public final IncludeTitleBinding tabLayout;

    public final Button btSubmit;

    public final EditText etDesc;

    public final EditText etName;

    public final EditText etSchool;

    public final ImageViewPlus ivHead;

    //年龄
    public final TextView tvAge;
    //性别
    public final TextView tvSex;

    private ActivityInfoBinding(@NonNull LinearLayout rootView, Button btSubmit, EditText etDesc, EditText etName, EditText etSchool, ImageViewPlus ivHead, IncludeTitleBinding tabLayout, TextView tvAge, TextView tvSex) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etDesc = etDesc;
        this.etName = etName;
        this.etSchool = etSchool;
        this.ivHead = ivHead;
        this.tabLayout = tabLayout;
        this.tvAge = tvAge;
        this.tvSex = tvSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout is inflated detached and gets no parent-derived layout params, so
     * the caller must attach getRoot itself.
     */
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the new root itself while still using
        // parent to build layout params. Attaching happens on the next line only when asked, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out past the return to the throw below, with id still holding the
        // id that failed.
        missingId:
        {
            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_desc;
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_school;
            EditText etSchool = ViewBindings.findChildViewById(rootView, id);
            if (etSchool == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            View tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Only the included root is checked here; its inner views are resolved by
            // IncludeTitleBinding.bind.
            IncludeTitleBinding binding_tabLayout = IncludeTitleBinding.bind(tabLayout);

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new ActivityInfoBinding((LinearLayout) rootView, btSubmit, etDesc, etName, etSchool, ivHead, binding_tabLayout, tvAge, tvSex);
        }
        // E.g. if et_name and tv_sex are both missing, the break at et_name comes first, so the
        // message names et_name and tv_sex is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
