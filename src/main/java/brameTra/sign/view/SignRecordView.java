/*
 * Paged list view of sign records that can also show one record's detail.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignRecord;
import brameTra.view.ListDataView;

public interface  SignRecordView extends ListDataView<SignRecord> {

    void showRecordDetail(SignRecord record, int type, String remarks);
}
