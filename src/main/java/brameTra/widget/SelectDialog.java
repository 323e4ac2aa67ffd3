/*
 * Bottom list dialog that shows a title and SelectKv options and reports the picked one to a
 * SelectKvListener. onCreate inflates the layout, initListener looks up the views and initView
 * fills them, so the lookup has to come first. Picking a row calls onSelect with that item and
 * cancels the dialog; the close view calls onComplete and cancels.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

public class SelectDialog extends Dialog {
    private final Context context;
    private final String title;
    private final SelectKvListener callback;
    private List<SelectKv> items;

    private TextView tv_title;
    private AutoListView alv_view;
    private TextView tv_close;
    private TextView tv_no_data;

    public SelectDialog(Context context, String title, List<SelectKv> items, SelectKvListener callback) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.title = title;
        this.items = items;
        this.callback = callback;
    }

    private void initView() {
        // An empty or null title keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // An empty list shows the no-data message; the list view still gets an adapter.
        if (items.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
        SelectAdapter adapter = new SelectAdapter(this.items);
        alv_view.setAdapter(adapter);
        // Touching outside the sheet cancels it without calling either callback method.
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onComplete();
                cancel();
            }
        });
        alv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so the item matches
                // the tapped row.
                callback.onSelect(items.get(position));
                cancel();
            }
        });
    }

    private void initListener() {
        tv_title = findViewById(R.id.tv_title);
        alv_view = findViewById(R.id.alv_view);
        tv_close = findViewById(R.id.tv_close);
        tv_no_data = findViewById(R.id.tv_no_data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content view is set, as window features must be.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.list_diaolg_layout, null);
        setContentView(view);
        initListener();
        initView();
    }

    /**
     * Binds each option row by writing the SelectKv value into the row's tv_name text view.
     */
    public class SelectAdapter extends BaseListAdapter<SelectKv> {
        public SelectAdapter(List<SelectKv> data) {
            super(data, R.layout.custom_dialog_item);
        }

        @Override
        public void convert(ViewHolder holder, SelectKv obj, int position, View convertView) {
            holder.setText(R.id.tv_name, obj.value);
        }
    }
}
