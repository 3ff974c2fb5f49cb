/*
 * Binds JobItemBean rows from layout_job_item with load-more support, showing the company image,
 * job title, pay text and company name.
 */
package com.norraro.fastjob.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.JobItemBean;

public class JobItemAdapter extends BaseQuickAdapter<JobItemBean, BaseViewHolder>
        implements LoadMoreModule {

    public JobItemAdapter() {
        super(R.layout.layout_job_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobItemBean item) {
        Glide.with(getContext())
                .load(item.getGsimg())
                .into((ImageView) baseViewHolder.getView(R.id.iv_head));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        // The 元 unit is added only when the money string lacks 面议. For example, money "3000" with
        // type "月" shows "3000元/月", while "面议" shows "面议/月". getMoney() must not be null, since
        // indexOf is called on it.
        baseViewHolder.setText(R.id.tv_money, item.getMoney() + (item.getMoney().indexOf("面议") != -1 ? "" : "元") + "/" + item.getMoney_type());
        baseViewHolder.setText(R.id.tv_name, item.getGsname());
    }
}
