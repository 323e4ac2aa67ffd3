package brameTra.toDo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.toDo.biz.ToDoSelectionPresenter;
import brameTra.toDo.model.ToDoSelectionSort;
import brameTra.toDo.view.UnreadFinishedActivity;
import brameTra.toDo.view.UnreadUserActivity;
import brameTra.utils.DateUtil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ToDoAdapter extends BaseListAdapter<ToDoSelectionSort> {

    private Context context;
    private ToDoSelectionPresenter biz;
    /**
     * Fixed at construction and shared by all rows. Positive values open user lists from the
     * second button; other values mark the log directly.
     */
    private int type;

    public ToDoAdapter(List<ToDoSelectionSort> list, ToDoSelectionPresenter biz, Context context, int type){
        super(list, R.layout.adapter_to_do);
        this.biz = biz;
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, final ToDoSelectionSort item, int position, View view) {
        final TextView tvOne = holder.findView(R.id.tv_txt_one);
        final TextView tvTwo = holder.findView(R.id.tv_txt_two);

        String carNum = "";
        // With no car number the placeholder text is still set, but the view is hidden.
        if (TextUtils.isEmpty(item.carNum)){
            carNum = context.getString(R.string.no_car_num);
            holder.setVisibility2(R.id.tv_car_num, View.GONE);
        }else {
            carNum = item.carNum;
            holder.setVisibility2(R.id.tv_car_num, View.VISIBLE);
        }
        // The due time is hidden for types -5, -6 and 5 and for typeGroup 2, and shown
        // otherwise.
        if (this.type == -5 || this.type == -6 || item.typeGroup == 2 || this.type == 5) {
            holder.setVisibility2(R.id.tv_due_time, View.GONE);
        } else {
            holder.setVisibility2(R.id.tv_due_time, View.VISIBLE);
        }

        // The texts are set on every bind, hidden or not, because rows are reused. A null remark
        // or user name is concatenated as the text "null".
        holder.setText(R.id.tv_due_time, context.getString(R.string.due_time) + ":  " + DateUtil.toDateMinute(item.remindTime))
        .setText(R.id.tv_create_time, context.getString(R.string.create_time) + ":  " + DateUtil.toDateMinute(item.createTime))
                .setText(R.id.tv_user_name, context.getString(R.string.founder) + ":  " + item.userName)
                .setText(R.id.tv_car_num, carNum)
                .setText(R.id.tv_remarks, context.getString(R.string.remarks) + ":  " + item.remark);
        if (!TextUtils.isEmpty(item.buttonTxtOne)){
            tvOne.setText(item.buttonTxtOne);
            tvOne.setVisibility(View.VISIBLE);
        }else {
            tvOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.buttonTxtTwo)){
            tvTwo.setText(item.buttonTxtTwo);
            tvTwo.setVisibility(View.VISIBLE);
        }else {
            tvTwo.setVisibility(View.GONE);
        }
        // Both click listeners are set again on each bind so that they capture this row's item
        // rather than a recycled one.
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive type opens the user list with status 2 and isRead false. Otherwise
                // the log is marked 2, but only while the status is below 2. For example, type -6
                // with status 1 calls markSelection(logId, 2), while status 2 does nothing.
                if (type > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("memoId", item.id);
                    intent.putExtra("status", 2);
                    intent.putExtra("isRead", false);
                    intent.setClass(context, UnreadUserActivity.class);
                    context.startActivity(intent);
                }else {
                    if(item.status < 2) {
                        biz.markSelection(item.logId, 2);
                    }
                }
            }
        });
        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 is checked before type, so type 6 with status 2 opens
                // UnreadFinishedActivity with status 3. Types 5 and 6 otherwise open
                // UnreadUserActivity with status 0 and isRead true. Other types mark the log only
                // when the status is 0: to 1 for type -6, and to 2 for the rest. Status 1 does
                // nothing.
                if (item.status == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("memoId", item.id);
                    intent.putExtra("status", 3);
                    intent.setClass(context, UnreadFinishedActivity.class);
                    context.startActivity(intent);
                } else {
                    if (type == 6 || type == 5){
                        Intent intent = new Intent();
                        intent.putExtra("memoId", item.id);
                        intent.putExtra("status", 0);
                        intent.putExtra("isRead", true);
                        intent.setClass(context, UnreadUserActivity.class);
                        context.startActivity(intent);
                    }else {
                        if (item.status == 0) {
                            if (type == -6) {
                                biz.markSelection(item.logId, 1);
                            } else {
                                biz.markSelection(item.logId, 2);
                            }
                        }
                    }
                }
            }
        });

        // Although default is written first, a switch picks by value, so it only handles statuses
        // other than 1 and 2.
        switch (item.status){
            default:
                tvOne.setBackgroundResource(R.drawable.frame_bule_line_tran);
                tvOne.setTextColor(Color.parseColor("#3794FF"));
                tvTwo.setBackgroundResource(R.drawable.frame_bule_line_tran);
                tvTwo.setTextColor(Color.parseColor("#3794FF"));
                break;
            case 1:
                tvOne.setBackgroundResource(R.drawable.frame_gray_line_tran);
                tvOne.setTextColor(Color.parseColor("#6F7C86"));
                tvTwo.setBackgroundResource(R.drawable.frame_bule_line_tran);
                tvTwo.setTextColor(Color.parseColor("#3794FF"));
                break;
            case 2:
                tvOne.setBackgroundResource(R.drawable.frame_gray_line_tran);
                tvOne.setTextColor(Color.parseColor("#6F7C86"));
                tvTwo.setBackgroundResource(R.drawable.frame_gray_line_tran);
                tvTwo.setTextColor(Color.parseColor("#6F7C86"));
                break;
        }
    }
}
