/*
 * Binds expense-record rows: the date split into day and month-year, the signed amount, vehicle
 * and user, type and subtype, and optional partner, customer, remark, receipt number and receipt
 * photos. Each row's delete button asks for confirmation in a TipsDialogFragment, then sends a
 * delete request by record id through a BaseBiz. On success it passes the row position to
 * IExpendLogRecordView.getPos. A photo icon opens the comma-separated receipt image list in
 * ImagePreview. Visibility of the remark/receipt block and its v_remark view is decided in several
 * steps whose order matters.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cc.shinichi.library.ImagePreview;

import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.StringExtKt;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.StringUtil;

import java.util.Arrays;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.view.IExpendLogRecordView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ExpendRecordAdapter extends CustomBaseAdapter<ExpendLog> {

    private final List<ExpendLog> data;
    private Context context;
    /**
     * Receives the row position after a successful delete.
     */
    private IExpendLogRecordView iExpendRegsterListView;
    /**
     * Used only to send the delete request.
     */
    private BaseBiz<Object> baseBiz;


    public ExpendRecordAdapter(Context context, List<ExpendLog> list, IExpendLogRecordView iExpendRegsterListView) {
        super(list, R.layout.row_expend_record);
        this.data = list;
        this.context = context;
        this.iExpendRegsterListView = iExpendRegsterListView;
        baseBiz = new BaseBiz<>();
    }


    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final ExpendLog itemData, int position, View view) {
        // Null or empty names become "", so the joined vehicle/user text never shows the word
        // null.
        final String userText = TextUtils.isEmpty(itemData.userName) ? "" : itemData.userName;
        final String carText = TextUtils.isEmpty(itemData.carNum) ? "" : itemData.carNum;
        String date = "";
        String dateDay = "";
        // Expects a date of at least 10 characters laid out as YYYY-MM-DD: characters 8-9 give the
        // day, and 5-6 plus 0-3 give "MM. YYYY". A shorter non-empty string throws
        // StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(itemData.date)) {
            dateDay = itemData.date.substring(8, 10);
            date = itemData.date.substring(5, 7) + ". " + itemData.date.substring(0, 4);
        }
        // Negative amounts get one colour and all others another; the amount is printed with two
        // decimals, so 12.5 shows as 12.50.
        holder.setText(R.id.tv_date, date)
                .setText(R.id.tv_money_unit, StringExtKt.moneyUnit(context))
                .setText(com.dorrora.carapply.R.id.tv_month, dateDay + context.getString(com.dorrora.scene.R.string.day_one))
                .setTextColor(R.id.tv_money, Color.parseColor(itemData.price < 0 ? "#43494E" : "#EF5A5A"))
                .setText(R.id.tv_money, String.format("%.2f", itemData.price))
                .setText(R.id.tv_car_num, carText + " " + userText)
                .setText(R.id.tv_expend_remark, context.getString(com.dorrora.scene.R.string.remarks) + ":" + itemData.remark)
                .setText(R.id.tv_receipts_num, context.getString(com.dorrora.scene.R.string.document_no_point) + itemData.receiptsNum);
        // The subtype is appended after a hyphen only when present.
        if (TextUtils.isEmpty(itemData.subTypeDesc)) {
            holder.setText(R.id.tv_expend_type, itemData.expendDesc);
        } else {
            holder.setText(R.id.tv_expend_type, itemData.expendDesc + "-" + itemData.subTypeDesc);
        }

        // Each flag sets both visible and gone, so the row's state never depends on what it showed
        // before; only the value 1 shows the icon.
        if (itemData.isHaveCommodity == 1){
            holder.setVisibility(R.id.img_tips, View.VISIBLE);
        }else {
            holder.setVisibility(R.id.img_tips, View.GONE);
        }

        if (itemData.isPrintVotes == 1){
            holder.setVisibility(R.id.img_print, View.VISIBLE);
        }else {
            holder.setVisibility(R.id.img_print, View.GONE);
        }


        ImageView imageView = (ImageView) holder.getView(R.id.tv_del);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records with isHaveCommodity 1 get a different warning text before deletion.
                String tips = itemData.isHaveCommodity == 1 ? context.getString(com.dorrora.scene.R.string.text_9_0_0_845) : context.getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion);
                TipsDialogFragment fragment = new TipsDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tips", tips);
                bundle.putInt("isDelete", 0);
                fragment.setArguments(bundle);
                fragment.setOnSureClickListener(new TipsDialogFragment.IOnSureClickListener() {
                    @Override
                    public void onSureClick(int id) {
                        // The bound row position is given to deleteData as the position.
                        deleteData(itemData.id, position);
                    }
                });
                // context must be a FragmentActivity; the cast fails otherwise.
                fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "TipsDialogFragment");
            }
        });

        // v_remark is shown here, in the remark step and in the photo step, and hidden only by the
        // combined check below, so these steps must stay in this order.
        if (TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.tv_receipts_num, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }

        //如果合作方和客户名都为空时，隐藏筛选栏
        if (TextUtils.isEmpty(itemData.partner) && TextUtils.isEmpty(itemData.customerName)) {
            holder.setVisibility(R.id.ll_filter, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_filter, View.VISIBLE);

            // Inside the visible block, partner and customer each toggle on their own.
            if (!TextUtils.isEmpty(itemData.partner)) {
                holder.setVisibility(R.id.ll_partner, View.VISIBLE)
                        .setText(R.id.tv_partner, itemData.partner);
            }else {
                holder.setVisibility(R.id.ll_partner, View.GONE);
            }
            if (!TextUtils.isEmpty(itemData.customerName)) {
                holder.setVisibility(R.id.ll_customer, View.VISIBLE)
                        .setText(R.id.tv_customer, itemData.customerName);
            }else {
                holder.setVisibility(R.id.ll_customer, View.GONE);
            }
        }


        if (TextUtils.isEmpty(itemData.remark)) {
            holder.setVisibility(R.id.tv_expend_remark, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_expend_remark, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }

        // Runs after the two steps above so it can override them when both remark and receipt
        // number are empty.
        if (TextUtils.isEmpty(itemData.remark) && TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.v_remark, View.GONE);
        }

        holder.setText(R.id.tv_opera_person, StringUtil.contact(context.getString(com.dorrora.scene.R.string.text_8_12_49), itemData.opUserName))
                .setText(R.id.tv_opera_time, StringUtil.contact(context.getString(com.dorrora.common.R.string.text_8_12_48), itemData.modifyTime));


        //查看凭证图片
        ImageView ivDocumentNumberPhoto = (ImageView) holder.getView(R.id.iv_document_number_photo);
        // Any nonzero isHaveImg shows the photo icon and re-shows the receipt number and v_remark,
        // even if earlier steps hid them. For example, an empty remark and receipt number with
        // isHaveImg 1 ends with both visible, the receipt line showing only its label text.
        if (itemData.isHaveImg == 0) {
            ivDocumentNumberPhoto.setVisibility(View.GONE);
        } else {
            ivDocumentNumberPhoto.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
            // The preview listener is attached only when the photo icon is visible.
            ivDocumentNumberPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(itemData.receiptsImage)) {
                        // Comma-separated image addresses become the preview list, opening at the
                        // first one; an empty or null receiptsImage does nothing.
                        String[] receiptsImageSplit = itemData.receiptsImage.split(",");
                        getPics(Arrays.asList(receiptsImageSplit), 0);
                    }
                }
            });
        }
    }

    /**
     * 查看图片
     *
     * @param arrayList 图片地址列表
     * @param index     起始图片索引
     */
    private void getPics(List<String> arrayList, int index) {
        //预览指定图片
        ImagePreview.getInstance()
                //上下文
                .setContext(context)
                //需要预览图片的索引
                .setIndex(index)
                //图片集合
                .setImageList(arrayList)
                //至此启动图片预览
                .start();
    }

    /**
     * Removes nothing from the list locally: on success the view gets the position through getPos
     * and the server message is shown; on failure only the error text is shown. The toast's second
     * argument is 1 for success and 2 for errors.
     */
    private void deleteData(int id, int position) {
        ApiRequest request = ApiParams.getDeleteExpendLog(id);
        baseBiz.Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                iExpendRegsterListView.getPos(position);
                BaseApp.showToast(msg, 1);
            }

            @Override
            public void onError(int code, String format) {

                BaseApp.showToast(format, 2);
            }
        });
    }
}
