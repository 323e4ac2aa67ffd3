/*
 * Bean holding a logOutTime string and an isDisplayLogButton int, each with a plain getter and
 * setter; IEditMyCompany.setExtraInfo receives it.
 */
package brameTra.user.model;

public class EditMyCompanyBean {

    private String logOutTime;
    private int isDisplayLogButton;

    public String getLogOutTime() {
        return logOutTime;
    }

    public void setLogOutTime(String logOutTime) {
        this.logOutTime = logOutTime;
    }

    public int getIsDisplayLogButton() {
        return isDisplayLogButton;
    }

    public void setIsDisplayLogButton(int isDisplayLogButton) {
        this.isDisplayLogButton = isDisplayLogButton;
    }
}
