/*
 * List whose row 0 is a header with the last-update date; rows 1 to n show dataLists at position
 * minus one. The header is inflated fresh every time and never tagged. Because of this, a recycled
 * header fails the tag check and an item layout is inflated in its place. Item rows show name,
 * shop price, struck-through market price and thumbnail. They also show a collect icon whose state
 * depends on getIs_collet(). Taps on that icon go to follListener with the data index and the icon
 * view.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.HomeProductBean;
import com.bradano.jindouyun.util.MyTime;
import com.bradano.jindouyun.util.MyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 首个条目用于显示时间
 */

public class Home_pruductCenterAdapter extends BaseAdapter {

    private Context context;
    private List<HomeProductBean> dataLists = new ArrayList<>();
    /**
     * Must be set through setFollListener before any collect icon is tapped, because the click
     * handler calls it without a null check.
     */
    private ShopStoreAdapter.ShopStoreFollowListener follListener;

    public Home_pruductCenterAdapter(Context context, List<HomeProductBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    public void setFollListener(ShopStoreAdapter.ShopStoreFollowListener follListener) {
        this.follListener = follListener;
    }

    @Override
    public int getCount() {
        // One extra row for the date header: 5 products give 6 rows.
        return dataLists.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row positions are shifted by one to skip the header, so row 1 returns dataLists[0].
        return dataLists.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The header ignores convertView and sets no tag, so its view is never reused as an item
        // row.
        if (position==0){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.view_homeproduct_time, null);
            holder.time = (TextView) convertView.findViewById(R.id.product_time);
            // Only the first ten characters of MyTime.getTime() are shown after the label.
            holder.time.setText("最后更新："+ MyTime.getTime().substring(0,10));
        } else if (convertView == null || convertView.getTag() == null) {
            // a recycled time header carries no holder, so it is inflated anew
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_homegoods_item, null);
            holder.time = (TextView) convertView.findViewById(R.id.adapter_integralgoods_name);
            holder.shop_money = (TextView) convertView.findViewById(R.id.adapter_integralgoods_paymoney);
            holder.market_money = (TextView) convertView.findViewById(R.id.adapter_integralgoods_money);
            holder.home_product_img = (ImageView) convertView.findViewById(R.id.home_priduct_img);
            holder.adapter_home_img = (ImageView) convertView.findViewById(R.id.adapter_home_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding is skipped for the header, whose holder has only the time field set.
        if (position>0) {
            holder.time.setText(dataLists.get(position - 1).getGoods_name());
            holder.shop_money.setText(dataLists.get(position - 1).getShop_price());
            holder.market_money.setText(dataLists.get(position - 1).getMarket_price());
            MyUtil.setTextLine(holder.market_money);
            // Only the exact string "1" counts as collected; null or any other value shows the
            // empty icon.
            if (dataLists.get(position - 1).getIs_collet() != null && dataLists.get(position - 1).getIs_collet().equals("1")) {
                holder.home_product_img.setImageResource(R.drawable.collect_2);
                // The tag keeps the displayed state on the view itself, 2 for collected and 1 for
                // not, so whoever gets the view can read it.
                holder.home_product_img.setTag(2);
            } else {
                holder.home_product_img.setImageResource(R.drawable.collect_1);
                holder.home_product_img.setTag(1);
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            // Unlike the banner adapters, no display options are passed here.
            imageLoader.displayImage("http://shop.example/" + dataLists.get(position - 1).getThumb(), holder.adapter_home_img);

            holder.home_product_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageView imageview = (ImageView) view;
                    // The data index, not the row position, is sent: a tap on row 3 refers to
                    // dataLists[2].
                    follListener.setFollow(position - 1, imageview);
                }
            });
        }
        return convertView;
    }

    /**
     * In item rows, the time field holds the goods name TextView.
     */
    public class ViewHolder {
        ImageView home_product_img;
        ImageView adapter_home_img;
        TextView time;
        TextView shop_money;
        TextView market_money;
    }
}
