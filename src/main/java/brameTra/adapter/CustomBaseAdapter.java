/*
 * Generic list adapter that inflates one row layout, keeps a CustomBaseViewHolder in each row
 * view's tag, and hands every row's item to the subclass through onBindViewHolder. It also takes
 * scroll callbacks from AutoListView. onScroll2 records the first visible position, the visible
 * count and the position just after the last visible row, and flags when that position reaches the
 * end of the data. onScrollStateChanged2 clears that flag and the scrolling flag once the list
 * settles into the idle state.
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
import brameTra.widget.CustomBaseViewHolder;

public abstract class CustomBaseAdapter<T> extends BaseAdapter implements AutoListView.ScrollListener {

    private int firstVisibleItem;
    private int visibleItemCount;
    private boolean isScrolling = false;
    private List<T> list;
    private boolean isLastRow;
    private int lastRowID;
    private int itemView;

    protected CustomBaseAdapter() {
    }

    /**
     * A null list is swapped for an empty ArrayList, so a freshly built adapter always reports a
     * count and never hands getView a null list.
     */
    public CustomBaseAdapter(List<T> list, int itemView) {
        if (list != null) {
            this.list = list;
        } else {
            this.list = new ArrayList<>();
        }
        this.itemView = itemView;
    }

    /**
     * Each call with a positive stored value lowers it by one and returns the lowered value, so
     * repeated calls drift: stored 5 returns 4, then 3, and zero stays 0 until the next scroll
     * callback stores a new value.
     */
    public int getFirstVisibleItem() {
        if (firstVisibleItem > 0) {
            firstVisibleItem = firstVisibleItem - 1;
        }
        return firstVisibleItem;
    }

    private void setFirstVisibleItem(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    private boolean isLastRow() {
        return isLastRow;
    }

    private void setLastRow(boolean isLastRow) {
        this.isLastRow = isLastRow;
    }

    public int getLastRowID() {
        return lastRowID;
    }

    private void setLastRowID(int lastRowID) {
        this.lastRowID = lastRowID;
    }

    protected List<T> getList() {
        return list;
    }

    /**
     * Unlike the constructor, this stores null as given; getCount and getItem then treat the
     * adapter as empty.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than throwing.
        return this.list == null ? 0 : this.list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list == null) return null;
        // Positions at or past the end yield null instead of an IndexOutOfBoundsException.
        if (list.size() <= position) return null;
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomBaseViewHolder viewHolder;
        if (convertView == null) {
            // The parent is passed for layout params but attachToRoot is false because the
            // ListView attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemView, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the holder created when it was first inflated, so no view
            // lookup is repeated.
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        // This reads the list directly rather than through getItem, so the position must be within
        // the list size.
        onBindViewHolder(viewHolder, list.get(position), position, convertView);

        return convertView;
    }

    @Override
    public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            setFirstVisibleItem(firstVisibleItem);
            // 这里的visibleItemCount是屏幕可见item的数量，并不是ListView加载的数量
            setVisibleItemCount(visibleItemCount);
            // 记录最后一个可见item之后的位置
            lastRowID = firstVisibleItem + visibleItemCount;
            setLastRowID(lastRowID);
            if (firstVisibleItem == 0) {
                loadImage();
            }

            // With first 10, visible 5 and total 15, lastRowID is 15 and equals the total, so the
            // end flag is set; an empty list (total 0) never sets it.
            if (lastRowID == totalItemCount && totalItemCount > 0) {
                setLastRow(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动发生改变执行的方法
     */
    @Override
    public void onScrollStateChanged2(AbsListView view, int scrollState) {
        // Reaching idle resets the end flag, so it only reports the end during the scroll that
        // reached it.
        if (isLastRow() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            setLastRow(false);
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            loadImage();
        }
        // Both fling and touch scrolling count as scrolling; only idle clears it.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                isScrolling = false;
                break; //表示没在滚动状态,当滚动条滚动结束后就处于此状态
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 表示正在滚动
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                isScrolling = true;
                break;
            default:
                break;
        }

    }

    public void cancelTasks() {
    }

    private void loadImage() {

    }
    public abstract void onBindViewHolder(CustomBaseViewHolder holder, T data, int position, View convertView);
}
