/*
 * Plain mutable record of public fields with no behaviour, holding one voice message's ids, voice
 * length and URLs, sender and user details, and latitude/longitude pairs for the user and the car.
 */
package brameTra.intercom.model;

public class Intercom {

	public int id;
	public int voiceLen;
	public String voiceUrl;
	public String createTime;
	public String carNum;
	public String userKey;
	public String senderAvatar;
	public String senderName;
	public String userName;
	public String avatarFullImage;
	public int companyId;
	public int senderUid;
	public int hideLocation;

	public String fullVoiceUrl;

	public double userLat;
	public double userLng;
	public double carLat;
	public double carLng;

	public boolean isPlay;

}
