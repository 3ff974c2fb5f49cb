/*
 * Binds a bottom tab layout with an icon, a tap area, a message tip and a title to typed fields.
 * inflate builds the RelativeLayout from the layout resource and passes the root to bind, which
 * searches the root's children for iv_tab_icon, ll_tap, rtv_msg_tip and tv_tab_title in that
 * order. The first absent id ends the search and is reported by name in a NullPointerException;
 * when all are found, the root and the four children are stored.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.tablayout.widget.MsgView;

/** Defines an immutable/final reference to R.layout.layout_tab_bottom */
public final class LayoutTabBottomBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull RelativeLayout rootView;

    /** Named field for the view with id iv_tab_icon */
    public final @NonNull ImageView ivTabIcon;

    /** Named field for the view with id ll_tap */
    public final @NonNull LinearLayout llTap;

    /** Named field for the view with id rtv_msg_tip */
    public final @NonNull MsgView rtvMsgTip;

    /** Named field for the view with id tv_tab_title */
    public final @NonNull TextView tvTabTitle;

    private LayoutTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
                                   @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip,
                                   @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means inflation only uses parent for layout params; the view is added
        // afterwards only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutTabBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, so a break leaves id set to the first missing view; for
        // example, a missing ll_tap gives R.id.ll_tap even though iv_tab_icon was found.
        missingId: {
            id = R.id.iv_tab_icon;
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = R.id.ll_tap;
            // ll_tap is a child found by search, not the root, so llTap and rootView are different
            // views here.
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

            // The root is cast to RelativeLayout only once all four children exist, so a root of
            // another type throws ClassCastException at this point.
            return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
                    tvTabTitle);
        }
        // The full resource name of the missing id goes into the exception message so the absent
        // view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
