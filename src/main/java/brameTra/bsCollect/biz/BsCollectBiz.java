/*
 * Loads the collection report page by page and passes the result to a BsCollectView. The view's
 * current items go into the request, and each outcome calls back into the view to replace items,
 * refresh, or report load status.
 */
package brameTra.bsCollect.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.bsCollect.model.BsCollect;
import brameTra.bsCollect.view.BsCollectView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class BsCollectBiz extends BaseDataLoader<BsCollect> {
  private BsCollectView view;

  public BsCollectBiz(BsCollectView view) {
    this.view = view;
  }

  /**
   * actionType selects refresh or load-more paging, as handled by BaseDataLoader.
   */
  public void load(final ALVActionType actionType) {
    requestPagedList(
      RequestFactory.getBriefTransitReport(),
      actionType,
      view.getItems(),
      new ListCallback() {
        @Override
        public void onError(int errorResId, String message) {
          view.onLoadResult(false, 0);
        }

        @Override
        public <T> void onListSuccess(List<T> list, int type, Object urlTag) {
          // On this path the items are replaced but onLoadResult is not called, so the list's
          // loading state is left as it was.
          view.setItems((List<BsCollect>) list);
          view.notifyChanged();
        }

        @Override
        public <T> void onListFailure(List<T> readError, Object urlTag) {
          view.onLoadResult(false, 0);
        }

        @Override
        public <T> void onListLoaded(List<T> list, int total, Object urlTag) {
          // Load status is reported before the items are set, with true meaning more data may
          // follow and total giving the end mark.
          view.onLoadResult(true, total);
          view.setItems((List<BsCollect>) list);
          view.notifyChanged();
        }
      });
  }
}
