/*
 * Callbacks for fence list and detail screens: paging end marks, refresh completion, fence and
 * area detail or edit display, fence lists, and loading, info and error messages.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.MyEnclosure;

public interface EnclosureView  {
    void onEndMark(int mark);
    void showEnclosureInfo(MyEnclosure enclosure);
    void hideLoading();
    void showInfo(String msg);
    void onRefreshFinished();
    void showError(String msg);
    void showAreaDetail(AreaDetail areaDetail);
    void showAreaEdit(AreaDetail area);
    void showEnclosures(List<MyEnclosure> enclosures);
    void showEnclosureDetail(MyEnclosure enclosure);
}
