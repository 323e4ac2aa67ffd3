/*
 * Loads the template list for one user and hands it to a DataTemplatesView. It sends a single
 * refresh request through the inherited requestRefreshList, passing the view's current list. On
 * success the callback reports the result, swaps in the items and redraws, in that order. On
 * failure it reports the error and shows the message as a toast.
 */
package brameTra.dataTemplates.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.dataTemplates.model.DataTemplates;
import brameTra.dataTemplates.view.DataTemplatesView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class DataTemplatesBiz extends BaseDataLoader<DataTemplates>
{
    private DataTemplatesView view;

    public DataTemplatesBiz(DataTemplatesView view)
    {
        this.view = view;
    }

    public void loadTemplates(String userKey, String vkey)
    {
        requestRefreshList(RequestFactory.getPrintList(userKey, vkey), ALVActionType.onRefresh,
            view.getItems(), new ListLoadCallback()
            {
                @Override
                public <T> void onListLoaded(List<T> list, int endMark, Object obj)
                {
                    // A null list is dropped silently, so the view is neither told the result nor
                    // redrawn.
                    if(list == null)
                    {
                        return;
                    }
                    view.onLoadResult(true, endMark);
                    view.setItems((List) list);
                    view.notifyChanged();
                }

                @Override
                public void onError(int errNo, String msg)
                {
                    view.onLoadResult(false, 0);
                    BaseApp.toast(msg);
                }
            });
    }
}
