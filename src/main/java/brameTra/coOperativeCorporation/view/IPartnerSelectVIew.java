/*
 * Single callback through which a view receives a list of PartnerSelect entries.
 */
package brameTra.coOperativeCorporation.view;

import java.util.List;

import brameTra.coOperativeCorporation.model.PartnerSelect;

public interface IPartnerSelectVIew {
    void setDriverList(List<PartnerSelect> deviceActivityModelList);
}
