/*
 * Plain mutable record pairing an id and authGroupId with two title strings.
 */
package brameTra.userGroup.model;

public class PowerSelect {
    public int id;
	public int authGroupId;
	public String groupTitle;
	public String groupTitleShow;
}
