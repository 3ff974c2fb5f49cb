/*
 * Feeds UserConfigBean.AdsenseDTO entries to the banner library. onCreateHolder builds a bare
 * ImageView for each page, and onBindView loads the entry's image into it with Glide. The holder
 * keeps a direct reference to that ImageView, so binding needs no view lookup.
 */
package com.norraro.fastjob.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norraro.fastjob.bean.UserConfigBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<UserConfigBean.AdsenseDTO, MyBannerAdapter.BannerViewHolder> {
    public MyBannerAdapter(List<UserConfigBean.AdsenseDTO> adsenseDTOS) {
        super(adsenseDTOS);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions plus CENTER_CROP makes each image fill the whole banner
        // page, cropping the edges rather than leaving empty bands.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, UserConfigBean.AdsenseDTO data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getImg())
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
