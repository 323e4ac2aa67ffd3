/*
 * Callback through which the partner loader delivers its list to the screen that shows it.
 */
package brameTra.coOperativeCorporation.view;

import java.util.List;

import brameTra.coOperativeCorporation.model.PartnerSelect;

public interface PartnerSelectView {
    void showPartners(List<PartnerSelect> models);
}
