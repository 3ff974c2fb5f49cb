/*
 * Renders chat rows from ChatRoomBean items, choosing one of four layouts by each bean's item
 * type. The four rows are outgoing text with the user's stored avatar, incoming text, incoming
 * contact details, and a job summary card. The avatar address is read from SPUtils once, in the
 * constructor. convert then fills each recycled holder from the bean and its work object.
 */
package com.norraro.fastjob.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.ChatRoomBean;
import com.norraro.fastjob.utils.SPUtils;

import java.util.ArrayList;

/**
 * The type constants are the keys that addItemType ties to layouts, so each bean's getItemType
 * must return one of them for a row to inflate.
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatRoomBean, BaseViewHolder> {
    public static final int TYPE_SEND_TEXT = 1;
    public static final int TYPE_RECEIVE_TEXT = 2;
    public static final int TYPE_RECEIVE_TEXT_PHONE = 3;
    public static final int TYPE_RECEIVE_TEXT_WORK = 4;

    /**
     * Avatar address for sent messages. It is assigned only in the constructor, so a later change
     * to the stored value shows only in a new adapter.
     */
    private String login_image = "";


    public ChatAdapter() {
        super(new ArrayList<>());
        login_image = SPUtils.getInstance().getString("", "login_image");
        addItemType(TYPE_SEND_TEXT, R.layout.layout_chat_item_right_txt);
        addItemType(TYPE_RECEIVE_TEXT, R.layout.layout_chat_item_left_txt);
        addItemType(TYPE_RECEIVE_TEXT_PHONE, R.layout.layout_chat_item_left_phone);
        addItemType(TYPE_RECEIVE_TEXT_WORK, R.layout.layout_chat_item_work);
        // Taps on these child ids and long presses on the contact image are passed to listeners
        // registered on this adapter from outside.
        addChildClickViewIds(R.id.ll_content, R.id.tv_copy);
        addChildLongClickViewIds(R.id.iv_image);
    }

    /**
     * The type constants differ, so at most one branch runs per row. The three incoming branches
     * call bean.getWork() without a check, so those beans must carry a work object.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatRoomBean bean) {
        if (bean.getItemType() == TYPE_RECEIVE_TEXT_WORK) {
            holder.setText(R.id.tv_title, bean.getWork().getWorkname());
            // The pay line is money, then 元 unless the money text contains 面议, then a slash and
            // the money type. For example, money 3000 and type 月 give 3000元/月.
            holder.setText(R.id.tv_money, bean.getWork().getMoney() + (bean.getWork().getMoney().indexOf("面议") != -1 ? "" : "元") + "/" + bean.getWork().getMoney_type());
            holder.setText(R.id.tv_addr, bean.getWork().getProvince());
        }
        if (bean.getItemType() == TYPE_RECEIVE_TEXT_PHONE) {
            Glide.with(getContext()).load(bean.getWork().getCompanyimage())
                    .into((ImageView) holder.getView(R.id.iv_head));
            ImageView iv_image = holder.getView(R.id.iv_image);
            TextView tv_phone = holder.getView(R.id.tv_phone);
            // contact type "6" means the contact is a QR image rather than a phone number
            if ("6".equals(bean.getWork().getContacttype())) {
                // Both visibilities are set on every bind, because a recycled holder may still
                // show the other variant.
                iv_image.setVisibility(View.VISIBLE);
                tv_phone.setVisibility(View.GONE);
                Glide.with(getContext()).load(bean.getWork().getContact()).into(iv_image);
                holder.setText(R.id.tv_copy, "长按图片保存到相册");
            } else {
                iv_image.setVisibility(View.GONE);
                tv_phone.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_phone, bean.getWork().getCopyphone1());
                holder.setText(R.id.tv_copy, "复制加好友");
            }

        }
        if (bean.getItemType() == TYPE_SEND_TEXT) {
            Glide.with(getContext()).load(login_image)
                    .into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_txt, bean.getTxt());
        }
        if (bean.getItemType() == TYPE_RECEIVE_TEXT) {
            Glide.with(getContext()).load(bean.getWork().getCompanyimage())
                    .into((ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_txt, bean.getTxt());
        }
    }


}
