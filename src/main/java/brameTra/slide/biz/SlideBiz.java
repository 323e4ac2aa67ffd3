/*
 * Loads the slide list from getTvPptList, always as a refresh, passing the view's current list,
 * and feeds the results back to a SlideView. It has the same shape as the gas chart loader,
 * without a title.
 */
package brameTra.slide.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.slide.model.Slide;
import brameTra.slide.view.SlideView;

public class SlideBiz extends BaseDataLoader<Slide>{
    private SlideView view;
    public SlideBiz(SlideView view){
        this.view = view;
    }
    public void loadData(){
        this.requestPagedList(RequestFactory.getTvPptList(), ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false,0);
            }
            @Override
            public <T> void onListSuccess(List<T> result, int totalCount, Object extraData) {
                // This path reports hasData as false together with the total count, while
                // onListLoaded reports true. Both then replace the items and redraw.
                view.onLoadResult(false,totalCount);
                view.setItems((List) result);
                view.notifyChanged();
            }
            @Override
            public <T> void onListFailure(List<T> result, Object extraData) {
                // Errors and failures report no data with a count of 0 and leave the current items
                // in place.
                view.onLoadResult(false,0);
            }
            @Override
            public <T> void onListLoaded(List<T> result, int totalCount, Object extraData) {
                view.onLoadResult(true,totalCount);
                view.setItems((List) result);
                view.notifyChanged();
            }
        });
    }
}
