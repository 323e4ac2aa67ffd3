/*
 * A job price record holding the loading, unloading and freight rates with their units, used to
 * build a one-line rate text.
 */
package brameTra.rptManger.model;

import android.text.TextUtils;

public class JobPriceModel {
    public int id;
    public int groupId;
    public double price;
    public int jobId;
    public String date;
    public double loadingPrice;
    public int loadingUnit;
    /**
     * The unit descriptions and description default to empty strings, so a model without them
     * prints blank units instead of the text null.
     */
    public String loadingUnitDesc ="";
    public double unloadingPrice;
    public int unloadingUnit;
    public String unloadingUnitDesc ="";
    public String toDate;
    public String bonusPercent;
    public double lineMil;
    public String description ="";
    public int shipmentUnit;
    public String shipmentUnitDesc ="";
    public double bonus;
    public int bonusUnit;
    public String bonusUnitDesc ="";
    public String groupName;
    public int isDefault;

    public String getJobPriceInfo() {

        // TextUtils.isEmpty treats both null and "" as empty, so a description is appended after a
        // comma only when it has text.
        if(!TextUtils.isEmpty(description)){

            return "装车[" + loadingPrice + "元/" + loadingUnitDesc + "]"
                    + "  卸车[" + unloadingPrice + "元/" + unloadingUnitDesc + "]\r\n"
                    + "运费[" + price + "元/" + shipmentUnitDesc + ",提成" + bonusPercent + "%]"
                    +"," + description;

        }else{
            return "装车[" + loadingPrice + "元/" + loadingUnitDesc + "]"
                    + "  卸车[" + unloadingPrice + "元/" + unloadingUnitDesc + "]\r\n"
                    + "运费[" + price + "元/" + shipmentUnitDesc + ",提成" + bonusPercent + "%]";

        }
    }

    /**
     * Uses the same sum-of-unit-codes test as JobLog. For example, units 1, 1, 2 give 4, which is
     * greater than 3, so the result is true.
     */
    public boolean isShowTon() {
        return (shipmentUnit + loadingUnit + unloadingUnit) > 3;
    }
}
