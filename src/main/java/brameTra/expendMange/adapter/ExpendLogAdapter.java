/*
 * Binds expense log records to list rows and carries out their deletion. convert fills each row's
 * date, amount, names, type, remark and receipt number, toggles the remark and photo views, and
 * attaches a DeleteClickListener carrying the row's record and position. That listener's dialog
 * calls back into deleteRecord, which sends the delete request and, on success, removes the record
 * from the list and asks the ExpendLogView to show the page again.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendMange.view.ExpendLogView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ExpendLogAdapter extends BaseListAdapter<ExpendLog> {
    Context context;
    /**
     * The same list reference handed to the base adapter's constructor, so deleteRecord removes
     * from the list the rows were built from.
     */
    private final List<ExpendLog> logs;
    private ExpendLogView logView;
    private BaseDataLoader<Object> requestExecutor;

    public ExpendLogAdapter(Context context, List<ExpendLog> dataSource, ExpendLogView logView) {
        super(dataSource, R.layout.row_expend_record);
        this.logs = dataSource;
        this.context = context;
        this.logView = logView;
        requestExecutor = new BaseDataLoader<>();
    }

    @Override
    public void convert(final ViewHolder holder, ExpendLog data, final int position, View
            convertView) {
        String carNum = TextUtils.isEmpty(data.userName) ? "" : data.userName;
        String userName = "";
        userName = TextUtils.isEmpty(data.carNum) ? "" : data.carNum;
        String day = "";
        String yearAndMonth = "";
        // A non-empty date is read by fixed positions, so it must be at least ten characters long:
        // for a value laid out as YYYY-MM-DD, day becomes DD and yearAndMonth becomes "MM. YYYY".
        // A shorter string throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(data.date)) {
            day = data.date.substring(8, 10);
            yearAndMonth = data.date.substring(5, 7) + ". " + data.date.substring(0, 4);
        }

        holder.setText(R.id.tv_date, yearAndMonth);
        holder.setText(R.id.tv_month, day + context.getString(R.string.day_one));
        holder.setText(R.id.tv_money, String.format("%.2f", Double.valueOf(data.price)));
        // The row shows data.carNum, a space, then data.userName; either part is empty text when
        // its field is missing.
        holder.setText(R.id.tv_car_num, userName + " " + carNum);
        holder.setText(R.id.tv_expend_remark, context.getString(R.string.remarks) + ":" + data.remark);
        holder.setText(R.id.tv_receipts_num, context.getString(R.string.document_no_point) + data.receiptsNum);

        if (TextUtils.isEmpty(data.subTypeDesc)) {
            holder.setText(R.id.tv_expend_type, data.expendDesc);
        } else {
            holder.setText(R.id.tv_expend_type, data.expendDesc + "-" + data.subTypeDesc);
        }

        View deleteView = holder.findView(R.id.tv_del);
        deleteView.setOnClickListener(new DeleteClickListener(this, data, position));

        // The divider v_remark shows when a receipt number, a remark or a photo is present. The
        // photo check runs last, so with isHaveImg non-zero the receipt line and divider are shown
        // even when both texts are empty.
        if (TextUtils.isEmpty(data.receiptsNum)) {
            holder.setVisibility2(R.id.tv_receipts_num, View.GONE);
        } else {
            holder.setVisibility2(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility2(R.id.v_remark, View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.remark)) {
            holder.setVisibility2(R.id.tv_expend_remark, View.GONE);
        } else {
            holder.setVisibility2(R.id.tv_expend_remark, View.VISIBLE);
            holder.setVisibility2(R.id.v_remark, View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.remark) && TextUtils.isEmpty(data.receiptsNum)) {
            holder.setVisibility2(R.id.v_remark, View.GONE);
        }

        ImageView iv = (ImageView) holder.findView(R.id.iv_document_number_photo);
        if (data.isHaveImg == 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            holder.setVisibility2(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility2(R.id.v_remark, View.VISIBLE);
        }

    }

    /**
     * On success the item that was at position when the request was sent is removed locally,
     * wherever it now sits, before the view refreshes.
     */
    final void deleteRecord(int id, int position) {
        // The item is captured at send time; an out-of-range position gives null, and then nothing
        // is removed on success.
        final ExpendLog item = position >= 0 && position < logs.size() ? logs.get(position) : null;
        HttpRequest request = RequestFactory.deleteExpend(id);
        requestExecutor.requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int errorCode, String error) {
                // On failure the list is left unchanged and only the error text is shown.
                BaseApp.showMessage(error);
            }

            @Override
            public void onData(String dataInfo, Object data) {
                // Looks the captured item up again with indexOf, which matches by equals and takes
                // the first match, because the list may have shifted while the request was
                // pending. For example, if the item was at 5 and an earlier row was removed
                // meanwhile, it is removed from 4 and showPage(4) is called.
                int index = item == null ? -1 : logs.indexOf(item);
                if (index >= 0) {
                    logs.remove(index);
                }
                // When the item is not found, the position from send time is passed instead.
                logView.showPage(index >= 0 ? index : position);
                BaseApp.showMessage(dataInfo);
            }
        });
    }

}
