/*
 * Receives the unit list loaded by UnitBiz.
 */
package brameTra.expendMange.view;

import java.util.List;

import brameTra.expendMange.model.Unit;

public interface IUnit {
	void setCarInfo(List<Unit> units);
}
