/*
 * Binds UserConfigBean.LbClassDTO entries into recommend_item_layout rows, loading the entry image
 * into item_image with Glide and showing its title in item_name. Each bind overwrites both views,
 * replacing whatever a recycled row showed.
 */
package com.norraro.fastjob.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.UserConfigBean;

public class RecommendAdapter extends BaseQuickAdapter<UserConfigBean.LbClassDTO, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.recommend_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserConfigBean.LbClassDTO item) {
        ImageView head = baseViewHolder.getView(R.id.item_image);
        Glide.with(getContext())
                .load(item.getImg())
                .into(head);
        baseViewHolder.setText(R.id.item_name, item.getTitle());
    }
}
