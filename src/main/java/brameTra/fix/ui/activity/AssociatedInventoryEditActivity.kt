/*
 * Loads an existing associated-inventory record by the "id" intent extra and fills the form with
 * its warehouse, goods, supplier, customer type, checkbox and remark. The user can then edit and
 * save the record, or disassociate it. Each choice is made in a dialog fragment that calls back
 * into this activity. Warehouse, goods and supplier form a chain: changing an earlier choice
 * clears the later ones, and the goods and supplier pickers will not open until the choices before
 * them are set. BillVm does the network work; its detail LiveData fills the form and its no-result
 * LiveData reports the outcome of a save or disassociate.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.inventory.dialog.SelectCustomerDialogFragment
import com.dorrora.inventory.dialog.SelectGoodsDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityAssociatedInventoryEditBinding

/**
 *  描述:关联盘点编辑
 */
class AssociatedInventoryEditActivity :
        BaseActivity<BillVm, ActivityAssociatedInventoryEditBinding>(), View.OnClickListener,
        SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
        SelectGoodsDialogFragment.IOnGoodsClickListener,
        SelectCustomerDialogFragment.IOnCustomerClickListener,
        SelectSupplierSingleDialogFragment.IOnSupplierClickListener {
    /**
     * Null means nothing is chosen yet; save() refuses to send while this or the goods or supplier
     * id is null.
     */
    private var mWarehouseId: Int? = null
    private var mGoodsId: Int? = null
    /**
     * Needed only when mCustomerType is 1; for the other types it is sent as it stands, possibly
     * null.
     */
    private var mCustomId: Int? = null
    private var mSupplierId: Int? = null
    /**
     * Defaults to 3, the rb_car choice; the radio group and the loaded record keep it in 1..3.
     */
    private var mCustomerType = 3
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
    }

    override fun initClick() {
        v.btnSelectWarehouse.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnSelectSupplier.setOnClickListener(this)
        v.btnSelectCustom.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.btnOffline.setOnClickListener(this)
        // Maps each radio button to a type: rb_self_user is 1, rb_user is 2 and rb_car is 3. The
        // customer picker is shown only for type 1.
        v.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_user -> {
                    mCustomerType = 2
                    v.btnSelectCustom.visibility = View.GONE
                }
                R.id.rb_car -> {
                    mCustomerType = 3
                    v.btnSelectCustom.visibility = View.GONE
                }
                R.id.rb_self_user -> {
                    mCustomerType = 1
                    v.btnSelectCustom.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        // Uses 0 as the id when the extra is missing; the result arrives through
        // mAssociatedInventoryDetailData below.
        vm.associatedInventoryDetail(intent.getIntExtra("id", 0), false)
        vm.mAssociatedInventoryDetailData.observe(this, {
            // An errorCode of 0 means success; any other code shows errorStr and leaves the form
            // untouched.
            if (it.errorCode == 0) {
                val results = it.results
                v.btnSelectClassify.text = results.typeDesc
                v.btnSelectClassifyChild.text = results.subTypeDesc
                mWarehouseId = results.warehouseId
                v.btnSelectWarehouse.text = results.warehouse
                mGoodsId = results.commodityId
                v.btnSelectGoods.text = results.commodity
                mSupplierId = results.supplierId
                v.btnSelectSupplier.text = results.supplierName
                mCustomerType = results.customerType
                // The customer id and name are taken only for type 1, so for types 2 and 3
                // mCustomId keeps its previous value.
                if (mCustomerType == 1) {
                    mCustomId = results.customerId
                    v.btnSelectCustom.text = results.customer
                }
                when (mCustomerType) {
                    1 -> {
                        // Checking a button inside the RadioGroup also fires the listener set in
                        // initClick. That listener sets the same type and visibility again, so the
                        // two paths agree.
                        v.rbSelfUser.isChecked = true
                        v.btnSelectCustom.visibility = View.VISIBLE
                    }
                    2 -> {
                        v.rbUser.isChecked = true
                        v.btnSelectCustom.visibility = View.GONE
                    }
                    3 -> {
                        v.rbCar.isChecked = true
                        v.btnSelectCustom.visibility = View.GONE
                    }
                }
                // Stored as 1 or 0; save() writes the checkbox back using the same mapping.
                v.cb.isChecked = results.noInventoryAllowIn == 1
                v.etRemark.setText(results.remark)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }

        })
        // Receives the result of both associatedInventoryUpdate and disassociateInventory. On
        // success the screen closes and the server message is shown; on failure the screen stays
        // open.
        vm.mNoResultData.observe(this, {
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_select_warehouse -> {
                val warehouseDialogFragment = SelectWarehouseSingleDialogFragment()
                warehouseDialogFragment.setOnWarehouseClickListener(this)
                val mBundle = Bundle()
                // -1 stands in for no current selection, because a Bundle int cannot be null; the
                // same convention is used for every picker below.
                mBundle.putInt("warehouseId", mWarehouseId ?: -1)
                warehouseDialogFragment.arguments = mBundle
                warehouseDialogFragment.show(
                        supportFragmentManager,
                        "SelectWarehouseSingleDialogFragment"
                )
            }
            R.id.btn_select_goods -> {
                // Goods can only be picked after a warehouse, since the warehouse id is passed to
                // the goods dialog.
                if (mWarehouseId == null) {
                    ToastUtil.showText(
                            this,
                            getString(com.dorrora.scene.R.string.text_9_0_0_700),
                            3
                    )
                    return
                }
                val goodsDialogFragment = SelectGoodsDialogFragment()
                goodsDialogFragment.setOnGoodsClickListener(this)
                val mBundle = Bundle()
                mBundle.putInt("goodsId", mGoodsId ?: -1)
                mBundle.putInt("warehouseId", mWarehouseId ?: -1)
                goodsDialogFragment.arguments = mBundle
                goodsDialogFragment.show(supportFragmentManager, "SelectGoodsDialogFragment")
            }
            R.id.btn_select_supplier -> {
                // The supplier dialog needs both a warehouse and a goods id. The two checks run in
                // chain order, so the message shown names the earliest missing choice.
                if (mWarehouseId == null) {
                    ToastUtil.showText(
                            this,
                            getString(com.dorrora.scene.R.string.text_9_0_0_700),
                            3
                    )
                    return
                }
                if (mGoodsId == null) {
                    ToastUtil.showText(
                            this,
                            getString(com.dorrora.scene.R.string.text_9_0_0_701),
                            3
                    )
                    return
                }
                val dialogFragment = SelectSupplierSingleDialogFragment()
                dialogFragment.setOnSupplierClickListener(this)
                val mBundle = Bundle()
                mBundle.putInt("supplierId", mSupplierId ?: -1)
                mBundle.putInt("warehouseId", mWarehouseId ?: -1)
                mBundle.putInt("commodityId", mGoodsId ?: -1)
                // The fixed value 2 is passed to the supplier dialog unchanged.
                mBundle.putInt("listType", 2)
                dialogFragment.arguments = mBundle
                dialogFragment.show(supportFragmentManager, "SelectSupplierSingleDialogFragment")

            }
            R.id.btn_select_custom -> {
                // The customer picker has no prerequisites; its button is only visible when the
                // type is 1.
                val fragment = SelectCustomerDialogFragment()
                fragment.setOnCustomerClickListener(this)
                val mBundle = Bundle()
                mBundle.putInt("customId", mCustomId ?: -1)
                fragment.arguments = mBundle
                fragment.show(supportFragmentManager, "SelectCustomerDialogFragment")

            }
            R.id.btn_save -> {
                save()
            }
            R.id.btn_offline -> {
                // Disassociation waits for the user to confirm in the tips dialog; the position
                // argument of onSureClick is ignored.
                val fragment = TipsDialogFragment()
                fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        vm.disassociateInventory(intent.getIntExtra("id", 0))
                    }
                })
                val mBundle = Bundle()
                mBundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_382))
                fragment.arguments = mBundle
                fragment.show(supportFragmentManager, "TipsDialogFragment")
            }
        }
    }

    /**
     * Validates fields in chain order: warehouse, goods, supplier, then customer for type 1. The
     * first missing field shows its own message and stops the save.
     */
    private fun save() {
        if (mWarehouseId == null) {
            ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.text_8_12_04),
                    3
            )
            return
        }
        if (mGoodsId == null) {
            ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.text_9_0_0_66),
                    3
            )
            return
        }
        if (mSupplierId == null) {
            ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.text_8_12_19),
                    3
            )
            return
        }
        if (mCustomerType == 1 && mCustomId == null) {
            ToastUtil.showText(
                    this,
                    getString(com.dorrora.scene.R.string.please_select_customer),
                    3
            )
            return
        }
        // The non-null assertions hold because each id was checked just above. The checkbox is
        // sent as 1 for checked and 0 for unchecked.
        vm.associatedInventoryUpdate(
                intent.getIntExtra("id", 0),
                mWarehouseId!!,
                mGoodsId!!,
                mCustomId,
                if (v.cb.isChecked) {
                    1
                } else {
                    0
                },
                v.etRemark.text.toString(),
                mSupplierId!!,
                mCustomerType
        )
    }

    /**
     * Warehouse, goods and supplier form a chain, with the goods list depending on the warehouse
     * and the supplier on both. So a new warehouse clears goods and supplier. A null bean also
     * clears the warehouse itself.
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
     * Choosing new goods invalidates the supplier, which was picked for the previous goods; a null
     * bean leaves goods unset.
     */
    override fun onGoodsClick(bean: GoodsBean?) {
        mGoodsId = bean?.id
        v.btnSelectGoods.text = bean?.name
        mSupplierId = null
        v.btnSelectSupplier.text = ""
    }

    /**
     * The label comes from the bean's supplier field; a null bean clears both the id and the
     * label.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.btnSelectSupplier.text = bean?.supplier
    }

}
