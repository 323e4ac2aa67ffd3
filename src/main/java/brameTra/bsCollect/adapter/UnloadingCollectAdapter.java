/*
 * Binds the cells of one table row. Row 0 is the header: each cell shows either a split name label
 * or an unloading site title. Other rows show the name in the first column and quantities after
 * it. When a positive count is given, each cell's height is set to an equal share of the screen
 * height.
 */
package brameTra.bsCollect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.base.BaseApp;
import brameTra.bsCollect.model.UnloadingCollect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class UnloadingCollectAdapter extends BaseListAdapter<UnloadingCollect> {
  
  /**
   * Index of the outer row this grid belongs to; row 0 is rendered as the header.
   */
  private final int position;
  private int screenHeight = 0;
  private int columnCount = 0;
  private DisplayMetrics metrics;
  
  public UnloadingCollectAdapter(List<UnloadingCollect> items, int position, Context context, int columnCount) {
    // The layout id comes from a static helper because it is needed in the super call, before any
    // instance field is set.
    super(items, getLayoutId());
    this.position = position;
    metrics = context.getResources().getDisplayMetrics();
    this.screenHeight = metrics.heightPixels;
    this.columnCount = columnCount;
  }
  
  private static int getLayoutId() {
    if (BaseApp.isLargeScreen && !BaseApp.isTablet) {
      return R.layout.adapter_unloading;
    } else {
      return R.layout.adapter_unloading_tv;
    }
  }
  
  @Override
  public void convert(ViewHolder helper, UnloadingCollect item, int itemPosition, View convertView) {
    RelativeLayout tvBs = helper.findView(R.id.rl_bs);
    TextView textBs = helper.findView(R.id.tv_bs);
    TextView textUl =  helper.findView(R.id.tv_ul);
    
    // This checks the outer row index, not the cell index, so every cell in the first row takes
    // the header branch.
    if(position == 0) {
      //第一行显示表头
      tvBs.setVisibility(View.VISIBLE);
      String unloadingSite = item.unloadingSite;
      // This is a content comparison, so it holds for every empty string, whatever its String
      // instance.
      if("".equals(unloadingSite)) {
        // The header name must contain a "/": the part before it goes to tv_ul and the part after
        // it to tv_bs.
        String[] temp = item.bsName.split("/");
        textUl.setText(temp[0]);
        textBs.setText(temp[1]);
        helper
          .setBackgroundResIdSecond(R.id.rl_bs, R.drawable.bsb)
          .setTextColor2(R.id.tv_bs, Color.parseColor("#FFFFFF"))
          .setTextColor2(R.id.tv_ul, Color.parseColor("#000000"));
      } else {
        helper
          .setText(R.id.tv_qty, unloadingSite)
          .setBackgroundColor2(R.id.tv_qty, Color.parseColor("#3794FF"))
          .setTextColor2(R.id.tv_qty, Color.parseColor("#FFFFFF"));
      }
    } else {
      // itemPosition is the column index inside the grid, so column 0 of each data row holds the
      // row label.
      if(itemPosition == 0) {//第一列显示名称
        helper.setText(R.id.tv_qty, item.bsName).setBackgroundResIdSecond(R.id.tv_qty, R.color.backColorGray);
      } else {
        // Zero or a negative count leaves the cell blank instead of showing a number.
        if(item.qty > 0) {//0时什么都不显示
          helper.setText(R.id.tv_qty, item.qty+"");
        } else {
          helper.setText(R.id.tv_qty, "");
        }
      }
    }
    
    // The count passed in is the outer list's size, so each cell's height is the screen height
    // divided by it. For example, 1920 px and 4 gives 480 px.
    if(columnCount > 0) {
        convertView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, screenHeight/columnCount));
    }
  }
}
