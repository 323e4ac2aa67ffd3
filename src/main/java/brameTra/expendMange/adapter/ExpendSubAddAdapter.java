/*
 * Edits how an expense is split among groups. Each row shows a group's share as a percentage
 * together with its date range, and user edits are written straight back into the shared list of
 * ExpendAllSub items. A text watcher parses the percentage, a focus flag limits writes to typed
 * input, and the date row opens a picker whose result fills both dates. saveSubs hands the edited
 * list to the ExpendAllView.
 */
package brameTra.expendMange.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.expendMange.model.ExpendAllSub;
import brameTra.expendMange.view.ExpendAllView;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.widget.DateUtil.DatesActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;
import java.util.Locale;

public class ExpendSubAddAdapter extends BaseListAdapter<ExpendAllSub> {

    private Context context;
    private ExpendAllView subView;
    private List<ExpendAllSub> subs;
    /**
     * Shared by all rows and set by whichever EditText last changed focus; the watcher writes a
     * share only while it is true.
     */
    private boolean hasFocus;

    public ExpendSubAddAdapter(List<ExpendAllSub> dataSource, Context context, ExpendAllView subView) {
        super(dataSource, R.layout.adapter_expend_sub_add);

        this.context = context;
        this.subView = subView;
        this.subs = dataSource;
    }

    /**
     * Passes the same list the rows edit, so it holds every share and date change made so far.
     */
    public void saveSubs() {
        subView.showExpendAllList(subs);
    }

    @Override
    public void convert(final ViewHolder holder, ExpendAllSub data, final int position, View convertView) {
        final TextView tvExpend = (TextView) holder.findView(R.id.tv_expend);
        final TextView tvStartDate = (TextView) holder.findView(R.id.tv_start_date);
        final TextView tvEndDate = (TextView) holder.findView(R.id.tv_end_date);
        final LinearLayout llDate = (LinearLayout) holder.findView(R.id.ll_date);
        final EditText etUndertake = (EditText) holder.findView(R.id.et_undertake);

        // A recycled EditText drops the watcher of its earlier bind, which writes to another row.
        TextWatcher oldWatcher = (TextWatcher) etUndertake.getTag(R.id.et_undertake);
        if (oldWatcher != null) etUndertake.removeTextChangedListener(oldWatcher);
        // Shares are stored as fractions and shown as percentages with a dot decimal: 0.25 is
        // shown as 25.00. The watcher is added only after this, so this setText does not write
        // back into the item.
        etUndertake.setText(String.format(Locale.US, "%.2f", data.expendPercent * 100));
        tvExpend.setText(data.groupName);
        etUndertake.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                hasFocus = focus;
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims input to two decimals by dropping the last character: "12.345" has its dot
                // at 2 and three digits after it, so it becomes "12.34". With no dot, index is -1
                // and nothing is cut.
                int index = editable.toString().indexOf(".");
                    // keep at most two decimal places
                    int digits = editable.length() - 1 - index;
                    if (index >= 0 && digits > 2) {
                        etUndertake.getText().delete(editable.length() - 1, editable.length());
                    }
                    // Empty text and a lone dot are skipped because they cannot be parsed;
                    // otherwise "25" is stored as 0.25 in the item at this row's bound position.
                    if (!TextUtils.isEmpty(editable.toString()) && !".".equals(editable.toString()) && hasFocus == true) {
                        subs.get(position).expendPercent = Double.valueOf(editable.toString()) / 100;
                }
            }
        };
        etUndertake.addTextChangedListener(watcher);
        // Stored on the view under its own id, so the next bind of this EditText can find and
        // remove it.
        etUndertake.setTag(R.id.et_undertake, watcher);
        // A row shows its item's picked dates, or the working date until dates are picked.
        tvStartDate.setText(TextUtils.isEmpty(data.dataFrom) ? UserSession.deviceId : data.dataFrom);
        tvEndDate.setText(TextUtils.isEmpty(data.dataTo) ? UserSession.deviceId : data.dataTo);
        // Writes the shown dates back, so the item keeps the fallback value even if no date is
        // ever picked.
        subs.get(position).dataFrom = tvStartDate.getText().toString();
        subs.get(position).dataTo = tvEndDate.getText().toString();
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("dateFrom", tvStartDate.getText().toString());
                bundle.putString("dateTo", tvEndDate.getText().toString());

                BaseApp.startActForResult(DatesActivity.class, context, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int functionCode, Object data) {
                        switch (functionCode) {
                            // result code of the date picker
                            case 11:
                                if (data != null) {
                                    // The result arrives as a User whose createTime and endTime
                                    // carry the picked start and end; they update both the row and
                                    // the item at the bound position.
                                    User user = (User) data;

                                    tvStartDate.setText(user.createTime);
                                    tvEndDate.setText(user.endTime);
                                    subs.get(position).dataFrom = tvStartDate.getText().toString();
                                    subs.get(position).dataTo = tvEndDate.getText().toString();
                                }

                                break;
                        }
                    }
                });
            }
        });
    }
}
