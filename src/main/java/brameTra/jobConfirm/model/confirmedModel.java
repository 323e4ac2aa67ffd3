/*
 * Plain pair with a numeric key and a string value.
 */
package brameTra.jobConfirm.model;

public class confirmedModel {

	public int key;
	public String value;

}
