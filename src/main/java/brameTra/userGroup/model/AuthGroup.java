/*
 * Plain mutable record of group fields whose augInfo starts as an empty AuthUserGroup, so it is
 * non-null unless reassigned.
 */
package brameTra.userGroup.model;

public class AuthGroup {
    public int id;

	public String title;
	public String titleShow;
	public String description;
	public int status;
	public String modelType;
	public String module;
	public int type;
    public int accountType;

    /**
     * Created with each instance, so callers can write into augInfo fields without a null check.
     */
    public AuthUserGroup augInfo =new AuthUserGroup();

}
