/*
 * List view contract over SignRecord items, plus a show callback taking a record, an int type and
 * text.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignRecord;
import brameTra.view.IBaseListActivityView;

public interface ISignRecord extends IBaseListActivityView<SignRecord> {
    void onClickShow(SignRecord shiftInOut, int type, String content);
}
