/*
 * Shows a list of CustomGridModel items as a grid in a full-width dialog anchored to the bottom of
 * the screen. Tapping an item passes that model to ICustomGridDialog.setModel and closes the
 * dialog; the close button and outside touches close it without a callback.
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

/**
 * 自定义 grid弹出框view
 */
public class CustomGridDialog extends Dialog {
    private final Context context;
    private final ICustomGridDialog iView;
    private GridView grid_view;
    /**
     * Read by position in the item click handler, so it must match what the adapter shows.
     */
    private List<CustomGridModel> listData;
    private TextView tv_close;

    public CustomGridDialog(Context context, List<CustomGridModel> listData, ICustomGridDialog iView) {
        super(context, R.style.bottom_dialog);

        this.context = context;
        this.listData = listData;
        this.iView = iView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setContentView(layoutInflater.inflate(R.layout.grid_diaolg_layout, null));
        initViews();
        initEvents();
    }

    private void initViews() {
        grid_view = findViewById(R.id.grid_view);
        tv_close = findViewById(com.dorrora.carapply.R.id.tv_close);
    }

    private void initEvents() {
        CustomGridAdapter customGridAdapter = new CustomGridAdapter(listData);
        grid_view.setAdapter(customGridAdapter);
        this.setCanceledOnTouchOutside(true); //点击外部区域关闭
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置为屏幕底部
        // Removes the decor padding so the MATCH_PARENT width reaches both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Attributes are written back after editing; changing lp alone does not update the window.
        window.setAttributes(lp);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback runs before cancel, so the receiver gets the model while the dialog
                // is still up.
                iView.setModel(listData.get(position));
                cancel();
            }
        });
    }

}
