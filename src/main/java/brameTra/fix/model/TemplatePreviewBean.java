/*
 * Mutable model of one template record: ids, a title, a string of image keys, an optional nested
 * map of named image keys and two time strings. The outer class and the nested ImageMap are plain
 * getter and setter pairs with no logic, validation or serialization code of their own. ImageMap
 * keeps one string slot per document image, with front and back slots where the fields come in
 * pairs, and every slot stays null until set.
 */
package brameTra.fix.model;

public class TemplatePreviewBean {
    /**
     * id and companyId default to 0, so an unset id cannot be told apart from a real 0.
     */
    private int id;
    private int companyId;//公司ID	int
    private String title;//	巡检模板标题	string
    /**
     * Stored unchecked; any int is accepted, and nothing in the class ties this value to whether
     * imageMap is filled.
     */
    private int templateId;//模板类型	int	1:状态巡检,2:问题反馈,3:证件巡检
    /**
     * A single string; the class does not split it, so any separator format is up to the code that
     * reads it.
     */
    private String imageKeys;//	图片keys	string
    /**
     * Null until set; getImageMap returns it as is, so callers must handle null whatever
     * templateId holds.
     */
    private ImageMap imageMap;//巡检类型（1:状态巡检;2:问题反馈;3:证件巡检）等于2时	imageMap	对象
    /**
     * Both times are raw strings with no parsing or ordering check.
     */
    private String createTime;//创建时间	string
    private String modifyTime;//修改时间	string

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getImageKeys() {
        return imageKeys;
    }

    public void setImageKeys(String imageKeys) {
        this.imageKeys = imageKeys;
    }

    public ImageMap getImageMap() {
        return imageMap;
    }

    public void setImageMap(ImageMap imageMap) {
        this.imageMap = imageMap;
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

    /**
     * Static nested class, so instances hold no reference to an outer TemplatePreviewBean and can
     * be built on their own.
     */
    public static class ImageMap {

        /**
         * Every slot is an independent string; setting one side of a front and back pair does not
         * set or clear the other.
         */
        private String ocImage;//行驶证正面Key	string	OC(vehicle licence certificate)	行驶证
        /**
         * ocImage and vehicleLicenseImage are separate fields; neither getter falls back to the
         * other when one is null.
         */
        private String vehicleLicenseImage;//	VL(vehicle licence)	行驶证
        private String vehicleLicenseImageBack;
        private String driverLicenseImage;//驾驶证正面Key	string	DL(driving licence)
        private String driverLicenseImageBack;//驾驶证反面Key	string
        private String commInsuranceImage;//商业保险单Key	string
        private String vehicleInsuranceImage;//交强险保单Key	string
        private String idCardImage;//身份证正面Key	string
        private String idCardImageBack;//身份证反面Key	string
        /**
         * The vice slots are separate from the main ones above, so a record may hold a main image
         * and no vice image, or the reverse.
         */
        private String vehicleLicenseViceImage;//	副行驶证正面Key	string	VLV(vehicle license vice)
        private String vehicleLicenseViceImageBack;//	副行驶证反面Key	string	VLVB(vehicle license vice back)
        private String driverLicenseViceImage;//	副驾驶证正面Key	string	DVL(driving vice licence)
        private String driverLicenseViceImageBack;//	副驾驶证反面Key	string	DVLB(driving vice licence back)
        /**
         * The last five slots have no front or back partner and are each read and written on their
         * own.
         */
        private String tempIdImage;//	临牌	string	TI(temp id)
        private String passCheckImage;//车辆年检	string	PC(pass check)
        private String workCardImage;//从业资格证	string	WC(work card)
        private String driverRecordImage;//行驶记录仪	string	DR(driver record)
        /**
         * Held like every other slot; since the class uses fixed fields rather than a map or list,
         * a new document type needs a new field with its own getter and setter.
         */
        private String otherImage;//	其他	string	OT(other type)

        public String getOcImage() {
            return ocImage;
        }

        public void setOcImage(String ocImage) {
            this.ocImage = ocImage;
        }

        public String getVehicleLicenseImage() {
            return vehicleLicenseImage;
        }

        public void setVehicleLicenseImage(String vehicleLicenseImage) {
            this.vehicleLicenseImage = vehicleLicenseImage;
        }

        public String getVehicleLicenseImageBack() {
            return vehicleLicenseImageBack;
        }

        public void setVehicleLicenseImageBack(String vehicleLicenseImageBack) {
            this.vehicleLicenseImageBack = vehicleLicenseImageBack;
        }

        public String getDriverLicenseImage() {
            return driverLicenseImage;
        }

        public void setDriverLicenseImage(String driverLicenseImage) {
            this.driverLicenseImage = driverLicenseImage;
        }

        public String getDriverLicenseImageBack() {
            return driverLicenseImageBack;
        }

        public void setDriverLicenseImageBack(String driverLicenseImageBack) {
            this.driverLicenseImageBack = driverLicenseImageBack;
        }

        public String getCommInsuranceImage() {
            return commInsuranceImage;
        }

        public void setCommInsuranceImage(String commInsuranceImage) {
            this.commInsuranceImage = commInsuranceImage;
        }

        public String getVehicleInsuranceImage() {
            return vehicleInsuranceImage;
        }

        public void setVehicleInsuranceImage(String vehicleInsuranceImage) {
            this.vehicleInsuranceImage = vehicleInsuranceImage;
        }

        public String getIdCardImage() {
            return idCardImage;
        }

        public void setIdCardImage(String idCardImage) {
            this.idCardImage = idCardImage;
        }

        public String getIdCardImageBack() {
            return idCardImageBack;
        }

        public void setIdCardImageBack(String idCardImageBack) {
            this.idCardImageBack = idCardImageBack;
        }

        public String getVehicleLicenseViceImage() {
            return vehicleLicenseViceImage;
        }

        public void setVehicleLicenseViceImage(String vehicleLicenseViceImage) {
            this.vehicleLicenseViceImage = vehicleLicenseViceImage;
        }

        public String getVehicleLicenseViceImageBack() {
            return vehicleLicenseViceImageBack;
        }

        public void setVehicleLicenseViceImageBack(String vehicleLicenseViceImageBack) {
            this.vehicleLicenseViceImageBack = vehicleLicenseViceImageBack;
        }

        public String getDriverLicenseViceImage() {
            return driverLicenseViceImage;
        }

        public void setDriverLicenseViceImage(String driverLicenseViceImage) {
            this.driverLicenseViceImage = driverLicenseViceImage;
        }

        public String getDriverLicenseViceImageBack() {
            return driverLicenseViceImageBack;
        }

        public void setDriverLicenseViceImageBack(String driverLicenseViceImageBack) {
            this.driverLicenseViceImageBack = driverLicenseViceImageBack;
        }

        public String getTempIdImage() {
            return tempIdImage;
        }

        public void setTempIdImage(String tempIdImage) {
            this.tempIdImage = tempIdImage;
        }

        public String getPassCheckImage() {
            return passCheckImage;
        }

        public void setPassCheckImage(String passCheckImage) {
            this.passCheckImage = passCheckImage;
        }

        public String getWorkCardImage() {
            return workCardImage;
        }

        public void setWorkCardImage(String workCardImage) {
            this.workCardImage = workCardImage;
        }

        public String getDriverRecordImage() {
            return driverRecordImage;
        }

        public void setDriverRecordImage(String driverRecordImage) {
            this.driverRecordImage = driverRecordImage;
        }

        public String getOtherImage() {
            return otherImage;
        }

        public void setOtherImage(String otherImage) {
            this.otherImage = otherImage;
        }
    }
}
