/*
 * Builds a vertical list of specification groups for a goods item, each a title over chips that
 * wrap into rows by measured text width. setdatas inflates one group layout per specification and
 * hands its values to init_layout, which fills rows and wires click handling. addItemView appends
 * each chip both to its row and to the list held in TextViewLists, which init_layout swaps for a
 * fresh list per group. A chip click reports the chip's tagged value bean to the registered
 * ItemClickListener, then highlights that chip and greys the rest of its own group only.
 */
package com.bradano.jindouyun.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.GoodsBean;
import com.bradano.jindouyun.util.MyLog;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsTypeLinearLayout extends LinearLayout {
    private Context context;
    private List<GoodsBean.GoodsGuiGe> GuidGeDatas = new ArrayList<>();
    private List<GoodsBean.GoodsBean2> TypesDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private View view;
    private ItemClickListener itemClickListener ;
    /**
     * Points at the chip list of the group currently being built; addItemView appends to whichever
     * list is current, so it must be replaced before a group's chips are added.
     */
    private List<TextView> TextViewLists = new ArrayList<>();
    List<String> slist  = new ArrayList<>() ;


    public ShopGoodsTypeLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public ShopGoodsTypeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    //定义接口
    public interface ItemClickListener {
        /**
         * Receives the tag of the clicked chip, which addItemView sets to the value bean from the
         * specification.
         */
        void itmeClick(Object o);
    }
    //获取接口实例对象
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    private void init(Context context) {
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
        this.removeAllViews();
        mInflater = LayoutInflater.from(context);
        view = mInflater.inflate(R.layout.lin_guige, null);
    }

    public void setdatas(GoodsBean dataslist) {
        // Clears existing groups so that a repeated call replaces them rather than appending.
        this.removeAllViewsInLayout();
        this.GuidGeDatas = dataslist.getSpecification();
        for (int i = 0; i < GuidGeDatas.size(); i++) {
            // 每个规格使用独立的布局
            view = mInflater.inflate(R.layout.lin_guige, null);
            TextView guige = (TextView) view.findViewById(R.id.text_guige);//规格标题
            LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
            guige.setText(GuidGeDatas.get(i).getName());
            List<GoodsBean.GoodsBean2> datas = GuidGeDatas.get(i).getValues();
            init_layout(container, datas);
            addView(view);
        }
    }


    private void init_layout(LinearLayout container, List<GoodsBean.GoodsBean2> datas) {
        // The row width budget assumes the container spans the full screen width less its own
        // padding; margins or padding of its parents are not subtracted.
        int containerWidth = BaseApplication.getScreenWidth()
                - container.getPaddingRight() - container.getPaddingLeft();
        String text;
        float itemWidth;
        // 用于测量item文字宽度
        Paint paint = new Paint();
        int remainWidth;
        TextView textView = (TextView) mInflater.inflate(
                R.layout.view_textview_guige, null);
        // Chip width is estimated as its text width, measured with the chip's text size, plus its
        // left and right compound padding, taken from a template chip that is never added.
        int itemPadding = textView.getCompoundPaddingLeft()
                + textView.getCompoundPaddingRight();
        LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each chip gets a 5px right margin, which is also subtracted from remainWidth below;
        // resetTextViewMarginsRight removes it from the last chip of each row.
        tvLp.setMargins(0, 0, 5, 0);
        paint.setTextSize(textView.getTextSize());

        remainWidth = containerWidth; // 初始设置剩余宽度为container的总宽度
        // Each group keeps its own chips, so a pick here leaves the other groups' picks shown.
        final List<TextView> groupChips = TextViewLists = new ArrayList<>();

        // The first row is added before any chip, with 5px top and bottom margins; later rows use
        // params with no margins.
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams firstRowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        firstRowParams.setMargins(0, 5, 0, 5);
        layout.setLayoutParams(firstRowParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        for (int i = 0; i < datas.size(); i++) {

            text = datas.get(i).getLabel();
            itemWidth = paint.measureText(text) + itemPadding;
            // The chip stays on the current row only if strictly more width remains than it needs;
            // otherwise the current row is closed and a new one is started with this chip.
            // Example: with containerWidth 300 and chips 100 wide, remainWidth goes 300 to 195 to
            // 90, so the third chip (90 > 100 fails) opens a second row, remainWidth resets to 300
            // and ends at 195.
            if (remainWidth > itemWidth) {
                addItemView(mInflater, layout, tvLp, text,datas.get(i));
            } else {

                resetTextViewMarginsRight(layout);

                layout = new LinearLayout(context);
                layout.setLayoutParams(params);
                layout.setOrientation(LinearLayout.HORIZONTAL);

                addItemView(mInflater, layout, tvLp, text,datas.get(i));
                container.addView(layout);

                remainWidth = containerWidth;
            }
            // Rounds the remaining width to the nearest pixel after subtracting the float item
            // width.
            remainWidth = (int) (remainWidth - itemWidth + 0.5f);
            // 减去item的右外边距
            remainWidth-=5;
        }

        // 重新设置最后一行最后一个子View的布局参数
        resetTextViewMarginsRight(layout);
        MyLog.logResponse("layout.getChildCount():"+layout.getChildCount());
        // Click listeners are attached only after all rows exist, walking every row of this
        // container; each listener closes over groupChips, so selection is confined to this group.
        for (int row = 0; row < container.getChildCount(); row++) {
        LinearLayout rowLayout = (LinearLayout) container.getChildAt(row);
        for (int i = 0; i < rowLayout.getChildCount(); i++) {
            TextView chip = (TextView) rowLayout.getChildAt(i);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tv = (TextView) v;
                    // The listener is notified before highlighting, and only if one has been set.
                    if (itemClickListener!=null){
                        //调用接口
                        itemClickListener.itmeClick(tv.getTag());
                    }
                    // Selecting one chip unhighlights the other chips of its group.
                    for (int j = 0; j < groupChips.size(); j++) {
                        // Padding is reapplied to every chip from the clicked chip's bottom
                        // padding, since setting a background resource can replace a view's
                        // padding with the drawable's.
                        int panding = tv.getPaddingBottom();
                        if (tv == groupChips.get(j)) {
                            groupChips.get(j).setBackgroundResource(R.drawable.blue_button);
                            groupChips.get(j).setPadding(panding,panding,panding,panding);

                        } else {
                            groupChips.get(j).setBackgroundResource(R.drawable.graywhite_button);
                            groupChips.get(j).setPadding(panding,panding,panding,panding);

                        }
                    }
                }
            });
        }
        }

    }

    /**
     * 重新设置最后一个子View的布局参数
     *
     * @param viewGroup
     */
    private void resetTextViewMarginsRight(LinearLayout viewGroup) {
        // On an empty row getChildCount() - 1 is -1 and getChildAt returns null, which the check
        // below handles.
        View lastChip = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
        if (lastChip == null) {
            return; // an empty row has no last chip
        }
        // Fresh wrap-content params with no margins replace the shared tvLp on this chip only,
        // dropping its 5px right margin.
        LinearLayout.LayoutParams lastChipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lastChip.setLayoutParams(lastChipParams);
    }


    private void addItemView(LayoutInflater inflater, LinearLayout viewGroup,
                             LinearLayout.LayoutParams tvLp, String text,Object goodsBean2) {
        TextView tvItem = (TextView) inflater.inflate(
                R.layout.view_textview_guige, null);
        tvItem.setText(text);
        tvItem.setTag(goodsBean2);
        viewGroup.addView(tvItem, tvLp);
        // Appends to the current group's list set in init_layout, which that group's click handler
        // walks.
        TextViewLists.add(tvItem);
    }
}
