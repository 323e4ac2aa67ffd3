/*
 * Bean with private fields and accessors for a summary block of four label and value slots. It
 * also carries a click toast message, a flag for showing the price setting, a version link and a
 * data type. Every label and value is kept as a string, so any number must be formatted before it
 * is set.
 */
package brameTra.main.model;

public class LiveTopTotal {

    /**
     * Labels for the four slots, each paired with the matching totalXValue field of the same slot
     * name.
     */
    private String totalOneText;
    private String totalTwoText;
    private String totalThreeText;
    private String totalFourText;


    /**
     * Values for the same four slots, kept as text rather than numbers.
     */
    private String totalOneValue;
    private String totalTwoValue;
    private String totalThreeValue;
    private String totalFourValue;
    private String clickToastMsg;
    /**
     * An int flag rather than a boolean; it is read through getIsShowSetPrice.
     */
    private int isShowSetPrice;
    private String versionCompUrl;
    private int topDataType;


    /**
     * Each accessor only reads or writes its field, with no checks or conversion, so null strings
     * pass straight through.
     */
    public String getClickToastMsg() {
        return clickToastMsg;
    }

    public void setClickToastMsg(String clickToastMsg) {
        this.clickToastMsg = clickToastMsg;
    }


    public void setTopDataType(int topDataType) {
        this.topDataType = topDataType;
    }

    public int getIsShowSetPrice() {
        return isShowSetPrice;
    }

    public void setIsShowSetPrice(int isShowSetPrice) {
        this.isShowSetPrice = isShowSetPrice;
    }

    public String getVersionCompUrl() {
        return versionCompUrl;
    }

    public void setVersionCompUrl(String versionCompUrl) {
        this.versionCompUrl = versionCompUrl;
    }


    public int getTopDataType() {
        return topDataType;
    }


    /**
     * The text and value accessors follow one pattern, one getter and setter pair per slot from
     * One to Four.
     */
    public String getTotalOneText() {
        return totalOneText;
    }

    public void setTotalOneText(String totalOneText) {
        this.totalOneText = totalOneText;
    }

    public String getTotalTwoText() {
        return totalTwoText;
    }

    public void setTotalTwoText(String totalTwoText) {
        this.totalTwoText = totalTwoText;
    }

    public String getTotalThreeText() {
        return totalThreeText;
    }

    public void setTotalThreeText(String totalThreeText) {
        this.totalThreeText = totalThreeText;
    }

    public String getTotalFourText() {
        return totalFourText;
    }

    public void setTotalFourText(String totalFourText) {
        this.totalFourText = totalFourText;
    }

    public String getTotalOneValue() {
        return totalOneValue;
    }

    public void setTotalOneValue(String totalOneValue) {
        this.totalOneValue = totalOneValue;
    }

    public String getTotalTwoValue() {
        return totalTwoValue;
    }

    public void setTotalTwoValue(String totalTwoValue) {
        this.totalTwoValue = totalTwoValue;
    }

    public String getTotalThreeValue() {
        return totalThreeValue;
    }

    public void setTotalThreeValue(String totalThreeValue) {
        this.totalThreeValue = totalThreeValue;
    }

    public String getTotalFourValue() {
        return totalFourValue;
    }

    public void setTotalFourValue(String totalFourValue) {
        this.totalFourValue = totalFourValue;
    }
}
