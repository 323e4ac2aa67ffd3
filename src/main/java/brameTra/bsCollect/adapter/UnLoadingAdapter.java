/*
 * Binds UnloadingCollect items into equally sized grid cells, choosing a phone or TV layout once
 * for the whole adapter. With lastPos 0 each cell is either a header split into two labels or a
 * highlighted site label; otherwise position 0 shows bsName on gray and later positions show the
 * quantity. When rows is positive, every cell's height is the screen height divided by rows.
 */
package brameTra.bsCollect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.base.BaseApp;
import brameTra.bsCollect.model.UnloadingCollect;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class UnLoadingAdapter extends CustomBaseAdapter<UnloadingCollect> {
    private DisplayMetrics displayMetrics;
    private int screenH = 0;
    private final int lastPos;
    private int rows = 0;

    public UnLoadingAdapter(List<UnloadingCollect> listData, int lastPos, Context context, int rows) {
        // getView is static because it runs as a super constructor argument, before any field of
        // this adapter is set.
        super(listData, getView());
        this.lastPos = lastPos;
        displayMetrics = context.getResources().getDisplayMetrics();
        screenH = displayMetrics.heightPixels;
        this.rows = rows;
    }

    /**
     * The phone layout is used only for a phone that is not a TV; every other combination gets the
     * TV layout.
     */
    private static int getView() {
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            return R.layout.adapter_unloading;
        } else {
            return R.layout.adapter_unloading_tv;
        }
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, UnloadingCollect item, int position, View convertView) {
        RelativeLayout rlBs = holder.getView(R.id.rl_bs);
        TextView tvBs = holder.getView(R.id.tv_bs);
        TextView tvUl = holder.getView(R.id.tv_ul);
        if (lastPos == 0) {
            rlBs.setVisibility(View.VISIBLE);
            if (item.unloadingSite == "") {
                // header cell: bsName holds "unloading/bs"
                String[] bsName = item.bsName.split("/");
                // bsName must contain a "/" so that index 1 exists; the text before the slash goes
                // to tv_ul and the text after it to tv_bs.
                tvUl.setText(bsName[0]);
                tvBs.setText(bsName[1]);
                holder.setBackgroundResource(R.id.rl_bs, R.drawable.bsb)
                        .setTextColor(R.id.tv_bs, Color.parseColor("#FFFFFF"))
                        .setTextColor(R.id.tv_ul, Color.parseColor("#000000"));
            } else {
                holder.setText(R.id.tv_qty, item.unloadingSite);
                holder.setBackgroundColor(R.id.tv_qty, Color.parseColor("#3794FF"))
                        .setTextColor(R.id.tv_qty, Color.parseColor("#FFFFFF"));
            }
        } else {
            if (position == 0) {
                holder.setText(R.id.tv_qty, item.bsName).setBackgroundResource(R.id.tv_qty, com.dorrora.scene.R.color.backColorGray);
            } else {
                // Zero or negative quantities leave the cell blank instead of showing a number.
                if (item.qty > 0) {
                    holder.setText(R.id.tv_qty, item.qty + "");
                } else {
                    holder.setText(R.id.tv_qty, "");
                }
            }
        }
        // rows of 0 leaves the inflated height alone and avoids dividing by zero.
        if (rows > 0) {
            // Integer division drops the remainder, e.g. screenH 1920 and rows 7 give 274 px per
            // cell.
            AbsListView.LayoutParams para = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, screenH / rows);
            convertView.setLayoutParams(para);
        }

    }
}
