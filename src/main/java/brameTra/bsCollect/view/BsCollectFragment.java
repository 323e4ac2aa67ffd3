/*
 * Shows the collection table in an AutoListView and implements BsCollectView so BsCollectBiz can
 * push data into it. initViews must run before lazyLoad, because it creates biz, items and the
 * adapter that the view callbacks use. Loading replaces the item reference and resets the
 * adapter's column count to the number of rows.
 */
package brameTra.bsCollect.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseFragment;
import brameTra.bsCollect.adapter.BsCollectAdapter;
import brameTra.bsCollect.biz.BsCollectBiz;
import brameTra.bsCollect.model.BsCollect;
import brameTra.enums.ALVActionType;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class BsCollectFragment extends BaseFragment implements BsCollectView{
  
    private BsCollectAdapter adapter;
    private List<BsCollect> items;
    private AutoListView listView;
    private BsCollectBiz biz;
  
    @Override
    public void lazyLoad() {
      // Always requests a refresh rather than the next page.
      biz.load(ALVActionType.onRefresh);
    }
  
    @Override
    protected void onUserInvisible() {
    
    }
    
    @Override protected void initViews() {
      Context context = getContext();
      listView = (AutoListView) getView().findViewById(R.id.list);
      biz = new BsCollectBiz(this);
      items = new ArrayList<>();
      adapter = new BsCollectAdapter(items,  context);
      listView.setAdapter(adapter);
    
      // Starts the list's refresh as soon as the views are wired.
      listView.fireRefresh();
    }
    
    @Override protected View createContentView(LayoutInflater inflater,
                                               ViewGroup container,
                                               Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_bs_collect, container, false);
      return view;
    }
  
    @Override
    public void onLoadResult(boolean hasMore, int total) {
      // Passes the loader's hasMore flag and total on to the list's paging footer.
      listView.onDataLoaded(hasMore);
      listView.setEndMark(total);
    }
  
    @Override
    public void setItems(List<BsCollect> items) {
      this.items = items;
      // The row count is passed as the column count, which makes every cell's height the screen
      // height divided by the number of rows.
      adapter.setColumnCount(items.size());
    }
  
    @Override
    public void notifyChanged() {
      adapter.notifyDataSetChanged();
    }
  
    @Override
    public List<BsCollect> getItems() {
      return items;
    }
}
