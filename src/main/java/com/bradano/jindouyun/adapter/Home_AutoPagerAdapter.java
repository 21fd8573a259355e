/*
 * Banner pager that builds one ImageView per banner on demand and loads getImg_url() under the
 * shop host prefix. Views are kept in bannerViews by position, so destroyItem removes the same
 * view that instantiateItem added. When touchImg is set, tapping a banner opens
 * ImageBrowserAcitvity with every banner's original-image path and the tapped index. The browser
 * gets getImg_original() values, which are separate from the getImg_url() paths used for the
 * pager.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradano.jindouyun.activity2.ImageBrowserAcitvity;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.banner;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

//左右滑动pagerAdapter
public class Home_AutoPagerAdapter extends PagerAdapter {

    private Context context;
    private List<banner> banners = new ArrayList<>();
    /**
     * Sized once from the banner count in the constructor, so the list must not grow afterwards or
     * a new position would fall outside the array.
     */
    private ImageView[] bannerViews;//存放图片
    private boolean touchImg = false;//if true is image onclick;
    private View banner;
    private String[] imgUrl;//图片网络路径

    public Home_AutoPagerAdapter(Context context, List<banner> banners, boolean touchImg) {
        this.context = context;
        this.banners = banners;
        bannerViews = new ImageView[banners.size()];
        this.touchImg = touchImg;
        // The browser's URL array is built here once, so later edits to the banner list do not
        // reach it.
        set_imgurl(this.banners);
    }
//设置图片路径数组
    private void set_imgurl(List<banner> items) {
        this.imgUrl = new String[items.size()];
        for (int i=0;i<items.size();i++){
            this.imgUrl[i] = items.get(i).getImg_original();
        }
    }
    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough.
        return view == o;
    }

    //销毁视图
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(bannerViews[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage("http://shop.example/"+banners.get(position).getImg_url(), imageView, BaseApplication.options);
        // The view is stored by position so that destroyItem, which gets only the position, can
        // find and remove it.
        bannerViews[position] = imageView;
        container.addView(bannerViews[position]);
        if (touchImg) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageBrowserAcitvity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    // The tapped index lets the browser open on the same image; tapping the third
                    // banner sends 2.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
        return bannerViews[position];
    }
}
