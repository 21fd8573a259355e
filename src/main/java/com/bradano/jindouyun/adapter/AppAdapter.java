/*
 * Gives every list and grid adapter the same row recycling. getView inflates mLayoutId only when
 * the widget has no row to reuse, keeps a ViewHolder in the row's tag, then calls the subclass's
 * convert to bind the bean. updatalist swaps the whole list and asks the widget to redraw.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.base.BaseApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * List adapter over beans: each row inflates mLayoutId and is bound by convert.
 */
public abstract class AppAdapter<T> extends BaseAdapter {
	protected List<T> mList;
	protected Context mContext;
	protected int mLayoutId;

	public AppAdapter(List<T> mList, Context mContext, int mLayoutId) {
		this.mList = mList;
		this.mContext = mContext;
		this.mLayoutId = mLayoutId;
	}

	@Override
	public int getCount() {
		// A null list, which updatalist may set, counts as no rows.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public T getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflating against the parent without attaching gives the row the parent's layout
			// params while leaving the adding to the widget.
			convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// convert runs for reused rows too, so it must set every view it touches or old values
		// show through.
		convert(holder, getItem(position), position);
		return convertView;
	}

	/** Binds one bean into its row. */
	public abstract void convert(ViewHolder holder, T bean, int position);

	/** Replaces the list and redraws. */
	public void updatalist(List<T> list) {
		// The list is held, not copied, so later changes to it show on the next redraw.
		mList = list;
		notifyDataSetChanged();
	}

	/**
	 * A row's views, looked up once by id.
	 */
	public static class ViewHolder {
		private final SparseArray<View> views = new SparseArray<View>();
		private final View convertView;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
		}

		public View getView(int viewId) {
			// Each id is looked up with findViewById once per row; later calls hit the cache.
			View view = views.get(viewId);
			if (view == null) {
				view = convertView.findViewById(viewId);
				views.put(viewId, view);
			}
			return view;
		}

		public void setText(int viewId, String text) {
			((TextView) getView(viewId)).setText(text);
		}

		public void setVisibility(int viewId, int visibility) {
			getView(viewId).setVisibility(visibility);
		}

		public void setImageUrl(int viewId, String url) {
			ImageLoader.getInstance().displayImage(url, (ImageView) getView(viewId), BaseApplication.options);
		}
	}
}
