/*
 * Bean carrying one int flag, isDeleteCompany, with a plain getter and setter.
 */
package brameTra.user.model;

public class CancelCompanyBean {

    private int isDeleteCompany;

    public int getIsDeleteCompany() {
        return isDeleteCompany;
    }

    public void setIsDeleteCompany(int isDeleteCompany) {
        this.isDeleteCompany = isDeleteCompany;
    }
}
