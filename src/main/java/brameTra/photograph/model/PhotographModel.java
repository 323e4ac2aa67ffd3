/*
 * Record of one photo report, linking a car, job date and job log to a container number, an
 * uploaded image reference and a best flag.
 */
package brameTra.photograph.model;

public class PhotographModel {
    public int id;
    public int jobLogId;
    public String jobDate;
    public String createTime; //创建时间
    public String modifyTime; //修改时间
    public int userId; //上报人
    public int carId;
    public String carNum;
    public String containerNum;
    /**
     * 箱号照片URL地址
     */
    public String containerImg;
    public int isBest;
    /**
     * 公司编号
     */
    public int companyId;
}
