/*
 * Holds a titled group of user entries; the list starts empty, not null.
 */
package brameTra.user.model;

import java.util.ArrayList;
import java.util.List;

public class AddUser {
    public String title;
    public List<AddUserList> list = new ArrayList<>();
}
