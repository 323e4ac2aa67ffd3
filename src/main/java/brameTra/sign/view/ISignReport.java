/*
 * List view of SignReport items that supplies a date range and key string, and accepts a Summary.
 */
package brameTra.sign.view;

import brameTra.sign.model.SignReport;
import brameTra.sign.model.Summary;
import brameTra.view.IBaseListActivityView;

public interface ISignReport extends IBaseListActivityView<SignReport> {
    String getDateFrom();

    String getDateTo();

    String getVkey();

    void setSummary(Summary summary);
}
