/*
 * Shows a bottom-anchored list of strings. A tap reports the chosen string together with the
 * integer at the same index of a second list, then closes the dialog. The two lists are parallel:
 * the ids list must have an entry for every row that can be tapped. The cancel row closes the
 * dialog without a callback.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import net.peldevia.bsms.R;

public class BottomListDialog extends Dialog {
    private OnItemSelectListener listener;

    /**
     * These initial empty lists are always replaced by the constructor arguments, which are kept
     * as given and not copied.
     */
    private List<String> items = new ArrayList<>();
    private List<Integer> ids = new ArrayList<>();

    public BottomListDialog(Context context, List<String> items, List<Integer> ids) {
        super(context, R.style.bottom_dialog);
        this.items = items;
        this.ids = ids;
        setupViews(context);
    }

    private void setupViews(Context context) {
        setContentView(R.layout.bottom_list_dialog_layout);
        ListView lv_data = findViewById(R.id.lv_data);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        lv_data.setAdapter(new ItemAdapter(items));

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener is not null-checked, so setListener must be called before the user
                // can tap a row. For example, with items ["A","B"] and ids [7,9], tapping the
                // second row calls onItemSelected("B", 9).
                listener.onItemSelected(items.get(i), ids.get(i));
                BottomListDialog.this.dismiss();
            }
        });

        findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomListDialog.this.dismiss();
            }
        });
    }

    public BottomListDialog setListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemSelectListener {
        public void onItemSelected(String item, int id);
    }

    /**
     * Inflates listview_item for each row and puts the string into its tv_item view.
     */
    class ItemAdapter extends BaseListAdapter<String> {
        public ItemAdapter(List<String> items) {
            super(items, R.layout.listview_item);
        }

        @Override
        public void convert(ViewHolder viewHolder, String s, int i, View view) {
            viewHolder.setText(R.id.tv_item, s);
        }
    }
}
