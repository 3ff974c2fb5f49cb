/*
 * Exposes a layout made of a single TextView in typed form: inflate builds it from the layout
 * resource and passes it to bind, which casts the root and stores that one view as both the root
 * and tvKeyword.
 */
package com.norraro.fastjob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norraro.fastjob.R;

/** Defines an immutable/final reference to R.layout.layout_item_search_history */
public final class LayoutItemSearchHistoryBinding implements ViewBinding {
    /** The root view instance of the final class. */
    private final @NonNull TextView rootView;

    /** Named field for the view with id tv_keyword */
    public final @NonNull TextView tvKeyword;

    private LayoutItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    public @NonNull TextView getRoot() {
        return rootView;
    }

    public static @NonNull LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply only layout params, and attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull LayoutItemSearchHistoryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is itself the keyword view, so no child search is made; a root of any other
        // type makes this cast throw ClassCastException.
        TextView tvKeyword = (TextView) rootView;

        return new LayoutItemSearchHistoryBinding((TextView) rootView, tvKeyword);
    }
}
