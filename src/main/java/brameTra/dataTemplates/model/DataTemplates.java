/*
 * Holds one template record and makes it Parcelable so it can be carried in Intents and Bundles.
 */
package brameTra.dataTemplates.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DataTemplates implements Parcelable
{
    public int id;
    public String imageKeys;
    public String title;
    public int companyId;
    public String vkey;
    public String userKey;
    public int templateId;

    public DataTemplates() {
    }

    /**
     * Values are read by position, so this order must match writeToParcel exactly. Reordering
     * either side shifts every later field, for example title would receive imageKeys' string.
     */
    protected DataTemplates(Parcel in) {
        id = in.readInt();
        imageKeys = in.readString();
        title = in.readString();
        companyId = in.readInt();
        vkey = in.readString();
        userKey = in.readString();
        templateId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imageKeys);
        dest.writeString(title);
        dest.writeInt(companyId);
        dest.writeString(vkey);
        dest.writeString(userKey);
        dest.writeInt(templateId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<DataTemplates> CREATOR = new Creator<DataTemplates>() {
        @Override
        public DataTemplates createFromParcel(Parcel in) {
            return new DataTemplates(in);
        }

        @Override
        public DataTemplates[] newArray(int size) {
            return new DataTemplates[size];
        }
    };
}
