/*
 * Plain mutable record of public fields with no behaviour: an id, a speak flag, the last talk id,
 * company and creation time.
 */
package brameTra.intercom.model;

public class IntercomStatus {

	public int id;
	public int canSpeak;
	public int lastTalkId;
	public String company;
	public String createTime;

}
