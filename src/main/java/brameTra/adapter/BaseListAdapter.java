/*
 * Backs a list view with a List<T>, inflating one row layout per recycled row and keeping a
 * ViewHolder in each row's tag, so subclasses only bind data in convert. It also receives
 * AutoListView scroll callbacks: when the last row comes on screen it sets a load-requested flag,
 * and the next idle scroll state clears it again.
 */
package brameTra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import brameTra.widget.AutoListView;
import brameTra.widget.ViewHolder;

/**
 * 通用列表适配器
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements AutoListView.ScrollListener {

	private List<T> items;
	private boolean loadRequested;
	private int layoutRes;

	/**
	 * A null list is replaced by an empty ArrayList, so getCount and getView never meet null; a
	 * non-null list is kept as given, not copied.
	 */
	public BaseListAdapter(List<T> items, int itemResId) {
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<>();
		}
		layoutRes = itemResId;

	}

	private boolean isLoadRequested() {
		return loadRequested;
	}

	private void setLoadRequested(boolean loadRequested) {
		this.loadRequested = loadRequested;
	}

	@Override
	public void onScrollStateChanged2(AbsListView view, int scrollState) {
		if (isLoadRequested() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			setLoadRequested(false);
		}

		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			onScrollIdle();
		}
	}

	private void onScrollIdle() {

	}

	/*
	 * 第一个可见行改变
	 */
	private void onFirstVisibleChanged(int arg1) {

	}

	/*
	 * 最后一个可见行改变
	 */
	private void onLastVisibleChanged(int arg3) {

	}

	@Override
	public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		try {
			onFirstVisibleChanged(firstVisibleItem);
			// This is one past the last visible index: first 10 with 5 visible gives 15, which
			// equals totalItemCount 15 once the final row is on screen.
			final int lastVisibleItem = firstVisibleItem + visibleItemCount;
			onLastVisibleChanged(lastVisibleItem);
			if (firstVisibleItem == 0) {
				onScrollIdle();
			}
			// The count check keeps an empty list, where 0 + 0 equals 0, from requesting a load.
			if (lastVisibleItem == totalItemCount && totalItemCount > 0) {
				setLoadRequested(true);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected List<T> getItems() {
		return items;
	}

	public abstract void convert(ViewHolder holder, T item, int position, View convertView);

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are inflated only when there is none to recycle; a recycled row must carry the
		// ViewHolder tag set here.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		convert(holder, items.get(position), position, convertView);
		return convertView;
	}

}
