package com.norraro.fastjob.view.flowLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Supplies the items of a {@link FlowLayout}. The list passed in is used as is, so changes to it
 * show after {@link #notifyDataSetChanged()}.
 */
public abstract class FlowLayoutAdapter<T> {
    private final List<T> data;
    private FlowLayout flowLayout;

    public FlowLayoutAdapter(List<T> data) {
        this.data = data;
    }

    /** Fills the item view inflated from getItemLayoutID. */
    public abstract void bindDataToView(ViewHolder viewHolder, int itemPosition, T item);

    public abstract void onItemClick(int position, T item);

    public abstract int getItemLayoutID(int position, T item);

    /** Rebuilds the FlowLayout's items from the list. */
    public void notifyDataSetChanged() {
        if (flowLayout != null) {
            flowLayout.refresh();
        }
    }

    /** Replaces the list's contents with the given items. */
    public void clearAddAll(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    int getCount() {
        return data.size();
    }

    View getView(FlowLayout parent, final int position) {
        final T item = data.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, item), parent, false);
        bindDataToView(new ViewHolder(view), position, item);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, item);
            }
        });
        return view;
    }

    /** Gives access to the views of one item. */
    public static class ViewHolder {
        private final View itemView;

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void setText(int viewId, CharSequence text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }
}
