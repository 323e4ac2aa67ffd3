/*
 * Shows SelectKv choices in a bottom-anchored, full-width list dialog with an optional title and a
 * label shown when the list is empty. The inner adapter binds each choice's value text to a row;
 * tapping a row passes that SelectKv to ICustomDialog.setModel and closes, while the close button
 * reports setCancel first. Layout and listeners are set up in onCreate, so the list passed to the
 * constructor is what the dialog shows.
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

import brameTra.adapter.CustomBaseAdapter;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

/**
 * 自定义 通用弹出框view
 */
public class CustomListDialog extends Dialog {
    private final Context context;
    private final ICustomDialog iView;
    private final String title;
    private AutoListView alv_view;
    /**
     * Must be non-null: onCreate reads its size and the click handler indexes into it.
     */
    private List<SelectKv> listData;
    private TextView tv_title;
    private TextView tv_close;
    private TextView tv_no_data;

    public CustomListDialog(Context context, String title, List<SelectKv> listData, ICustomDialog iView) {
        super(context, R.style.bottom_dialog);

        this.context = context;
        this.title = title;
        this.listData = listData;
        this.iView = iView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setContentView(layoutInflater.inflate(R.layout.list_diaolg_layout, null));
        initViews();
        initEvents();
    }

    private void initViews() {
        tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        alv_view = findViewById(R.id.alv_view);
        tv_close = findViewById(com.dorrora.carapply.R.id.tv_close);
        tv_no_data = findViewById(R.id.tv_no_data);
    }

    private void initEvents() {
        // With no title the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // An empty list shows the no-data label; any items hide it.
        if (listData.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }

        CustomListAdapter customListAdapter = new CustomListAdapter(listData);
        alv_view.setAdapter(customListAdapter);
        this.setCanceledOnTouchOutside(true); //点击外部区域关闭
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置为屏幕底部
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button calls setCancel; an outside touch closes the dialog without it.
                iView.setCancel();
                cancel();
            }
        });
        alv_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData directly, e.g. tapping the third row passes
                // listData.get(2).
                iView.setModel(listData.get(position));
                cancel();
            }
        });
    }

    /** 列表适配器 **/
    public class CustomListAdapter extends CustomBaseAdapter<SelectKv> {
        public CustomListAdapter(List<SelectKv> datas) {
            super(datas, R.layout.custom_dialog_item);
        }

        @Override
        public void onBindViewHolder(CustomBaseViewHolder holder, SelectKv model, int position, View viewItem) {
            // Only the value field of each SelectKv is displayed.
            holder.setText(R.id.tv_name, model.value);
        }
    }
}
