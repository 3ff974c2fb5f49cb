/*
 * Binds a card layout to typed fields: inflate builds the view tree from the layout resource and
 * passes its root to bind, which looks up each required child by id and throws on the first one
 * that is absent. The CardView root also serves as llContent, so those two fields hold the same
 * view, while ivBg, tvName and tvTitle are found beneath it. The constructor is private, so a
 * binding is obtained only through inflate or bind.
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

/** Defines an immutable/final reference to R.layout.layout_job_find_item */
public final class LayoutJobFindItemBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull CardView rootView;

    /** Named field for the view with id iv_bg */
    public final @NonNull ImageView ivBg;

    /** Named field for the view with id ll_content */
    public final @NonNull CardView llContent;

    /** Named field for the view with id tv_name */
    public final @NonNull TextView tvName;

    /** Named field for the view with id tv_title */
    public final @NonNull TextView tvTitle;

    private LayoutJobFindItemBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
                                     @NonNull CardView llContent, @NonNull TextView tvName,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull CardView getRoot() {
        return rootView;
    }

    public static @NonNull LayoutJobFindItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutJobFindItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; with attachToParent true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_job_find_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutJobFindItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing; for
        // example, if iv_bg is found but tv_name is not, id is R.id.tv_name and the exception
        // reports tv_name.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // ll_content is the root itself, and ViewBindings.findChildViewById searches only the
            // root's children, so the root is cast instead; a root that is not a CardView throws
            // ClassCastException here, before tv_name or tv_title are checked.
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

            return new LayoutJobFindItemBinding((CardView) rootView, ivBg, llContent, tvName, tvTitle);
        }
        // getResourceName turns the recorded id into the resource's full name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
