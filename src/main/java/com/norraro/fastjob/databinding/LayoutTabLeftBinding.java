/*
 * Binds a left-side tab layout with an icon, a tap area, a message tip and a title to typed
 * fields. inflate builds the RelativeLayout from the layout resource and passes its root to bind,
 * which finds iv_tab_icon, ll_tap, rtv_msg_tip and tv_tab_title among the root's children in that
 * order. If one is absent, bind stops there and throws a NullPointerException naming it; otherwise
 * all five views are kept in final fields.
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

/** Defines an immutable/final reference to R.layout.layout_tab_left */
public final class LayoutTabLeftBinding implements ViewBinding {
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

    private LayoutTabLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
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

    public static @NonNull LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent supplies only layout params and the view stays detached
        // until the addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutTabLeftBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it identifies the first missing
        // view in lookup order.
        missingId: {
            id = R.id.iv_tab_icon;
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                // Each lookup result is cast to the declared type, so a view with id rtv_msg_tip
                // that is not a MsgView throws ClassCastException rather than breaking out as
                // missing.
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // All four children were found by this point; the root itself is cast here, so a
            // non-RelativeLayout root throws ClassCastException.
            return new LayoutTabLeftBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
                    tvTabTitle);
        }
        // Only a break reaches this, and the recorded id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
