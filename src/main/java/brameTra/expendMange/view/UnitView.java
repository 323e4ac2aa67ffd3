/*
 * Receives the list of Unit items for the implementing screen to show.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendMange.model.Unit;

public interface UnitView {
	public void setUnitList(List<Unit> unitList);
}
