/*
 * Banner pager like Home_AutoPagerAdapter, but each image is loaded from getImage() under the shop
 * host prefix and stretched with FIT_XY to fill the page. Views are cached by position in
 * bannerViews for removal in destroyItem. When touchImg is set, a tap opens ImageBrowserAcitvity
 * with all getImage() paths. Only the paths are sent, not the tapped position.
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

public class Home_AutoPagerAdapter2 extends PagerAdapter {

    private Context context;
    private List<banner> banners = new ArrayList<>();
    private ImageView[] bannerViews;//存放图片
    private boolean touchImg = false;//if true is image onclick;
    private View banner;
    private String[] imgUrl;//图片网络路径

    public Home_AutoPagerAdapter2(Context context, List<banner> banners, boolean touchImg) {
        this.context = context;
        this.banners = banners;
        // One slot per banner; the list size at construction fixes how many positions the pager
        // can hold.
        bannerViews = new ImageView[banners.size()];
        this.touchImg = touchImg;
        set_imgurl(this.banners);
    }

    private void set_imgurl(List<banner> banners) {
        imgUrl = new String[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            // These are the same relative paths the pager loads, with no host prefix added here.
            imgUrl[i] = banners.get(i).getImage();
        }
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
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
        // FIT_XY stretches the image to the page bounds and does not keep its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage("http://shop.example/"+banners.get(position).getImage(), imageView, BaseApplication.options);

        bannerViews[position] = imageView;
        container.addView(bannerViews[position]);
        if (touchImg) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageBrowserAcitvity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    // No position extra is sent, so the browser has no index of the tapped banner.
                    context.startActivity(intent);
                }
            });
        }
        return bannerViews[position];
    }
}
