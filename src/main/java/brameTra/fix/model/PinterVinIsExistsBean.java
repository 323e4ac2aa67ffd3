/*
 * Holds a reply saying whether a VIN exists, along with version text and an integer printer
 * version.
 */
package brameTra.fix.model;

public class PinterVinIsExistsBean {


    /**
     * vinIsExists : false
     * version : 更新内容
     * printerVersion : 4
     */

    private boolean vinIsExists;
    private String version;
    /**
     * printerVersion is an int while version holds free text, so only printerVersion supports
     * numeric comparison.
     */
    private int printerVersion;

    public boolean isVinIsExists() {
        return vinIsExists;
    }

    public void setVinIsExists(boolean vinIsExists) {
        this.vinIsExists = vinIsExists;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPrinterVersion() {
        return printerVersion;
    }

    public void setPrinterVersion(int printerVersion) {
        this.printerVersion = printerVersion;
    }
}
