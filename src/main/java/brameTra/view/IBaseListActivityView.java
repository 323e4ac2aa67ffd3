/*
 * Generic contract for list screens that hold, replace, clear and refresh items.
 */
package brameTra.view;

import java.util.List;

public interface IBaseListActivityView<T> {

    List<T> getDatas();

    void completeRefresh(boolean isEnd, int type);

    void notifyData();

    void setDatas(List<T> t);

    void clearDatas();
}
