/*
 * Binds a list row layout showing a head image, money, name and title to typed fields. inflate
 * builds the LinearLayout from the layout resource and passes it to bind, which searches the
 * root's children for iv_head, tv_money, tv_name and tv_title in that order. The root is also
 * exposed as llContent, so the two fields share one view, and any absent child ends bind with an
 * exception naming it.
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
import com.norraro.fastjob.view.ImageViewPlus;

/** Defines an immutable/final reference to R.layout.layout_job_item */
public final class LayoutJobItemBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull LinearLayout rootView;

    /** Named field for the view with id iv_head */
    public final @NonNull ImageViewPlus ivHead;

    /** Named field for the view with id ll_content */
    public final @NonNull LinearLayout llContent;

    /** Named field for the view with id tv_money */
    public final @NonNull TextView tvMoney;

    /** Named field for the view with id tv_name */
    public final @NonNull TextView tvName;

    /** Named field for the view with id tv_title */
    public final @NonNull TextView tvTitle;

    private LayoutJobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewPlus ivHead,
                                 @NonNull LinearLayout llContent, @NonNull TextView tvMoney,
                                 @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutJobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutJobItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params without adding the
        // view, so adding is left to the check below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_job_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutJobItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; for example, if iv_head and tv_money are found but
        // tv_name is not, the break leaves id equal to R.id.tv_name and the message reports
        // tv_name.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // ll_content is the root's own id, and the child search skips the root, so the root is
            // cast; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all four children were found, so every field of the binding is
            // non-null.
            return new LayoutJobItemBinding((LinearLayout) rootView, ivHead, llContent, tvMoney, tvName,
                    tvTitle);
        }
        // The missing id is turned into its full resource name and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
