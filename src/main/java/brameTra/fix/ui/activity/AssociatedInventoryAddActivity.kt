/*
 * Builds a new associated inventory record from choices made in selection dialogs, then submits it
 * through BillVm. Each dialog reports back through one of the listener methods, which stores the
 * chosen id and shows its label on the button that opened it. The choices form a chain: goods
 * needs a warehouse, and a supplier needs both a warehouse and goods. Picking a warehouse clears
 * goods and supplier, and picking goods clears the supplier. save checks the fields and calls
 * associatedInventoryAdd. The result comes back through mNoResultData.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.dialog.SelectCustomerDialogFragment
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.scene.R
import brameTra.fix.dialog.ExpenditureType3DialogFragment
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.ActivityAssociatedInventoryAddBinding

class AssociatedInventoryAddActivity : BaseActivity<BillVm, ActivityAssociatedInventoryAddBinding>(),
    View.OnClickListener,
    ExpenditureType3DialogFragment.ActionListener,
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    SelectGoodsDialogFragment.IOnGoodsClickListener,
    SelectCustomerDialogFragment.IOnCustomerClickListener,
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener{

    /**
     * mGroupTypeId and mExpendSubTypeId are set together by onRightClick and stay null until a
     * type is chosen.
     */
    private var mGroupTypeId: Int? = null
    private var mExpendSubTypeId: Int? = null
    private var mWarehouseId: Int? = null
    private var mGoodsId: Int? = null
    private var mCustomId: Int? = null
    /**
     * The default of 3 matches the rb_car branch. Type 1 is the only value that shows the customer
     * button and makes save require a customer.
     */
    private var mCustomerType = 3
    private var mSupplierId:Int? = null

    override fun initView() {
        title = getString(R.string.text_9_0_0_01)
    }

    override fun initClick() {
        v.btnSelectClassifyChild.setOnClickListener(this)
        v.btnSelectWarehouse.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnSelectSupplier.setOnClickListener(this)
        v.btnSelectCustom.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        // Each radio button sets the customer type. Only rb_self_user shows the customer picker.
        v.rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                net.peldevia.bsms.R.id.rb_user -> {
                    mCustomerType = 2
                    v.btnSelectCustom.visibility = View.GONE
                }
                net.peldevia.bsms.R.id.rb_self_user -> {
                    mCustomerType = 1
                    v.btnSelectCustom.visibility = View.VISIBLE
                }
                net.peldevia.bsms.R.id.rb_car -> {
                    mCustomerType = 3
                    v.btnSelectCustom.visibility = View.GONE
                }
            }


        }
    }

    override fun initData() {
        // An errorCode of 0 closes the screen and shows a toast with style 1. Any other code keeps
        // the screen open and shows a toast with style 2.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(
                    this,
                    it.errorStr,
                    1
                )
            } else {
                ToastUtil.showText(
                    this,
                    it.errorStr,
                    2
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_select_classify_child -> {
                val dialogFragment = ExpenditureType3DialogFragment()
                dialogFragment.setOnActionListener(this)
                dialogFragment.show(
                    supportFragmentManager,
                    "ExpenditureType3DialogFragment"
                )
            }
            net.peldevia.bsms.R.id.btn_select_warehouse -> {
                val dialogFragment = SelectWarehouseSingleDialogFragment()
                dialogFragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                // A Bundle int cannot be null, so -1 is sent when nothing has been chosen yet.
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    supportFragmentManager,
                    "SelectWarehouseSingleDialogFragment"
                )
            }

            net.peldevia.bsms.R.id.btn_select_goods->{
                // Goods are chosen per warehouse, so the goods dialog is blocked until a warehouse
                // is set.
                if (mWarehouseId == null){
                    ToastUtil.showText(this,getString(R.string.text_9_0_0_700),3)
                    return
                }
                val dialogFragment = SelectGoodsDialogFragment()
                dialogFragment.setOnGoodsClickListener(this)
                val bundle = Bundle()
                bundle.putInt("goodsId", mGoodsId ?: -1)
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    supportFragmentManager,
                    "SelectGoodsDialogFragment"
                )
            }


            // The supplier dialog needs both a warehouse and goods, because it receives both ids
            // along with listType 2.
            net.peldevia.bsms.R.id.btn_select_supplier->{
                if (mWarehouseId == null){
                    ToastUtil.showText(this,getString(R.string.text_9_0_0_700),3)
                    return
                }
                if (mGoodsId == null){
                    ToastUtil.showText(this,getString(R.string.text_9_0_0_701),3)
                    return
                }
                val dialogFragment = SelectSupplierSingleDialogFragment()
                dialogFragment.setOnSupplierClickListener(this)
                val bundle = Bundle()
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                bundle.putInt("commodityId",mGoodsId ?: -1)
                bundle.putInt("listType",2)
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    supportFragmentManager,
                    "SelectSupplierSingleDialogFragment"
                )
            }

            net.peldevia.bsms.R.id.btn_select_custom -> {
                val dialogFragment = SelectCustomerDialogFragment()
                dialogFragment.setOnCustomerClickListener(this)
                val bundle = Bundle()
                bundle.putInt("customId", mCustomId ?: -1)
                dialogFragment.arguments = bundle
                dialogFragment.show(
                    supportFragmentManager,
                    "SelectCustomerDialogFragment"
                )
            }
            net.peldevia.bsms.R.id.btn_save -> {
                save()
            }
        }
    }

    /**
     * The group id comes from the parent entry and the sub id from the chosen child entry. The
     * button shows only the child's description.
     */
    override fun onRightClick(groupBean: ExpenditureTypeBean, bean: ExpenditureTypeBean.SubList) {
        mGroupTypeId = groupBean.id
        mExpendSubTypeId = bean.id
        v.btnSelectClassifyChild.text = bean.subExpendDesc
    }

    /**
     * Changing the warehouse clears goods and supplier, because they were chosen under the
     * previous warehouse. A null bean sets mWarehouseId to null, which blocks the goods and
     * supplier dialogs again.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWarehouseId = bean?.id
        v.btnSelectWarehouse.text = bean?.name
        mGoodsId = null
        v.btnSelectGoods.text = ""
        mSupplierId = null
        v.btnSelectSupplier.text = ""
    }

    override fun onCustomerClick(bean: CustomerBean) {
        mCustomId = bean.id
        v.btnSelectCustom.text = bean.name
    }

    /**
     * A new goods choice drops the supplier, since the supplier list depends on the goods id.
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        mGoodsId = bean?.id
        v.btnSelectGoods.text = bean?.name
        mSupplierId = null
        v.btnSelectSupplier.text = ""
    }

    /**
     * The checks run in a fixed order. The first missing field shows its own message and stops the
     * save. For example, with no warehouse chosen, the toast asks for the warehouse even if goods
     * and supplier are also empty.
     */
    private fun save() {
        if (mGroupTypeId == null) {
            ToastUtil.showText(
                this,
                getString(R.string.text_9_0_0_334),
                3
            )
            return
        }
        if (mExpendSubTypeId == null) {
            ToastUtil.showText(
                this,
                getString(R.string.text_9_0_0_573),
                3
            )
            return
        }
        if (mWarehouseId == null) {
            ToastUtil.showText(
                this,
                getString(R.string.text_8_12_04),
                3
            )
            return
        }
        if (mGoodsId == null){
            ToastUtil.showText(
                this,
                getString(R.string.text_9_0_0_66),
                3
            )
            return
        }
        if (mSupplierId == null){
            ToastUtil.showText(
                this,
                getString(R.string.text_8_12_19),
                3
            )
            return
        }
        // A customer is required only for type 1. Types 2 and 3 submit without this check.
        if (mCustomerType == 1) {
            if (mCustomId == null) {
                ToastUtil.showText(
                    this,
                    getString(R.string.please_select_customer),
                    3
                )
                return
            }
        }

        // The non-null assertions depend on the checks above. mCustomId is passed as it is and may
        // be null. The checkbox is sent as 1 when checked and 0 otherwise.
        vm.associatedInventoryAdd(
            mGroupTypeId!!,
            mExpendSubTypeId!!,
            mWarehouseId!!,mGoodsId!!,
            mCustomId,
            if (v.cb.isChecked)1 else 0,
            v.etRemark.text.toString(),
            mSupplierId!!,
            mCustomerType
        )
    }

    /**
     * The label uses the bean's supplier field. A null bean clears both the id and the shown text.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.btnSelectSupplier.text = bean?.supplier
    }
}
