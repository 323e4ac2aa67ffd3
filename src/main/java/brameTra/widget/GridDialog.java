/*
 * Shows a full-width grid of CustomGridModel items pinned to the bottom of the screen and reports
 * the one the user taps. onCreate inflates the layout, and initListener looks up the grid and
 * close views. initView then binds the adapter, sizes the window and wires the clicks, so the view
 * lookups must run first. A tap hands items.get(position) to the GridModelListener and cancels the
 * dialog, while the close view cancels it without calling the listener.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import brameTra.widget.adapter.CustomGridAdapter;
import brameTra.widget.model.CustomGridModel;

import net.peldevia.bsms.R;

public class GridDialog extends Dialog {

    private GridView gridView;
    private TextView tv_close;
    private final Context context;
    private final GridModelListener listener;
    /**
     * Read by position in the item click, so it must keep the same order as the list given to the
     * adapter.
     */
    private List<CustomGridModel> items;
    public GridDialog(Context context, List<CustomGridModel> items, GridModelListener listener) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void initView() {
        CustomGridAdapter adapter = new CustomGridAdapter(this.items);
        gridView.setAdapter(adapter);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding together with MATCH_PARENT width lets the sheet reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is called before cancel(), so any cancel listener fires only after
                // the selection has been delivered.
                listener.onGridSelected(items.get(position));
                cancel();
            }
        });
    }

    private void initListener() {
        gridView = findViewById(R.id.grid_view);
        tv_close = findViewById(R.id.tv_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.grid_diaolg_layout, null);
        setContentView(view);
        initListener();
        initView();
    }

}
