/*
 * Plain mutable record whose subList holds more instances of the same type, so records can nest as
 * a tree. subList stays null until assigned, while carGroupInfo starts as an empty list, so only
 * the latter is safe to iterate right away.
 */
package brameTra.userGroup.model;

import java.util.ArrayList;
import java.util.List;

import brameTra.carManger.model.CarGroup;

public class AuthUserGroup {

    public int id;
    public int companyId;
    public int status;
    public int pid;
    public int ugid;
    public String groupTitle;
    public String groupName;
    public int isAdmin;
    public int canDefineTitle;
    public int isAdminUser;
    public boolean isGroup;
    public int isShare;
    public int hideKm;
    /**
     * Null until assigned; check before iterating.
     */
    public List<AuthUserGroup> subList;
    public List<CarGroup>carGroupInfo = new ArrayList<>();
    public String pidGroupTitle;
}
