/*
 * Renders ChatBean conversations into layout_item_message rows: the related work's image, name,
 * company and work title, a preview chosen by message type, and the time. Every item needs a
 * non-null work object and message type, since both are dereferenced without checks.
 */
package com.norraro.fastjob.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.ChatBean;

public class MessageAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.layout_item_message);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChatBean item) {
        ImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        Glide.with(getContext())
                .load(item.getWork().getCompanyimage())
                .into(ivHead);
        baseViewHolder.setText(R.id.tv_title, item.getWork().getName());
        baseViewHolder.setText(R.id.tv_company, item.getWork().getCompanyname());
        baseViewHolder.setText(R.id.tv_work, item.getWork().getWorkname());
        // Types 1 and 4 show the text body. Type 2 shows the [图片] placeholder instead of any
        // content. Other types show none, not a recycled row's text.
        baseViewHolder.setText(R.id.tv_content, "");
        // equals is called on getMessageType(), so a null type throws here. When neither branch
        // matches, for example type "3", the empty text set just above stays.
        if (item.getMessageType().equals("1") || item.getMessageType().equals("4")) {
            baseViewHolder.setText(R.id.tv_content, item.getTextContent());
        }
        if (item.getMessageType().equals("2"))
            baseViewHolder.setText(R.id.tv_content, "[图片]");
        baseViewHolder.setText(R.id.tv_time, item.getTime());
    }
}
