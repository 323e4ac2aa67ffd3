/*
 * Shows a list of BsCollect rows in which each row is a grid with one column per UnloadingCollect
 * cell. UnloadingCollectAdapter fills the grid and receives the row's index and the count last
 * given to setColumnCount.
 */
package brameTra.bsCollect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.bsCollect.model.BsCollect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class BsCollectAdapter extends BaseListAdapter<BsCollect> {
  
  private Context context;
  /**
   * Stays zero until setColumnCount is called, and UnloadingCollectAdapter skips resizing cells
   * while it is zero.
   */
  private int columnCount = 0;
  
  public BsCollectAdapter(List<BsCollect> items, Context context) {
    super(items, R.layout.adapter_bs_collet);
    this.context = context;
  }
  
  @Override
  public void convert(ViewHolder helper, BsCollect item, int itemPosition, View convertView) {
    
    GridView gridView = helper.findView(R.id.grid_view);
    // The column count comes from this row's own cell list, so rows with different list sizes get
    // grids of different widths.
    gridView.setNumColumns(item.value.size());
    gridView.setAdapter(new UnloadingCollectAdapter(item.value, itemPosition, context, columnCount));
  }

  public void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }
}
