/*
 * Holds one goods or fixed-asset record as sent by the server, together with several fields marked
 * as not coming from the interface. These are selection flags, a chosen quantity, serial/batch
 * entries and committed outbound goods. The whole record can cross Android Parcels. The Parcel
 * constructor and writeToParcel are a matched pair that handle the same fields in the same order.
 * That order is not the declaration order, because carModelIds, carModelName and wareHouse come
 * near the end. Getters and setters copy values without checks, and inventory is the only field
 * whose null does not survive parceling.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrora.inventory.model.GoodsCommitBean;
import com.dorrora.inventory.model.StockOutSerialBean;

import java.util.List;

public class FixedAssetsGoodsBean implements Parcelable {

    private int id;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 供应商ids
     */
    private String supplierIds;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 商品条码
     */
    private String barCode;

    /**
     * 商品编号
     */
    private String commodityNumber;

    /**
     * 商品图片
     */
    private String image;

    /**
     * 商品类型id
     */
    private int commodityTypeId;

    /**
     * 商品类型名称
     */
    private String commodityTypeName;

    /**
     * 配件类适用车型、车型ids
     */
    private String carModelIds;

    /**
     * 配件类适用车型、车型名称(多个用逗号隔开)
     */
    private String carModelName;

    /**
     * 返回数据不是数值类型，临时转String
     */
    private String typePid;

    /**
     * 库存下限
     */
    private int lowerLimit;

    /**
     * 采购周期
     */
    private int procurementCycle;

    /**
     * 仓库id
     */
    private int base;

    /**
     * 仓库名称
     */
    private String wareHouse;

    /**
     * 单位id
     */
    private int unit;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 单价
     */
    private double onePrice;

    /**
     * 采购价
     */
    private double buyingPrice;

    /**
     * 售价
     */
    private double sellingPrice;

    /**
     * 实际售价
     */
    private double realPrice;

    /**
     * 是否启用序列号(0:不启用、1：启动)
     */
    private int enableSerial;

    /**
     * 是否批次管理(0:不启用、1：启动)
     */
    private int enableBatch;

    /**
    *商品状态
    */
    private int status;

    /**
    *是否展示(0:不展示、1：展示)
    */
    private int showType;

    /**
     * 实际库存
     */
    private Double inventory;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 最后更新时间
     */
    private String modifyTime;

    /**
    *不是接口数据
    * 是否选中
    */
    private boolean isChecked;


    /**
    * 不是接口数据
     * 多选数量
    */
    private double operaNum = 0;

    /**
    *不是接口数据
     * 序列号及批次
    */
    private List<StockOutSerialBean> mList;

    /**
    *不是接口数据
     * 已提交出库的商品
    */
    private List<GoodsCommitBean> mGoodsCommitBean;


    /**
     * 是否收藏(0:否、1:是)
     */
    private int isCollect;

    /**
     * 不是接口数据
     * 是否显示选中的商品
     */
    private boolean isShow;

    /**
     * Separate from isChecked and isShow. Each of the three booleans is parceled as its own byte,
     * and none is derived from another.
     */
    private boolean isSelect;

    /**
     * Leaves reference fields null and numbers at 0 until setters or the Parcel constructor fill
     * them.
     */
    public FixedAssetsGoodsBean() {
    }

    /**
     * Mirrors writeToParcel step for step. Adding a field to one without the other makes every
     * following read take the wrong value.
     */
    protected FixedAssetsGoodsBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        supplierIds = in.readString();
        supplierName = in.readString();
        barCode = in.readString();
        commodityNumber = in.readString();
        image = in.readString();
        commodityTypeId = in.readInt();
        commodityTypeName = in.readString();
        typePid = in.readString();
        lowerLimit = in.readInt();
        procurementCycle = in.readInt();
        base = in.readInt();
        unit = in.readInt();
        unitName = in.readString();
        onePrice = in.readDouble();
        buyingPrice = in.readDouble();
        sellingPrice = in.readDouble();
        realPrice = in.readDouble();
        enableSerial = in.readInt();
        enableBatch = in.readInt();
        status = in.readInt();
        showType = in.readInt();
        // Always read as a primitive, so a null inventory arrives as 0.0. A source bean whose
        // getInventory returns null yields a copy whose getInventory returns 0.0.
        inventory = in.readDouble();
        remark = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        isChecked = in.readByte() != 0;
        operaNum = in.readDouble();
        // Both lists come back null if they were null when written, because writeTypedList marks
        // null and createTypedArrayList returns null for that mark. Each element is rebuilt by its
        // own class's CREATOR.
        mList = in.createTypedArrayList(StockOutSerialBean.CREATOR);
        mGoodsCommitBean = in.createTypedArrayList(GoodsCommitBean.CREATOR);
        // isCollect, carModelIds, carModelName, wareHouse, isShow and isSelect follow the two
        // lists here, matching the tail of writeToParcel.
        isCollect = in.readInt();
        carModelIds = in.readString();
        carModelName = in.readString();
        wareHouse = in.readString();
        isShow = in.readByte() != 0;
        isSelect = in.readByte() != 0;
    }

    /**
     * Entry point used by Parcel readers to rebuild a bean. newArray only allocates an empty array
     * of the given size.
     */
    public static final Creator<FixedAssetsGoodsBean> CREATOR = new Creator<FixedAssetsGoodsBean>() {
        @Override
        public FixedAssetsGoodsBean createFromParcel(Parcel in) {
            return new FixedAssetsGoodsBean(in);
        }

        @Override
        public FixedAssetsGoodsBean[] newArray(int size) {
            return new FixedAssetsGoodsBean[size];
        }
    };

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

    /**
     * Returned as stored text even though it is an id, so any numeric use needs parsing by the
     * caller.
     */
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

    /**
     * base holds the warehouse id, while the warehouse name is kept separately in wareHouse.
     */
    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }

    /**
     * unit is the unit id; unitName carries its display text separately, and the two are set
     * independently.
     */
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

    /**
     * Prices are plain doubles, so binary rounding applies: summing 0.1 and 0.2 gives
     * 0.30000000000000004.
     */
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
     * Null when the server sends no stock for the asset (the lists then show their "0").
     */
    public Double getInventory() {
        return inventory;
    }

    /**
     * Takes a primitive double that is boxed on assignment, so this setter cannot put inventory
     * back to null.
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

    /**
     * Quantity chosen for this item, starting at 0, and stored as a double so fractional amounts
     * fit.
     */
    public double getOperaNum() {
        return operaNum;
    }

    public void setOperaNum(double operaNum) {
        this.operaNum = operaNum;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<StockOutSerialBean> getList() {
        return mList;
    }

    public void setList(List<StockOutSerialBean> list) {
        mList = list;
    }

    /**
     * Like getList, this hands the caller the bean's own list reference, which may be null.
     */
    public List<GoodsCommitBean> getGoodsCommitBean() {
        return mGoodsCommitBean;
    }

    public void setGoodsCommitBean(List<GoodsCommitBean> goodsCommitBean) {
        mGoodsCommitBean = goodsCommitBean;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * carModelIds and carModelName are separate strings, with no check that they line up.
     */
    public String getCarModelIds() {
        return carModelIds;
    }

    public void setCarModelIds(String carModelIds) {
        this.carModelIds = carModelIds;
    }

    /**
     * May hold several names joined by commas as one string; nothing here splits it.
     */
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

    @Override
    public int describeContents() {
        // Reports no special content such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout read by the Parcel constructor, so keep the two in
        // the same sequence.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(supplierIds);
        dest.writeString(supplierName);
        dest.writeString(barCode);
        dest.writeString(commodityNumber);
        dest.writeString(image);
        dest.writeInt(commodityTypeId);
        dest.writeString(commodityTypeName);
        dest.writeString(typePid);
        dest.writeInt(lowerLimit);
        dest.writeInt(procurementCycle);
        dest.writeInt(base);
        dest.writeInt(unit);
        dest.writeString(unitName);
        dest.writeDouble(onePrice);
        dest.writeDouble(buyingPrice);
        dest.writeDouble(sellingPrice);
        dest.writeDouble(realPrice);
        dest.writeInt(enableSerial);
        dest.writeInt(enableBatch);
        dest.writeInt(status);
        // status and showType are ints copied as they are, with no range check before writing.
        dest.writeInt(showType);
        // An asset without stock is written as 0.
        dest.writeDouble(inventory == null ? 0 : inventory);
        dest.writeString(remark);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeDouble(operaNum);
        // Null lists are written as a null marker rather than as empty lists, and each element
        // writes itself through its own writeToParcel.
        dest.writeTypedList(mList);
        dest.writeTypedList(mGoodsCommitBean);
        dest.writeInt(isCollect);
        dest.writeString(carModelIds);
        dest.writeString(carModelName);
        dest.writeString(wareHouse);
        dest.writeByte((byte) (isShow ? 1 : 0));
        // Last field of the layout; the constructor reads isSelect last too.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
