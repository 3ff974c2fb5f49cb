/*
 * Binds a segment tab layout with a tap area, a message tip and a title to typed fields. inflate
 * builds the RelativeLayout from the layout resource and hands the root to bind, which searches
 * the root's children for ll_tap, rtv_msg_tip and tv_tab_title in that order and throws on the
 * first that is missing. Unlike the icon tab layouts, this one has no icon view to look up.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.tablayout.widget.MsgView;

/** Defines an immutable/final reference to R.layout.layout_tab_segment */
public final class LayoutTabSegmentBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull RelativeLayout rootView;

    /** Named field for the view with id ll_tap */
    public final @NonNull LinearLayout llTap;

    /** Named field for the view with id rtv_msg_tip */
    public final @NonNull MsgView rtvMsgTip;

    /** Named field for the view with id tv_tab_title */
    public final @NonNull TextView tvTabTitle;

    private LayoutTabSegmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTap,
                                    @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; adding the view is a separate step, so
        // attachToParent true needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutTabSegmentBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup and left unchanged on a break, so for example a
        // missing tv_tab_title leaves id equal to R.id.tv_tab_title for the message below.
        missingId: {
            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root is cast to RelativeLayout here,
            // so a root of another type throws ClassCastException.
            return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip,
                    tvTabTitle);
        }
        // Converts the missing id into its full resource name and reports it as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
