package com.bradano.zybuy.viewpagerindicator;

/**
 * From PagerAdapter to supply icon resource IDs for each page in the pager. 
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     * 获取小圆点的图标（从drawable中）
     */
    int getIconResId(int index);
    
    // From PagerAdapter
    int getCount();
}
