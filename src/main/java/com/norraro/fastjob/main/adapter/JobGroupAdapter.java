/*
 * Binds UserConfigBean.UserInfosDTO entries into layout_job_group_item rows. Each row is sized to
 * roughly half the screen width and filled with an avatar, a background image, the name and a
 * count of open positions.
 */
package com.norraro.fastjob.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.UserConfigBean;
import com.norraro.fastjob.utils.Utils;

public class JobGroupAdapter extends BaseQuickAdapter<UserConfigBean.UserInfosDTO, BaseViewHolder> {

    public JobGroupAdapter() {
        super(R.layout.layout_job_group_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserConfigBean.UserInfosDTO item) {

        // Subtracts dp2px(30) from the screen width and halves the rest with integer division. For
        // example, if dp2px(30) returns 90, a 1080 px screen gives (1080 - 90) / 2 = 495 px.
        int width = (Utils.getScreenWidth(getContext()) - Utils.dp2px(10 * 3)) / 2;
        View content = baseViewHolder.getView(R.id.ll_content);
        content.getLayoutParams().width = width;
        Glide.with(getContext()).load(item.getImg()).into((ImageView) baseViewHolder.getView(R.id.iv_head));
        Glide.with(getContext()).load(item.getBjimg()).into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.tv_name, item.getName());
        baseViewHolder.setText(R.id.tv_title, "在招职位：" + item.getNum() + " 个");
    }
}
