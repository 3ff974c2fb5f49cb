/*
 * Binds FindBean items into rows built from layout_job_find_item, with load-more support from
 * LoadMoreModule. Each bind picks a fresh row height, loads the item image with Glide, and sets
 * the title and content text.
 */
package com.norraro.fastjob.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norraro.fastjob.R;
import com.norraro.fastjob.bean.FindBean;
import com.norraro.fastjob.utils.Utils;

import java.util.Random;

public class FindAdapter extends BaseQuickAdapter<FindBean, BaseViewHolder>
        implements LoadMoreModule {
    public FindAdapter() {
        super(R.layout.layout_job_find_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, FindBean item) {
        // Random item height for a staggered look
        Random random = new Random();
        // nextInt(50) returns 0 to 49, so heights fall between 200 and 249 dp. A recycled row gets
        // a new random height on every rebind, so its height can change while scrolling.
        int dp = random.nextInt(50) + 200;
        View view = baseViewHolder.getView(R.id.ll_content);
        view.getLayoutParams().height = Utils.dp2px(dp);
        Glide.with(getContext()).load(item.getImg()).into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        baseViewHolder.setText(R.id.tv_title, item.getTitle());
        baseViewHolder.setText(R.id.tv_name, item.getContent());

    }
}
