/*
 * Binds a tab layout with a message tip and a title to typed fields. inflate builds the
 * RelativeLayout from the layout resource and passes it to bind, which finds rtv_msg_tip and then
 * tv_tab_title among the root's children and throws, naming the id, on the first that is absent.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norraro.fastjob.R;
import com.norraro.fastjob.view.tablayout.widget.MsgView;

/** Defines an immutable/final reference to R.layout.layout_tab */
public final class LayoutTabBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull RelativeLayout rootView;

    /** Named field for the view with id rtv_msg_tip */
    public final @NonNull MsgView rtvMsgTip;

    /** Named field for the view with id tv_tab_title */
    public final @NonNull TextView tvTabTitle;

    private LayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
                             @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation, and attachToParent true adds
        // the view afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutTabBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it holds the id of the missing view,
        // e.g. R.id.tv_tab_title if only the title is absent.
        int id;
        missingId: {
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

            // The root is cast only after both lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-view error.
            return new LayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        // Reached only by a break, turning the recorded id into its full resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
