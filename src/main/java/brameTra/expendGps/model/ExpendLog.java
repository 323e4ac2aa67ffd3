package brameTra.expendGps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One expense entry as received from the server. The expense forms hand it between screens as a
 * Parcelable extra (its fields travel as one JSON text).
 */
public class ExpendLog implements Parcelable {

	public static final Creator<ExpendLog> CREATOR = new Creator<ExpendLog>() {
		@Override
		public ExpendLog createFromParcel(Parcel in) {
			return new Gson().fromJson(in.readString(), ExpendLog.class);
		}

		@Override
		public ExpendLog[] newArray(int size) {
			return new ExpendLog[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(new Gson().toJson(this));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String carNum;

	public String date;

	public String expendDesc;

	public int id;

	public double num;

	public String vkey;

	public double price;

	public int qty;

	public int unitId;

	public int pid;

	public String remark;

	public String receiptsNum;

	public int type;

	public int subType;

	public String subTypeDesc;

	public String userKey;

	public String userName;

	public int carGroupId;

	public int partnerId;

	public double unitPrice;
	/**
	 * 单据编号图片
	 */
	public String receiptsImage;
	/**
	 * 是否有单号图片
	 */
	public int isHaveImg;
	/**
	 * 添加日志时间
	 */
	public String createTime;

	public int customerId;
	public String partner;
	public String customerName;
	public String opUserName;
	public String modifyTime;
	/**
	 * Flags read as 1 = yes: printed, came with goods, recorded automatically.
	 */
	public int isPrintVotes;
	public int isHaveCommodity;
	public int isAuto;
}
