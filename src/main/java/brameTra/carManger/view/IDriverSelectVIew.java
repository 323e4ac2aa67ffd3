/*
 * Single callback that hands a list of SelectUser entries to the screen.
 */
package brameTra.carManger.view;

import com.dorrora.common.model.SelectUser;

import java.util.List;

public interface IDriverSelectVIew{

    void setDriverList(List<SelectUser> driverList);
}
