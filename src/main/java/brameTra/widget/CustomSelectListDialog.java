/*
 * Shows a bottom-anchored, full-width dialog that lists SelectKv items with checkboxes, where an
 * item's status 1 means checked and 0 means unchecked. The row adapter flips an item's status when
 * its icon is tapped and reports back through ICustomSelectListDialog, so the dialog can keep its
 * select-all icon in step. The select-all icon sets every item at once and refreshes the adapter.
 * On save, the ids of the checked items are joined with commas and handed to
 * ICustomDialog.clickConfirmed. The dialog and the adapter hold the same list object, so status
 * changes made by either are seen by the other.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.model.SelectKv;

import net.peldevia.bsms.R;

/**
 * 列表点击弹窗
 **/
public class CustomSelectListDialog extends Dialog {
    private final Context context;
    private final String title;
    private final ICustomDialog iView;

    private List<SelectKv> listData;
    private CustomSelectListAdapter adapter;
    private AutoListView alvView;
    private Button btnCancel;
    private Button btnSave;
    private ImageView ivSelectAll;
    private TextView tvTitle;
    /**
     * 1 while every item is checked and the select-all icon shows checked, 0 otherwise; it decides
     * whether the next select-all tap checks or unchecks everything.
     */
    private int allStatus;


    /**
     * The list is kept by reference and its items' status fields are changed in place, so the
     * caller's own list reflects the selections.
     */
    public CustomSelectListDialog(Context context, String title, List<SelectKv> listData, ICustomDialog iView) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.title = title;
        this.listData = listData;
        this.iView = iView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_list_diaolg_layout, null);
        setContentView(inflate);

        // initEvents uses the views looked up here, so initViews has to run first.
        initViews();
        initEvents();
    }

    private void initViews() {
        tvTitle = findViewById(com.dorrora.maintain.R.id.tv_title);
        alvView = findViewById(R.id.alv_view);
        btnCancel = findViewById(com.dorrora.carapply.R.id.btn_cancel);
        btnSave = findViewById(R.id.btn_save);
        ivSelectAll = findViewById(R.id.iv_select_all);
    }

    private void initEvents() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // Sets the select-all icon from the starting statuses, e.g. a list where every item
        // already has status 1 opens with select-all checked.
        selectAllStatus();

        adapter = new CustomSelectListAdapter(listData, new ICustomSelectListDialog() {
            @Override
            public void clickSelect(int status, List<SelectKv> listData) {
                // The adapter passes its own list, which is the same object this dialog handed it,
                // so this keeps both pointing at one list.
                CustomSelectListDialog.this.listData = listData;
                // Unchecking a row always clears select-all; checking a row re-scans the whole
                // list, so select-all turns on only when that row was the last unchecked one.
                if (status == 0) {
                    allStatus = 0;
                    ivSelectAll.setImageResource(R.drawable.check_box_bg);
                } else {
                    selectAllStatus();
                }
            }
        });
        alvView.setAdapter(adapter);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding plus MATCH_PARENT width lets the sheet reach both screen edges while
        // its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomSelectListDialog.this.cancel();
            }
        });
        ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each loop changes only items in the opposite state, so a status other than 0 or
                // 1 is left untouched.
                if (allStatus == 0) {
                    allStatus = 1;
                    ivSelectAll.setImageResource(R.drawable.check_box_select_bg);

                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).status == 0) {
                            listData.get(i).status = 1;
                        }
                    }
                } else {
                    allStatus = 0;
                    ivSelectAll.setImageResource(R.drawable.check_box_bg);
                    for (int i = 0; i < listData.size(); i++) {
                        if (listData.get(i).status == 1) {
                            listData.get(i).status = 0;
                        }
                    }

                }

                // Rows redraw their icons from the updated statuses.
                adapter.notifyDataSetChanged();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).status == 1) {
                        // The first checked id starts the text and later ones are prefixed with a
                        // comma, e.g. checked ids 3, 7 and 9 give "3,7,9"; no checked items give
                        // an empty string.
                        if (stringBuilder.toString().equals("")) {
                            stringBuilder = new StringBuilder(listData.get(i).id + "");
                        } else {
                            stringBuilder.append(",");
                            stringBuilder.append(listData.get(i).id);
                        }
                    }
                }
                // The dialog stays open here; closing it is left to the callback.
                iView.clickConfirmed(stringBuilder.toString());
            }
        });

    }

    /**
     * Returns at the first unchecked item, so select-all is 1 only when no item has status 0; an
     * empty list also yields 1.
     */
    private void selectAllStatus() {
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).status == 0) {
                allStatus = 0;
                ivSelectAll.setImageResource(R.drawable.check_box_bg);
                return;
            }
        }
        allStatus = 1;
        ivSelectAll.setImageResource(R.drawable.check_box_select_bg);
    }


    public interface ICustomSelectListDialog {
        void clickSelect(int status, List<SelectKv> listData);
    }

    public class CustomSelectListAdapter extends CustomBaseAdapter<SelectKv> {
        private final List<SelectKv> listData;
        private final ICustomSelectListDialog iView;

        public CustomSelectListAdapter(List<SelectKv> listData, ICustomSelectListDialog iView) {
            super(listData, R.layout.custom_select_dialog_item);
            this.listData = listData;
            this.iView = iView;
        }

        @Override
        public void onBindViewHolder(CustomBaseViewHolder mViewHolder, SelectKv model, int position, View convertView) {
            mViewHolder.setText(R.id.tv_name, model.value);

            if (model.status == 0) {
                mViewHolder.setImageResource(R.id.iv_select, R.drawable.check_box_bg);
            } else {
                mViewHolder.setImageResource(R.id.iv_select, R.drawable.check_box_select_bg);
            }

            // setOnClickListener replaces the listener on each bind, so a recycled row always
            // toggles the item at its current position.
            mViewHolder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int status;
                    if (listData.get(position).status == 0) {
                        status = 1;
                        listData.get(position).status = 1;
                        mViewHolder.setImageResource(R.id.iv_select, R.drawable.check_box_select_bg);
                    } else {
                        status = 0;
                        listData.get(position).status = 0;
                        mViewHolder.setImageResource(R.id.iv_select, R.drawable.check_box_bg);
                    }
                    // Sends the new status and the whole list so the dialog can update its
                    // select-all state.
                    iView.clickSelect(status, listData);


                }
            });


        }


    }
}
