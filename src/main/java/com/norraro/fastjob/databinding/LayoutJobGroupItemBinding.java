/*
 * Binds a card layout with a background image, a head image, a name and a title to typed fields.
 * inflate builds the views and hands the root to bind, which searches the root's children in a
 * fixed order (iv_bg, iv_head, tv_name, tv_title) and stops at the first one that is absent. The
 * CardView root is stored as both rootView and llContent, so both fields refer to the same card.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.ImageViewPlus;

/** Defines an immutable/final reference to R.layout.layout_job_group_item */
public final class LayoutJobGroupItemBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull CardView rootView;

    /** Named field for the view with id iv_bg */
    public final @NonNull ImageView ivBg;

    /** Named field for the view with id iv_head */
    public final @NonNull ImageViewPlus ivHead;

    /** Named field for the view with id ll_content */
    public final @NonNull CardView llContent;

    /** Named field for the view with id tv_name */
    public final @NonNull TextView tvName;

    /** Named field for the view with id tv_title */
    public final @NonNull TextView tvTitle;

    private LayoutJobGroupItemBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
                                      @NonNull ImageViewPlus ivHead, @NonNull CardView llContent,
                                      @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull CardView getRoot() {
        return rootView;
    }

    public static @NonNull LayoutJobGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutJobGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation, and the view is added to it
        // afterwards only on request, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_job_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutJobGroupItemBinding bind(@NonNull View rootView) {
        // Because each lookup overwrites id before its null check, the value left after a break is
        // the id of the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The result is cast to the assigned type, so a view with id iv_head that is not an
            // ImageViewPlus throws ClassCastException here instead of being reported as missing.
            ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // The root carries the ll_content id, and the child search never matches the root, so
            // it is reused by cast.
            CardView llContent = (CardView) rootView;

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

            return new LayoutJobGroupItemBinding((CardView) rootView, ivBg, ivHead, llContent, tvName,
                    tvTitle);
        }
        // A missing id is reported as a NullPointerException whose message holds the full resource
        // name, such as the package, type and entry of iv_head.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
