/*
 * Callback through which the user loader hands the loaded user list back to the picker screen.
 */
package brameTra.carManger.view;

import java.util.List;

import brameTra.user.model.SelectUser;

public interface SelectUserView {
    void showDrivers(List<SelectUser> users);
}
