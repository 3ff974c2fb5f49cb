/*
 * Binds one head image per item of a job detail's image list, using Glide and loading each item's
 * image URL into the row's image view.
 */
package com.norraro.fastjob.job.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.JobDetailBean;

public class DetailHeadAdapter extends BaseQuickAdapter<JobDetailBean.UserbmDTO.ImageDTO, BaseViewHolder> {

    public DetailHeadAdapter() {
        super(R.layout.layout_item_detail_head);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobDetailBean.UserbmDTO.ImageDTO item) {
        Glide.with(getContext())
                .load(item.getImage())
                .error(R.drawable.ic_default_head)
                .into((ImageView) holder.getView(R.id.iv_head));
    }
}
