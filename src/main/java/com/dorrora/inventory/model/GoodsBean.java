/*
 * Holds one goods item: catalogue fields, prices, stock level, serial and batch lists for an
 * outbound operation, and several UI flags, each with a getter and setter. It implements
 * Parcelable. writeToParcel emits the fields in a fixed sequence, and the Parcel constructor reads
 * them back in that same sequence. CREATOR is the entry point Android uses to rebuild instances.
 * Adding, removing or reordering a field means changing both methods identically, or later reads
 * will pull the wrong bytes. The two nested lists are parceled through their element types' own
 * CREATORs.
 */
package com.dorrora.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsBean implements Parcelable {

    private int id;             //主键id
    private String name;       //名称
    /**
     * This is a single string, not a list, so any splitting into separate IDs happens outside this
     * class.
     */
    private String supplierIds;       //供应商s ID
    private String supplierName;       //供应商s Name
    private String barCode;       //条形码
    private String commodityNumber;       //商品编码
    private String image;       //图片
    private int commodityTypeId;       //商品类型id
    private String commodityTypeName; //商品类型名称
    private String typePid;       //类型父id
    private int lowerLimit;       //采购提醒下限
    private int procurementCycle;       //采购提醒周期（天）
    private int base;       //基本单位 1.重量 2.长度 3.体积
    private int unit;       //基本单位
    private String unitName;       //基本单位Name
    /**
     * Prices here are doubles, while GoodsCommitBean keeps its price as a string.
     */
    private double onePrice;       //参考价格
    private double buyingPrice;       //进货价
    private double sellingPrice;       //销售价
    private double realPrice;       //真实价格
    /**
     * These are stored as ints and parceled with writeInt, so values other than 0 and 1 pass
     * through unchanged.
     */
    private int enableSerial;       //是否启用序列号
    private int enableBatch;       //是否启用批次号
    private int status;       //仓库启用状态
    private int showType;       //返回前端区分库存还是服务服务数量为0。库存服务是序列号。
    /**
     * Boxed, unlike the other numbers, so it may hold null until a value is set. The getter and
     * writeToParcel treat null as 0.
     */
    private Double inventory;       //库存
    private String remark;       //备注
    private String createTime;       //创建时间
    private String modifyTime;       //最后修改
    /**
     * This selection flag is carried through parcels as a byte, like isShow and isSelect.
     */
    private boolean isChecked;

    //出库需要
    private double operaNum = 0;
    /**
     * Stays null until setList is called, and the parcel path keeps a null list as null.
     */
    private List<StockOutSerialBean> mList;//序列号列表
    private List<GoodsCommitBean> mGoodsCommitBean;//批次号列表
    //出库需要


    private int isCollect; //是否收藏：0，否；1，是
    /**
     * Kept as one string, like supplierIds, rather than a parsed list.
     */
    private String carModelIds;//车型ID列表
    private String carModelName;//车型名称

    private String wareHouse;//仓库

    /**
     * Like isChecked, these flags are parceled, so they survive passing the bean between
     * components.
     */
    private boolean isShow;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSupplierIds() {
        return supplierIds;
    }

    public void setSupplierIds(String supplierIds) {
        this.supplierIds = supplierIds;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getCommodityNumber() {
        return commodityNumber;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.commodityNumber = commodityNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(int commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getTypePid() {
        return typePid;
    }

    public void setTypePid(String typePid) {
        this.typePid = typePid;
    }

    public int getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(int lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public int getProcurementCycle() {
        return procurementCycle;
    }

    public void setProcurementCycle(int procurementCycle) {
        this.procurementCycle = procurementCycle;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(double onePrice) {
        this.onePrice = onePrice;
    }

    public double getBuyingPrice() {
        return buyingPrice;
    }

    public void setBuyingPrice(double buyingPrice) {
        this.buyingPrice = buyingPrice;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public int getEnableSerial() {
        return enableSerial;
    }

    public void setEnableSerial(int enableSerial) {
        this.enableSerial = enableSerial;
    }

    public int getEnableBatch() {
        return enableBatch;
    }

    public void setEnableBatch(int enableBatch) {
        this.enableBatch = enableBatch;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Returns 0 while inventory is still null, so a fresh object reads as zero stock. For example,
     * before any setInventory call this returns 0.0, and after setInventory(12.5) it returns 12.5.
     */
    public double getInventory() {
        return inventory == null ? 0d : inventory;
    }

    /**
     * The primitive argument is boxed, so after this runs the field cannot be null again.
     */
    public void setInventory(double inventory) {
        this.inventory = inventory;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public double getOperaNum() {
        return operaNum;
    }

    public void setOperaNum(double operaNum) {
        this.operaNum = operaNum;
    }

    /**
     * Hands back the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<StockOutSerialBean> getList() {
        return mList;
    }

    public void setList(List<StockOutSerialBean> list) {
        mList = list;
    }

    public List<GoodsCommitBean> getGoodsCommitBean() {
        return mGoodsCommitBean;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setGoodsCommitBean(List<GoodsCommitBean> goodsCommitBean) {
        mGoodsCommitBean = goodsCommitBean;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getCarModelIds() {
        return carModelIds;
    }

    public void setCarModelIds(String carModelIds) {
        this.carModelIds = carModelIds;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getWareHouse() {
        return wareHouse;
    }

    public void setWareHouse(String wareHouse) {
        this.wareHouse = wareHouse;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The write sequence here is the contract with the Parcel constructor below. Each value type
     * must also match its reader, such as writeInt paired with readInt and writeString with
     * readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.supplierIds);
        dest.writeString(this.supplierName);
        dest.writeString(this.barCode);
        dest.writeString(this.commodityNumber);
        dest.writeString(this.image);
        dest.writeInt(this.commodityTypeId);
        dest.writeString(this.commodityTypeName);
        dest.writeString(this.typePid);
        dest.writeInt(this.lowerLimit);
        dest.writeInt(this.procurementCycle);
        dest.writeInt(this.base);
        dest.writeInt(this.unit);
        dest.writeString(this.unitName);
        dest.writeDouble(this.onePrice);
        dest.writeDouble(this.buyingPrice);
        dest.writeDouble(this.sellingPrice);
        dest.writeDouble(this.realPrice);
        dest.writeInt(this.enableSerial);
        dest.writeInt(this.enableBatch);
        dest.writeInt(this.status);
        dest.writeInt(this.showType);
        // The getter and this line treat a null inventory as 0.
        dest.writeDouble(this.inventory == null ? 0d : this.inventory);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.operaNum);
        // Each list element is written through its own writeToParcel, and the reader needs the
        // matching CREATOR to rebuild it.
        dest.writeTypedList(this.mList);
        dest.writeTypedList(this.mGoodsCommitBean);
        dest.writeInt(this.isCollect);
        dest.writeString(this.carModelIds);
        dest.writeString(this.carModelName);
        dest.writeString(this.wareHouse);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR, this constructor reads every field in exactly the sequence writeToParcel
     * wrote them.
     */
    protected GoodsBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.supplierIds = in.readString();
        this.supplierName = in.readString();
        this.barCode = in.readString();
        this.commodityNumber = in.readString();
        this.image = in.readString();
        this.commodityTypeId = in.readInt();
        this.commodityTypeName = in.readString();
        this.typePid = in.readString();
        this.lowerLimit = in.readInt();
        this.procurementCycle = in.readInt();
        this.base = in.readInt();
        this.unit = in.readInt();
        this.unitName = in.readString();
        this.onePrice = in.readDouble();
        this.buyingPrice = in.readDouble();
        this.sellingPrice = in.readDouble();
        this.realPrice = in.readDouble();
        this.enableSerial = in.readInt();
        this.enableBatch = in.readInt();
        this.status = in.readInt();
        this.showType = in.readInt();
        // readDouble always yields a number, so inventory is non-null after unparceling; a null on
        // the sending side arrives as 0.0.
        this.inventory = in.readDouble();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.isChecked = in.readByte() != 0;
        this.operaNum = in.readDouble();
        // Each list is rebuilt as a new ArrayList of new element objects, not the sender's
        // instances.
        this.mList = in.createTypedArrayList(StockOutSerialBean.CREATOR);
        this.mGoodsCommitBean = in.createTypedArrayList(GoodsCommitBean.CREATOR);
        this.isCollect = in.readInt();
        this.carModelIds = in.readString();
        this.carModelName = in.readString();
        this.wareHouse = in.readString();
        // isShow and isSelect come last, matching their place at the end of writeToParcel.
        this.isShow = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild GoodsBean objects from a parcel and to
     * allocate typed arrays.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GoodsBean[size];
        }
    };
}
