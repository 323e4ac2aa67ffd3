/*
 * Binds each expense record to a detail row and handles the row's two actions. Binding fills the
 * date, amount, car and user, type, remark and document number, then sets which optional parts are
 * visible. A delete tap goes through DeleteClickListener and DeleteConfirmListener back into
 * deleteRecord, which sends the request and, on success, removes the item from the adapter's list
 * and tells the screen. A tap on the photo icon opens a full-size viewer with that record's single
 * image.
 */
package brameTra.expendRegster.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.expendRegster.view.ExpendRegisterView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.widget.ViewHolder;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

public class ExpendRecordAdapter extends BaseListAdapter<ExpendRegister> {
    /**
     * Same list object handed to the base adapter; deleteRecord removes from it by index.
     */
    private final List<ExpendRegister> records;
    //对网络请求执行帮助器
    private BaseDataLoader<Object> requestExecutor;
    Context context;
    private ExpendRegisterView activityView;
    /**
     * Reused by every row's photo click: both lists are cleared and refilled on each click, so
     * each holds at most one entry.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private ArrayList<String> imageTitles = new ArrayList<String>();

    public ExpendRecordAdapter(Context context, List<ExpendRegister> records, ExpendRegisterView view) {
        super(records, R.layout.row_expend_record);
        this.records = records;
        this.context = context;
        activityView = view;
        requestExecutor = new BaseDataLoader<>();
    }

    /**
     * 删除消费记录
     */
    final void deleteRecord(int recordId, final int index) {
        HttpRequest request = RequestFactory.deleteExpend(recordId);
        requestExecutor.requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String message, Object extraData) {
                // index is the row position captured when the row was bound, so removal assumes
                // the list has not shifted since then.
                records.remove(index);
                activityView.onItemRemoved(index);
                BaseApp.showToast(message);
            }
        });
    }

    @Override
    public void convert(ViewHolder helper, final ExpendRegister item, final int position, View convertView) {
        String carNum = item.carNum;
        String userName = item.userName;
        String receiptsNum = item.receiptsNum;
        //判空
        if (TextUtils.isEmpty(carNum))
            carNum = "";
        if (TextUtils.isEmpty(userName))
            userName = "";
        if (TextUtils.isEmpty(receiptsNum))
            receiptsNum = "";
        // date is expected in a yyyy-MM-dd layout of at least 10 characters: chars 0-4 are the
        // year, 5-7 the month and 8-10 the day. tv_date gets "MM. yyyy" and tv_month gets the day
        // plus the day_one string.
        String day = item.date.substring(8, 10);
        //日,月,年
        helper.setText(R.id.tv_date, item.date.substring(5, 7) + ". " + item.date.substring(0, 4))
                .setText(R.id.tv_month, day + context.getString(R.string.day_one))
                .setText(R.id.tv_money, String.format("%.2f", item.price))
                .setText(R.id.tv_car_num, carNum + " " + userName)
                .setText(R.id.tv_expend_remark, context.getString(R.string.remarks) + ":" + item.remark)
                //单据编号
                .setText(R.id.tv_receipts_num, context.getString(R.string.document_no_point) + receiptsNum);
        // Amounts are printed with two decimals, so 12.5 becomes "12.50". Positive amounts are
        // coloured #FF6F3A; zero or negative amounts use #43494E.
        if (item.price > 0)
            helper.setTextColorHex(R.id.tv_money, "#FF6F3A");
        else
            helper.setTextColorHex(R.id.tv_money, "#43494E");
        // The type label is expendDesc alone, or "expendDesc-subTypeDesc" when a sub type
        // description exists.
        if (TextUtils.isEmpty(item.subTypeDesc))
            helper.setText(R.id.tv_expend_type, item.expendDesc);
        else
            helper.setText(R.id.tv_expend_type, item.expendDesc + "-" + item.subTypeDesc);
        //删除消费记录监听器
        View tv_del = helper.findView(R.id.tv_del);
        // A new listener is created on each bind so it carries this row's current item and
        // position.
        tv_del.setOnClickListener(new DeleteClickListener(this, item, position));
        //单据编号无数据时不显示
        if (TextUtils.isEmpty(item.receiptsNum)){
            helper.setVisibility2(R.id.tv_receipts_num, View.GONE);

        }else{
            helper.setVisibility2(R.id.tv_receipts_num, View.VISIBLE);
            helper.setVisibility2(R.id.v_remark, View.VISIBLE);
        }
        //备注信息无数据时不显示
        if (TextUtils.isEmpty(item.remark)){
            helper.setVisibility2(R.id.tv_expend_remark, View.GONE);
        }else{
            helper.setVisibility2(R.id.tv_expend_remark, View.VISIBLE);
            helper.setVisibility2(R.id.v_remark, View.VISIBLE);
        }
        //备注和单据号均为空时不显示分割线
        if (TextUtils.isEmpty(item.remark) && TextUtils.isEmpty(item.receiptsNum)) {
            // Divider v_remark is shown when either text is present and hidden when both are
            // empty. The photo check below runs later and can show it again.
            helper.setVisibility2(R.id.v_remark, View.GONE);
        }
        //检查是否有单据照片
        ImageView iv_document_number_photo = (ImageView) helper.findView(R.id.iv_document_number_photo);
        //0表示没图片
        if (item.isHaveImg == 0){
            iv_document_number_photo.setVisibility(View.GONE);
        } else {
            // With a photo, the document number row and the divider are forced visible even when
            // both texts are empty, so the row shows at least the document-number label.
            iv_document_number_photo.setVisibility(View.VISIBLE);
            helper.setVisibility2(R.id.tv_receipts_num, View.VISIBLE);
            helper.setVisibility2(R.id.v_remark, View.VISIBLE);
        }

        iv_document_number_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //把放置Url的集合和放置Title的集合都清空
                if (imageUrls != null) {
                    imageUrls.clear();
                }
                if (imageTitles != null) {
                    imageTitles.clear();
                }
                //把照片url添入集合
                imageUrls.add(item.receiptsImage);
                if (!TextUtils.isEmpty(item.receiptsImage)) {
                    Intent intent = new Intent(context, ViewlargeShareActivity.class);
                    //item.expendDesc是集合title
                    imageTitles.add(item.expendDesc);
                    // Position 0 makes the viewer start at the single URL in the list.
                    intent.putExtra("position", 0);
                    intent.putExtra("urls", imageUrls);
                    intent.putExtra("titles", imageTitles);
                    context.startActivity(intent);
                }

            }
        });
    }
}
