/*
 * Header settings for the shift screen: tips, add-button flag, switch state.
 */
package brameTra.shiftManagement.model;

public class ShiftManagementTitle {
    public String tips;
    public int hideAdd;
    public int shiftManageOpen;
}
