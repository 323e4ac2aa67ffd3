/*
 * Binds each expense register record to a row. It fills in date, amount, vehicle, operator, remark
 * and receipt fields, hides empty sections, and wires three actions. The more button opens a popup
 * with edit and delete, the row's own delete text asks for confirmation directly, and the photo
 * opens a full-screen viewer of the receipt images. Both delete paths end in deleteData, which
 * sends the request through a private BaseBiz and, on success, hands the bound position to the
 * list view. The urls and titles buffers are shared by all rows and are refilled on each photo
 * tap.
 */
package brameTra.expendRegster.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.StringExtKt;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.expendRegster.view.IExpendRegisterListView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

public class ExpendRegisterDetailAdapter extends CustomBaseAdapter<ExpendRegister> {
    private final Context context;
    private final List<ExpendRegister> data;
    private final IExpendRegisterListView iExpendRegsterListView;
    /**
     * Used here only to send the delete request in deleteData.
     */
    private final BaseBiz<Object> baseBiz;
    /**
     * Shared by every row: each photo tap clears and refills it before the viewer is launched, so
     * it holds the images of the last row tapped.
     */
    private final ArrayList<String> urls = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public ExpendRegisterDetailAdapter(Context context, List<ExpendRegister> data, final IExpendRegisterListView iExpendRegisterListView) {
        // Every item uses the row_expend_record_2 layout.
        super(data, R.layout.row_expend_record_2);
        this.data = data;
        this.context = context;
        this.iExpendRegsterListView = iExpendRegisterListView;
        baseBiz = new BaseBiz<>();
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final ExpendRegister itemData, final int position, View convertView) {


        // TextUtils.isEmpty is true for null, so a missing car number, user or receipt number
        // becomes an empty string and the concatenations below never print "null".
        String carNumber = !TextUtils.isEmpty(itemData.carNum) ? itemData.carNum : "";
        String user = !TextUtils.isEmpty(itemData.userName) ? itemData.userName : "";
        String receiptsNum = !TextUtils.isEmpty(itemData.receiptsNum) ? itemData.receiptsNum : "";
        // The filter block is shown only if partner or customer is set, and inside it each line is
        // shown or hidden on its own. Every branch sets visibility explicitly, so a reused row
        // view never keeps the state of a previous item.
        if (TextUtils.isEmpty(itemData.partner) && TextUtils.isEmpty(itemData.customerName)) {
            holder.setVisibility(R.id.ll_filter, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_filter, View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.partner)) {
                holder.setVisibility(R.id.ll_partner, View.VISIBLE).setText(R.id.tv_partner, itemData.partner);
            } else {
                holder.setVisibility(R.id.ll_partner, View.GONE);
            }

            if (!TextUtils.isEmpty(itemData.customerName)) {
                holder.setVisibility(R.id.ll_customer, View.VISIBLE).setText(R.id.tv_customer, itemData.customerName);
            } else {
                holder.setVisibility(R.id.ll_customer, View.GONE);
            }
        }
        // The date is cut at fixed offsets, which assume a four-digit year followed by two-digit
        // month and day fields. Characters 5–7 and 0–4 give month and year for tv_date, and 8–10
        // give the day plus a localized suffix for tv_month. A date shorter than 10 characters
        // throws StringIndexOutOfBoundsException. Price gets two decimals, so 12.5 shows as 12.50.
        // img_tips and img_print show only when their flags equal 1.
        holder.setText(R.id.tv_date, itemData.date.substring(5, 7) + ". " + itemData.date.substring(0, 4))
                .setText(com.dorrora.carapply.R.id.tv_month, itemData.date.substring(8, 10) + context.getString(com.dorrora.scene.R.string.day_one))
                .setText(R.id.tv_money_unit, StringExtKt.moneyUnit(context))
                .setText(R.id.tv_money, String.format("%.2f", itemData.price))
                .setText(R.id.tv_car_num, carNumber + " " + user)
                .setText(R.id.tv_user_name, context.getString(com.dorrora.scene.R.string.text_8_12_49) + (TextUtils.isEmpty(itemData.opUserName) ? context.getString(com.dorrora.scene.R.string.not) : itemData.opUserName))
                .setText(R.id.tv_opera_time, itemData.createTime)
                .setText(R.id.tv_expend_remark, context.getString(com.dorrora.scene.R.string.remarks) + ":" + itemData.remark)
                .setText(R.id.tv_receipts_num, context.getString(com.dorrora.scene.R.string.document_no_point) + receiptsNum).setVisibility(R.id.img_tips, itemData.isHaveCommodity == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.img_print, itemData.isPrintVotes == 1 ? View.VISIBLE : View.GONE);
        // Any positive price gets the highlight colour; zero and negative prices share the other
        // colour.
        if (itemData.price > 0) {
            holder.setTextColor(R.id.tv_money, "#FF6F3A");
        } else {
            holder.setTextColor(R.id.tv_money, "#43494E");
        }
        // With a subtype the label reads type, a hyphen, then subtype; without one it shows the
        // type alone.
        if (TextUtils.isEmpty(itemData.subTypeDesc)) {
            holder.setText(R.id.tv_expend_type, itemData.expendDesc);
        } else {
            holder.setText(R.id.tv_expend_type, itemData.expendDesc + "-" + itemData.subTypeDesc);
        }

        ImageView btn_more = (ImageView) holder.getView(R.id.btn_more);
        // Listeners are set again on every bind and capture this row's item and position, so a
        // reused view acts on the record it currently shows.
        btn_more.setOnClickListener(view -> showPop(view, position, itemData));
        final TextView tv_del = (TextView) holder.getView(R.id.tv_del);
        // This is the same confirmation as the popup's delete, but there is no popup to dismiss. A
        // different tip string is used when isHaveCommodity is 1.
        tv_del.setOnClickListener(v -> {
            String tips = itemData.isHaveCommodity == 1 ? context.getString(com.dorrora.scene.R.string.text_9_0_0_845) : context.getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion);

            TipsDialogFragment dialogFragment = new TipsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tips", tips);
            bundle.putInt("isDelete", 0);
            dialogFragment.setArguments(bundle);
            dialogFragment.setOnSureClickListener(new TipsDialogFragment.IOnSureClickListener() {
                @Override
                public void onSureClick(int type) {
                    // The row's position is passed on as the position reported after deletion.
                    deleteData(itemData.id, position);
                }
            });
            // The context must be a FragmentActivity; any other context fails this cast with
            // ClassCastException.
            dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "TipsDialogFragment");
        });
        // Receipt number and remark each toggle their own line, and each forces the shared divider
        // v_remark visible. The check after them hides the divider only when both are empty. The
        // photo branch runs last and can show the receipt line and divider again: with no receipt
        // number, no remark and isHaveImg 1, the divider is hidden and then shown again, and the
        // receipt line shows its label with an empty number.
        if (TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.tv_receipts_num, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }

        if (TextUtils.isEmpty(itemData.remark)) {
            holder.setVisibility(R.id.tv_expend_remark, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_expend_remark, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }
        if (TextUtils.isEmpty(itemData.remark) && TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.v_remark, View.GONE);
        }
        ImageView imageView = (ImageView) holder.getView(R.id.iv_document_number_photo);
        // Any nonzero isHaveImg counts as having an image.
        if (itemData.isHaveImg == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.tv_receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buffers are shared across rows, so they are emptied before this row's images
                // are added.
                if (urls != null) {
                    urls.clear();
                }
                if (titles != null) {
                    titles.clear();
                }
                // receiptsImage is split on commas, so a value such as a,b yields two urls, and
                // the viewer opens on the first (position 0). With no images nothing is launched,
                // and the buffers stay empty.
                if (!TextUtils.isEmpty(itemData.receiptsImage)) {
                    String[] split = itemData.receiptsImage.split(",");
                    List<String> imgurl = Arrays.asList(split);
                    urls.addAll(imgurl);
                    Intent intent = new Intent(context, ViewlargeShareActivity.class);
                    titles.add(itemData.expendDesc);
                    intent.putExtra("position", 0);
                    intent.putExtra("urls", urls);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a new popup on each tap, 140dp wide and focusable, and anchors it below the more
     * button. Edit passes the record's type, subType and id to the edit screen; delete goes
     * through the same confirmation as the row's delete text.
     */
    private void showPop(View parent1, final int pos, ExpendRegister itemData) {
        View popView = LayoutInflater.from(context).inflate(R.layout.view_expend_register, null);
        final PopupWindow mPopupWindow = new PopupWindow(popView, DpUtil.dp2px(140), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popView.findViewById(R.id.btn_edit).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            Intent intent = new Intent();
            intent.putExtra("type", itemData.type);
            intent.putExtra("subType", itemData.subType);
            intent.putExtra("id", itemData.id);
            // The activity is named by a string, so renaming or moving that class breaks this link
            // without any compile error.
            intent.setClassName(context, "brameTra.fix.ui.activity.ExpendEditActivity");
            context.startActivity(intent);
        });

        popView.findViewById(com.dorrora.carapply.R.id.btn_delete).setOnClickListener(v -> {
            String tips = itemData.isHaveCommodity == 1 ? context.getString(com.dorrora.scene.R.string.text_9_0_0_845) : context.getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion);
            TipsDialogFragment dialogFragment = new TipsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tips", tips);
            bundle.putInt("isDelete", 0);
            dialogFragment.setArguments(bundle);

            dialogFragment.setOnSureClickListener(new TipsDialogFragment.IOnSureClickListener() {
                @Override
                public void onSureClick(int type) {
                    deleteData(itemData.id, pos);
                    // On the delete path the popup is dismissed only here, after the user confirms
                    // and the request has been sent.
                    mPopupWindow.dismiss();
                }
            });
            dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "TipsDialogFragment");
        });

        // A background drawable together with outside touch lets a tap outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(parent1);
    }

    /**
     * On success the view gets the row's position to act on; the list itself is not changed here.
     */
    private void deleteData(int id, int position) {
        // position is the value captured when the row was bound, and it is passed unchanged to
        // getPos.
        ApiRequest deleteExpendLog = ApiParams.getDeleteExpendLog(id);
        baseBiz.Requset(deleteExpendLog, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iExpendRegsterListView.getPos(position);
                BaseApp.showToast(msg, 1);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast is shown; getPos is not called, so the view keeps the
                // row.
                BaseApp.showToast(msg, 2);
            }
        });
    }
}
