/*
 * Binds expense log rows into a list and offers edit and delete for each row. onBindViewHolder
 * fills in text and shows or hides optional sections from each ExpendLog's flags and empty
 * strings. It also wires the photo icon to a full-screen image viewer and the delete icon to
 * showPop. showPop opens a small menu: edit starts another activity with the row's ids, and delete
 * asks for confirmation, then deleteData sends the request through the shared BaseBiz and the view
 * receives the dialog tag. The context must be a FragmentActivity, or the confirmation dialog
 * cannot be shown.
 */
package brameTra.expendGps.adapter;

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

import androidx.fragment.app.FragmentActivity;

import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.ext.StringExtKt;
import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.expendGps.model.ExpendLog;
import brameTra.expendGps.view.IExpendLogListView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.widget.ViewlargeShareActivity;

import net.peldevia.bsms.R;

/**
 * 费用明细adapter
 *
 */

public class ExpendLogDetailAdapter extends CustomBaseAdapter<ExpendLog> {

    private Context context;
    /**
     * One BaseBiz is created per adapter and reused for every delete request.
     */
    private BaseBiz<Object> baseBiz;
    private final List<ExpendLog> data;
    /**
     * Receives the dialog tag after a delete is confirmed.
     */
    private IExpendLogListView iExpendLogListView;

    public ExpendLogDetailAdapter(Context context, List<ExpendLog> listData, IExpendLogListView iExpendLogListView) {
        super(listData, R.layout.row_expend_detail);
        data = listData;
        this.context = context;
        this.iExpendLogListView = iExpendLogListView;
        baseBiz = new BaseBiz<>();
    }


    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final ExpendLog itemData, final int position, View v) {
        // Defaults to an empty string, so the document-number line never prints "null" when
        // receiptsNum is missing.
        String receiptsNum = "";
        if (!TextUtils.isEmpty(itemData.receiptsNum)) {
            receiptsNum = itemData.receiptsNum;
        }
        // When opUserName is empty, the operator line falls back to a placeholder string resource.
        holder.setText(R.id.tv_money, "" + itemData.price)
                .setText(R.id.tv_user_name, context.getString(com.dorrora.scene.R.string.text_8_12_49) + (TextUtils.isEmpty(itemData.opUserName) ? context.getString(com.dorrora.scene.R.string.not) : itemData.opUserName))
                .setText(R.id.tv_opera_time, itemData.createTime);
        // The auto, tips and print markers are shown only when their flag equals 1; any other
        // value hides them.
        holder.setText(R.id.tv_litre, "" + itemData.num)
                .setText(R.id.tv_money_unit, StringExtKt.moneyUnit(context))
                .setText(R.id.tv_date, "" + itemData.date)
                .setText(R.id.receipts_num, context.getString(com.dorrora.scene.R.string.document_no) + ":" + receiptsNum)
                .setVisibility(R.id.tv_auto, itemData.isAuto == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.img_tips, itemData.isHaveCommodity == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.img_print, itemData.isPrintVotes == 1 ? View.VISIBLE : View.GONE);

        //凭证照片
        ImageView iv_document_number_photo = (ImageView) holder.getView(R.id.iv_document_number_photo);
        // Rows are recycled, so every branch sets visibility explicitly rather than relying on a
        // previous row's state.
        if (TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.receipts_num, View.GONE);
        } else {
            holder.setVisibility(R.id.receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }


        // With a userName the title becomes userName and subTypeDesc joined by StringUtil.contact
        // with "-"; otherwise it is subTypeDesc alone.
        if (TextUtils.isEmpty(itemData.userName)) {
            holder.setText(R.id.tv_name, itemData.subTypeDesc);
        } else {
            holder.setText(R.id.tv_name, StringUtil.contact(itemData.userName, "-", itemData.subTypeDesc));
        }
        // A non-empty remark also turns on the v_remark separator.
        if (TextUtils.isEmpty(itemData.remark)) {
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.GONE);

        } else {
            holder.setVisibility(com.dorrora.maintain.R.id.tv_remark, View.VISIBLE);
            holder.setText(com.dorrora.maintain.R.id.tv_remark, context.getString(com.dorrora.scene.R.string.remarks) + ":" + itemData.remark);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }


        // The whole filter block hides only when both partner and customerName are empty;
        // otherwise each sub-row is shown or hidden on its own.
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

        ImageView iv_del = (ImageView) holder.getView(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v, position, itemData);

            }
        });
        // Runs after the remark and receipt branches so the separator is hidden only when neither
        // exists. The image check below can still turn it back on.
        if (TextUtils.isEmpty(itemData.remark) && TextUtils.isEmpty(itemData.receiptsNum)) {
            holder.setVisibility(R.id.v_remark, View.GONE);
        }
        // Any non-zero isHaveImg forces the receipt line and separator visible. With an empty
        // receiptsNum this shows the label followed by ":" and nothing after it.
        if (itemData.isHaveImg == 0) {
            iv_document_number_photo.setVisibility(View.GONE);
        } else {
            iv_document_number_photo.setVisibility(View.VISIBLE);
            holder.setVisibility(R.id.receipts_num, View.VISIBLE);
            holder.setVisibility(R.id.v_remark, View.VISIBLE);
        }
        iv_document_number_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urls and titles are shared by all rows, so they are cleared on each click;
                // otherwise images from earlier clicks would pile up.
                if (urls!=null){
                    urls.clear();
                }
                if (titles != null) {
                    titles.clear();
                }
                // receiptsImage is comma separated, so "a.jpg,b.jpg" gives two URLs and the viewer
                // opens at index 0. An empty value launches nothing.
                if (!TextUtils.isEmpty(itemData.receiptsImage)) {
                    String[] img = itemData.receiptsImage.split(",");
                    urls.addAll(Arrays.asList(img));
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
     * Adapter-wide buffers that are refilled on each photo click.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();


    /**
     * The popup is 140 dp wide and focusable, and it is anchored below the tapped delete icon.
     */
    private void showPop(View v, int position, ExpendLog itemData) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_expend_register, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView, DpUtil.dp2px(140),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Edit closes the menu first, then starts the activity by class name with the row's type,
        // subType and id.
        contentView.findViewById(R.id.btn_edit).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            Intent intent = new Intent();
            intent.putExtra("type", itemData.type);
            intent.putExtra("subType", itemData.subType);
            intent.putExtra("id", itemData.id);
            intent.setClassName(context, "brameTra.fix.ui.activity.ExpendEditActivity");
            context.startActivity(intent);
        });
        // The warning text depends on isHaveCommodity. The menu stays open behind the dialog and
        // is dismissed only when the user confirms.
        contentView.findViewById(com.dorrora.carapply.R.id.btn_delete).setOnClickListener(view2 -> {
            String tips;
            if (itemData.isHaveCommodity == 1) {
                tips = context.getString(com.dorrora.scene.R.string.text_9_0_0_845);
            } else {
                tips = context.getString(com.dorrora.scene.R.string.warning_please_be_careful_not_to_recover_after_deletion);
            }
            TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tips", tips);
            bundle.putInt("isDelete", 0);
            tipsDialogFragment.setArguments(bundle);
            tipsDialogFragment.setOnSureClickListener(new TipsDialogFragment.IOnSureClickListener() {
                @Override
                public void onSureClick(int tag) {
                    // On confirm the menu closes, the delete request is sent, and the view is
                    // given the dialog tag.
                    mPopupWindow.dismiss();
                    deleteData(itemData.id, tag);
                    iExpendLogListView.getPos(tag);
                }
            });
            tipsDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "TipsDialogFragment");
        });
        // A background is set so that the outside-touch setting below can dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击外部消失
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(v);
    }

    /**
     * Sends a delete for the given id and toasts the returned message, using type 1 on success and
     * type 2 on error. The row is not removed from the adapter here.
     */
    private void deleteData(int id, int tag) {
        ApiRequest request = ApiParams.getDeleteExpendLog(id);
        baseBiz.Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object model) {
                BaseApp.showToast(msg, 1);
            }

            @Override
            public void onError(int errorCode, String meg) {
                BaseApp.showToast(meg, 2);
            }
        });

    }


}
