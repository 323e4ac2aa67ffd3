/*
 * Contract for a screen listing AllJobConfirm rows, adding an empty state, progress hiding, extra
 * summary info and a vkey getter.
 */
package brameTra.jobConfirm.view;

import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.view.ListDataView;

public interface AllJobConfirmView extends ListDataView<AllJobConfirm> {
    void showEmpty();

    void hideProgress();

    void showExtraInfo(AllJobConfirmExtraInfo info);

    String getVkey();

}
