/*
 * Backs a popup list with a fixed String array; the ids are the positions, and each row is a plain
 * padded TextView.
 */
package brameTra.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrora.common.utils.DpUtil;

/** Rows of ListPopupWindow: one text line per entry, in order. */
public class ListPopupWindowAdapter extends BaseAdapter {
    private final String[] items;
    private final Context context;

    public ListPopupWindowAdapter(String[] items, Context context) {
        // A null array becomes an empty one, so getCount returns 0 instead of throwing.
        this.items = items == null ? new String[0] : items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; padding and gravity are set again
        // on every bind so that new and reused rows look the same.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp on all four sides, converted to pixels for the current screen.
        int pad = DpUtil.dp2px(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(items[position]);
        return tv;
    }
}
