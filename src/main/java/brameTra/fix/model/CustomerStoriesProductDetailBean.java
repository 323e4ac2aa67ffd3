/*
 * Carries a smaller set of company values (loading, unloading, compute-type and unit ints plus key
 * and time strings) as plain mutable fields with no validation. Each field matches one in
 * CustomerStoriesDetailBean in both name and type, so one bean can be filled from the other field
 * by field.
 */
package brameTra.fix.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists; ints start at 0 and
 * Strings at null until their setters run.
 */
public class CustomerStoriesProductDetailBean {

    private int unloadingTime;
    private int loadingTime;
    private int unloadComputeType;
    private int defaultUnit;
    private String companyKey;
    /**
     * Both times stay as Strings; this class neither parses them nor checks that modifyTime comes
     * after createTime.
     */
    private String createTime;
    private String modifyTime;

    public int getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(int unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public int getUnloadComputeType() {
        return unloadComputeType;
    }

    public void setUnloadComputeType(int unloadComputeType) {
        this.unloadComputeType = unloadComputeType;
    }

    public int getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(int defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
