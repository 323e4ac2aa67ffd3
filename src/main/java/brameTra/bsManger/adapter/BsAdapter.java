/*
 * Binds one row per Bs: name, location from GPS, status toggle, last loading time and distance.
 * Tapping the status icon sends a toggled status through BsClickListener, which uses this
 * adapter's biz and readOnly fields. The edit icon opens BsActivity with the item's id, name and
 * status. readOnly hides edit, and hideActions hides both icons.
 */
package brameTra.bsManger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.bsManger.biz.BsEditBiz;
import brameTra.bsManger.model.Bs;
import brameTra.bsManger.view.BsActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class BsAdapter extends BaseListAdapter<Bs> {
  private Context context;
  /**
   * Package-private so BsClickListener can read it when sending a status change.
   */
  boolean readOnly;
  private boolean hideActions;
  /**
   * One instance per adapter, shared by every row's status listener.
   */
  BsEditBiz biz;

  public BsAdapter(Context context, List<Bs> datas, boolean readOnly, boolean hideActions) {
    super(datas, R.layout.row_bs);
    this.context = context;
    biz = new BsEditBiz(context);
    this.readOnly = readOnly;
    this.hideActions = hideActions;
  }

  @SuppressLint("SetTextI18n") @Override
  public void convert(ViewHolder helper, Bs item, int position, final View convertView) {
    helper.setText(R.id.bs_name, item.bsName);

    //地址
    helper.setLocationTextFromGps(R.id.tv_address, item.lat, item.lng);
    
    helper.setToggleIcon(R.id.iv_status, item.status);

    //装车时间
    helper.setText(R.id.tv_last_rcv_time, context.getResources().getString(R.string.last_loading_time) + ": " +
      (item.lastRcvTime == null ? "" : item.lastRcvTime));

    ImageView b = helper.findView(R.id.iv_edit);
    TextView t = helper.findView(R.id.tv_distance);
    if (readOnly) {
      b.setVisibility(View.GONE);
    } else {
      b.setVisibility(View.VISIBLE);
    }

    // Zero or a negative distance hides the label. For example, 850 shows "850" plus the metre
    // string, and 2345 shows "2.3" plus the kilometer string, using one decimal in the default
    // locale.
    if (item.distance > 0) {
      t.setVisibility(View.VISIBLE);
      if (item.distance < 1000) {
        t.setText(item.distance + context.getResources().getString(R.string.metre));
      } else {
        t.setText(
          String.format("%.1f", (double) item.distance / 1000) +
            context.getResources().getString(R.string.kilometer));
      }
    } else {
      t.setVisibility(View.GONE);
    }

    // This runs after the readOnly branch, so hideActions hides the edit icon even when readOnly
    // has made it visible.
    if (hideActions) {
      helper.setVisibility2(R.id.iv_status, View.GONE);
      helper.setVisibility2(R.id.iv_edit, View.GONE);
    }

    ImageView iv = helper.findView(R.id.iv_status);
    // A new listener is attached on each bind, capturing the item bound at that moment, because
    // views are recycled.
    iv.setOnClickListener(new BsClickListener(this, item));
    b.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        // Checked again at click time because the row may have been bound while editable.
        if(readOnly){
          return;
        }
        Intent i = new Intent(context, BsActivity.class);
        i.putExtra("id", item.id);
        i.putExtra("name", item.bsName);
        i.putExtra("status", item.status);
        context.startActivity(i);
      }
    });
  }
}
