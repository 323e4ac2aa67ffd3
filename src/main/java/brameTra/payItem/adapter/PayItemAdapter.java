/*
 * Lists purchasable pay items, each with a title, remaining count, a details dialog and a nested
 * grid of payment options. Tapping an option asks WxPayBiz to create an order. WxPayBiz reports
 * back through setData as IWxPay, which saves the order number and starts WeChat payment with the
 * API object set up during binding.
 */
package brameTra.payItem.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.payItem.model.PayItem;
import brameTra.utils.WxPayUtil;
import brameTra.widget.BulletDialog;
import brameTra.widget.CustomBaseViewHolder;
import brameTra.wxPay.Biz.WxPayBiz;
import brameTra.wxPay.model.WxPay;
import brameTra.wxPay.view.IWxPay;

import net.peldevia.bsms.R;

public class PayItemAdapter extends CustomBaseAdapter<PayItem> implements IWxPay {

    private final Context context;
    /**
     * Assigned in onBindViewHolder, so setData needs at least one row to have been bound first.
     */
    private SharePreferenceUtil sp;
    private IWXAPI msgApi;
    private WxPayBiz mWxBiz;
    public PayItemAdapter(List<PayItem> list, Context context) {
        super(list, R.layout.adapter_pay_item);
        this.context = context;
        mWxBiz = new WxPayBiz(this, context);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, PayItem itemData, int position, View convertView) {

        sp = SharePreferenceUtil.getInstance();
        // A new WeChat API object is created and registered on every bind, and the last one made
        // is what setData uses.
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        GridView gv_pay_info = holder.getView(R.id.gv_pay_info);
        FrameLayout fl_equi_details = holder.getView(R.id.fl_equi_details);
        holder.setText(R.id.tv_download,itemData.title);
        // The tip reads the "surplus" string, then the count, then the "strip" string.
        holder.setText(com.dorrora.inventory.R.id.tv_tips, context.getString(com.dorrora.scene.R.string.surplus) + itemData.surplusCount + context.getString(com.dorrora.scene.R.string.strip));

        fl_equi_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BulletDialog builder = new BulletDialog(context, itemData.title, itemData.orderDesc);
                builder.show();
            }
        });
        // Each row gets its own PayInfoAdapter over the item's payInfo list, and position2 below
        // indexes into that list.
        gv_pay_info.setAdapter(new PayInfoAdapter(itemData.payInfo));
        gv_pay_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {

                // A missing payInfo list shows a contact-the-administrator toast instead of
                // starting payment.
                if (itemData.payInfo == null) {
                    BaseApp.showToast(context.getString(com.dorrora.scene.R.string.payment_failed_please_contact_the_administrator));
                    return;
                }

                // Ids are written to JSON text and parsed as int, which throws
                // NumberFormatException unless that text is a plain integer.
                int pay_item_id = Integer.parseInt(JsonUtil.getObject2Json(itemData.id));
                int pay_info_id = Integer.parseInt(JsonUtil.getObject2Json(itemData.payInfo.get(position2).infoId));
                mWxBiz.payInfo(pay_item_id, pay_info_id);
            }
        });
    }

    @Override
    public void setData(WxPay wxPay) {
        // The trade number is stored under "pay_order_id" before the payment is launched.
        sp.setValue("pay_order_id", wxPay.out_trade_no);
        WxPayUtil.wxPay(wxPay, msgApi);
    }
}
