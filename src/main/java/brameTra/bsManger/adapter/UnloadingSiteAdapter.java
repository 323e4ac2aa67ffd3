/*
 * Binds one row per UnloadingSite: name, address, status toggle, last unloading time and distance.
 * Tapping the status icon sends a toggled status through UnloadingSiteClickListener, which reads
 * this adapter's biz and readOnly fields. The edit icon opens UnloadingSiteActivity with id, name
 * and status. readOnly hides edit, and hideActions hides both icons.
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
import brameTra.bsManger.biz.UnloadingSiteEditBiz;
import brameTra.bsManger.model.UnloadingSite;
import brameTra.bsManger.view.UnloadingSiteActivity;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class UnloadingSiteAdapter extends BaseListAdapter<UnloadingSite> {
  private Context context;
  boolean readOnly;
  /**
   * Always replaced by the constructor argument.
   */
  private boolean hideActions = false;
  UnloadingSiteEditBiz biz;

  public UnloadingSiteAdapter(Context context, List<UnloadingSite> datas, boolean readOnly, boolean hideActions) {
    super(datas, R.layout.row_unloading_site);
    this.context = context;
    biz = new UnloadingSiteEditBiz(context);
    this.readOnly = readOnly;
    this.hideActions = hideActions;

  }

  @SuppressLint("SetTextI18n") @Override
  public void convert(ViewHolder helper, UnloadingSite item, int position, final View convertView) {
    helper.setText(R.id.tv_unloading_site, item.unloadingSite);

    //地址
    helper.setText(R.id.tv_unloading_address, item.address);

    helper.setToggleIcon(R.id.iv_status, item.status);

    //卸车时间
    helper.setText(R.id.tv_last_rcv_time, context.getString(R.string.last_unloading_time) + ": " +
      (item.lastRcvTime == null ? "" : item.lastRcvTime));

    // Declared final so the click listener below can refer to it.
    final ImageView b = helper.findView(R.id.iv_edit);
    TextView t = helper.findView(R.id.tv_distance);
    if (readOnly) {
      b.setVisibility(View.GONE);
    } else {
      b.setVisibility(View.VISIBLE);
    }

    // This comes after the readOnly branch, so it overrides it and hides the edit icon even for
    // editable lists.
    if (hideActions) {
      helper.setVisibility2(R.id.iv_status, View.GONE);
      helper.setVisibility2(R.id.iv_edit, View.GONE);
    }
    // 850 shows "850" plus the metre string, 1500 shows "1.5" plus the kilometer string, and zero
    // or less hides the label.
    if (item.distance > 0) {
      t.setVisibility(View.VISIBLE);
      if (item.distance < 1000) {
        t.setText(item.distance + context.getString(R.string.metre));
      } else {
        t.setText(
          String.format("%.1f", (double) item.distance / 1000) +
            context.getString(R.string.kilometer));
      }
    } else {
      t.setVisibility(View.GONE);
    }

    ImageView iv = helper.findView(R.id.iv_status);
    iv.setOnClickListener(new UnloadingSiteClickListener(this, item));

    b.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Rechecked at click time, since a recycled view may keep a listener from an editable
        // binding.
        if (readOnly) {
          return;
        }

        Intent i = new Intent(context, UnloadingSiteActivity.class);

        i.putExtra("id", item.id);
        i.putExtra("name", item.unloadingSite);
        i.putExtra("status", item.status);
        context.startActivity(i);
      }
    });
  }
}
