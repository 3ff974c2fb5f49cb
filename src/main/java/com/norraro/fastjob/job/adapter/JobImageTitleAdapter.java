/*
 * Binds one card per company entry for the horizontal strip on the job group screen: the logo is
 * loaded with Glide, and the name and the number of open positions are set as text.
 */
package com.norraro.fastjob.job.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.UserConfigBean;

public class JobImageTitleAdapter extends BaseQuickAdapter<UserConfigBean.UserInfosDTO, BaseViewHolder> implements LoadMoreModule {
    public JobImageTitleAdapter() {
        super(R.layout.layout_job_image_title_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserConfigBean.UserInfosDTO item) {
        Glide.with(getContext())
                .load(item.getImg())
                .into((ImageView) holder.getView(R.id.iv_head));

        holder.setText(R.id.tv_name, item.getName());
        // Shows the open-position count between a fixed prefix and suffix. For example, a count of
        // 5 appears as "在招职位：5 个".
        holder.setText(R.id.tv_num, "在招职位：" + item.getNum() + " 个");
    }
}
