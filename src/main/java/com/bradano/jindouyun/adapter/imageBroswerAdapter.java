/*
 * Supplies ViewPager pages for an array of image paths. instantiateItem inflates a layout holding
 * a zoomable TouchImageView, loads the image from a fixed host prefix joined with the path, adds
 * the page to the container and records it in an array by position. destroyItem removes the view
 * stored at that position, and the page count is the path array's length.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.widget.TouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class imageBroswerAdapter extends PagerAdapter {
	private Context context;
	private View[] imageViews;
	private String[] imgUrl;
	private ViewTreeObserver viewTreeObserver;
	private int state_height;
	
	

	public imageBroswerAdapter(Context context, String[] imgURl) {

		this.context = context;
		imageViews = new View[imgURl.length];
		imgUrl = imgURl;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		 // A page's key object is its own root view, because instantiateItem returns the view it
		 // added.
		 return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		
		container.removeView(imageViews[position]);
	}

	@Override
	public int getCount() {
		
		return imgUrl.length;
	}
	
	
	
	
	private int getCurrentPosition(int position) {
		return position % imgUrl.length;

	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View rootView = View.inflate(context, R.layout.adapet_broswer_item,
				null);
		TouchImageView img = (TouchImageView) rootView
				.findViewById(R.id.TouchableImageView);
		
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage("http://images.example/"+imgUrl[position],img);
		viewTreeObserver =  img.getViewTreeObserver();
		
		imageViews[position] = rootView;
		container.addView(imageViews[position]);
		return imageViews[position];
	}

}
