/*
 * Binds a horizontal or vertical row layout with a head image, a name and a number to typed
 * fields. inflate builds the LinearLayout from the layout resource and passes it to bind, which
 * finds iv_head, tv_name and tv_num among the root's children in that order and throws on the
 * first that is missing. llContent is the root itself, so rootView and llContent are the same
 * LinearLayout.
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

/** Defines an immutable/final reference to R.layout.layout_job_image_title_item */
public final class LayoutJobImageTitleItemBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull LinearLayout rootView;

    /** Named field for the view with id iv_head */
    public final @NonNull ImageViewPlus ivHead;

    /** Named field for the view with id ll_content */
    public final @NonNull LinearLayout llContent;

    /** Named field for the view with id tv_name */
    public final @NonNull TextView tvName;

    /** Named field for the view with id tv_num */
    public final @NonNull TextView tvNum;

    private LayoutJobImageTitleItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageViewPlus ivHead, @NonNull LinearLayout llContent,
                                           @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutJobImageTitleItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutJobImageTitleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps inflation from adding the view, so the optional addView
        // below is the only attach step and needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_job_image_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutJobImageTitleItemBinding bind(@NonNull View rootView) {
        // Each required id is stored before its lookup; a null result breaks out with that id
        // still set, so the error below names exactly the missing view.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageViewPlus ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // ll_content is the root, which ViewBindings.findChildViewById would not match, so the
            // root is cast; a root of another type fails here with ClassCastException before
            // tv_name and tv_num are checked.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new LayoutJobImageTitleItemBinding((LinearLayout) rootView, ivHead, llContent, tvName,
                    tvNum);
        }
        // Reached only through a break, so id is always the first id in lookup order whose view
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
