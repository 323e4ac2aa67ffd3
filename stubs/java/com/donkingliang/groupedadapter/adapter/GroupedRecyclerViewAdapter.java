// A stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served): a RecyclerView adapter that lays
// out each group as an optional header, its children and an optional footer, as the subclass describes them, binds each
// row, reports header/child clicks with their group and child positions, and shows an empty row when asked.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 1000000;
    public static final int TYPE_FOOTER = 1000001;
    public static final int TYPE_CHILD = 1000002;
    public static final int TYPE_EMPTY = 1000003;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnHeaderLongClickListener mOnHeaderLongClickListener;
    private OnChildClickListener mOnChildClickListener;
    private OnChildLongClickListener mOnChildLongClickListener;
    private boolean mShowEmpty;
    // row kind and layout of each view type seen so far (subclasses may return their own view types)
    private final android.util.SparseIntArray mKinds = new android.util.SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public void showEmptyView(boolean show) {
        if (mShowEmpty != show) {
            mShowEmpty = show;
            notifyDataSetChanged();
        }
    }

    private boolean isEmpty() {
        return mShowEmpty && getGroupCount() == 0;
    }

    /** Rows of one group: header, children, footer. */
    public int countGroupItem(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** Adapter position of the first row of a group. */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) position += countGroupItem(i);
        return position;
    }

    public int getPositionForGroupHeader(int groupPosition) {
        return hasHeader(groupPosition) ? getPositionForGroup(groupPosition) : -1;
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        return getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    public int getPositionForGroupFooter(int groupPosition) {
        return hasFooter(groupPosition) ? getPositionForGroup(groupPosition) + countGroupItem(groupPosition) - 1 : -1;
    }

    /** {group, child} of an adapter position; child is -1 for a header, -2 for a footer; null past the end. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int count = countGroupItem(g);
            if (position < start + count) {
                int offset = position - start;
                if (hasHeader(g)) {
                    if (offset == 0) return new int[]{g, -1};
                    offset--;
                }
                if (offset < getChildrenCount(g)) return new int[]{g, offset};
                return new int[]{g, -2};
            }
            start += count;
        }
        return null;
    }

    public int getGroupPositionForPosition(int position) {
        int[] at = locate(position);
        return at == null ? -1 : at[0];
    }

    public int getChildPositionForPosition(int groupPosition, int position) {
        int[] at = locate(position);
        return at == null || at[0] != groupPosition || at[1] < 0 ? -1 : at[1];
    }

    public boolean isHeader(int position) {
        int[] at = locate(position);
        return at != null && at[1] == -1;
    }

    public boolean isFooter(int position) {
        int[] at = locate(position);
        return at != null && at[1] == -2;
    }

    @Override
    public int getItemCount() {
        if (isEmpty()) return 1;
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += countGroupItem(g);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmpty()) return TYPE_EMPTY;
        int[] at = locate(position);
        int type, kind;
        if (at[1] == -1) { type = getHeaderViewType(at[0]); kind = TYPE_HEADER; }
        else if (at[1] == -2) { type = getFooterViewType(at[0]); kind = TYPE_FOOTER; }
        else { type = getChildViewType(at[0], at[1]); kind = TYPE_CHILD; }
        mKinds.put(type, kind);
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // A blank frame fills the empty row, where the library inflates its default empty-view
            // layout, which a subclass can replace.
            FrameLayout empty = new FrameLayout(parent.getContext());
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(empty);
        }
        int kind = mKinds.get(viewType, TYPE_CHILD);
        int layout = kind == TYPE_HEADER ? getHeaderLayout(viewType) : kind == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (isEmpty()) return;
        int[] at = locate(position);
        final int group = at[0];
        if (at[1] == -1) {
            holder.itemView.setOnClickListener(mOnHeaderClickListener == null ? null : (View.OnClickListener) v -> {
                int g = getGroupPositionForPosition(holder.getAdapterPosition());
                if (g >= 0) mOnHeaderClickListener.onHeaderClick(this, holder, g);
            });
            holder.itemView.setOnLongClickListener(mOnHeaderLongClickListener == null ? null : (View.OnLongClickListener) v -> {
                int g = getGroupPositionForPosition(holder.getAdapterPosition());
                return g >= 0 && mOnHeaderLongClickListener.onHeaderLongClick(this, holder, g);
            });
            onBindHeaderViewHolder(holder, group);
        } else if (at[1] == -2) {
            // Footers get no click listener here, while the library also offers footer click and
            // long-click callbacks.
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(mOnChildClickListener == null ? null : (View.OnClickListener) v -> {
                int p = holder.getAdapterPosition(), g = getGroupPositionForPosition(p);
                if (g >= 0) mOnChildClickListener.onChildClick(this, holder, g, getChildPositionForPosition(g, p));
            });
            holder.itemView.setOnLongClickListener(mOnChildLongClickListener == null ? null : (View.OnLongClickListener) v -> {
                int p = holder.getAdapterPosition(), g = getGroupPositionForPosition(p);
                return g >= 0 && mOnChildLongClickListener.onChildLongClick(this, holder, g, getChildPositionForPosition(g, p));
            });
            onBindChildViewHolder(holder, group, at[1]);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return;
        notifyItemRangeChanged(getPositionForGroup(groupPosition), countGroupItem(groupPosition));
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) return;
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    /** The group's children were added (for example on expanding): they appear after its header. */
    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return;
        int count = getChildrenCount(groupPosition);
        if (count > 0) notifyItemRangeInserted(getPositionForChild(groupPosition, 0), count);
        else notifyGroupChanged(groupPosition);
        notifyGroupHeaderChanged(groupPosition);
    }

    /** The group's children were removed (for example on collapsing): header and footer stay. */
    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return;
        // the old child count is gone by now, so the whole list is laid out again
        notifyDataSetChanged();
    }

    public void notifyChildRemoved(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return;
        notifyItemRemoved(getPositionForChild(groupPosition, childPosition));
        notifyItemRangeChanged(getPositionForGroup(groupPosition), getItemCount() - getPositionForGroup(groupPosition));
    }

    private void notifyGroupHeaderChanged(int groupPosition) {
        if (hasHeader(groupPosition)) notifyItemChanged(getPositionForGroupHeader(groupPosition));
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnHeaderLongClickListener(OnHeaderLongClickListener listener) {
        mOnHeaderLongClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnChildLongClickListener(OnChildLongClickListener listener) {
        mOnChildLongClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnHeaderLongClickListener {
        boolean onHeaderLongClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public interface OnChildLongClickListener {
        boolean onChildLongClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
