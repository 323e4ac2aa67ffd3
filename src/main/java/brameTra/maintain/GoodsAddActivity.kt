/*
 * A form screen for creating a goods record. It collects a name, classification, unit, suppliers,
 * vehicle types, codes, prices, stock entries, an uploaded image and several flags, then passes
 * them all to the view model's commodityAdd. Dialog fragments report each choice back through
 * listener callbacks, which store the picked IDs in fields that commit reads later. One result
 * launcher receives both the stock list from GoodsStockSetActivity and the scanned code from
 * CaptureActivity, and tells them apart by result code. The scan and photo actions request the
 * permissions that initData puts into permissionList, and initData also observes the add result.
 */
package brameTra.maintain

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarType2DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.moneyUnit
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.databinding.ActivityGoodsAddBinding
import com.dorrora.inventory.dialog.SelectClassify2DialogFragment
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import com.dorrora.inventory.model.StockAddBean
import com.dorrora.inventory.ui.activity.GoodsStockSetActivity
import com.dorrora.inventory.vm.GoodsVm
import com.dorrora.scene.R
import com.google.gson.Gson
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import brameTra.carManger.util.PhotoList
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import org.greenrobot.eventbus.EventBus
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager

class GoodsAddActivity : BaseActivity<GoodsVm, ActivityGoodsAddBinding>(),
    View.OnClickListener,
    SelectClassify2DialogFragment.IOnClassifyClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,
    SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {

    /**
     * Comma-joined vehicle type IDs from SelectCarType2DialogFragment; null until a choice is
     * made, and sent to commodityAdd unchanged.
     */
    private var mCarType: String? = null
    /**
     * Comma-joined supplier IDs built in onSupplierSureClick, e.g. suppliers 3 and 7 give "3,7";
     * null until the supplier dialog confirms.
     */
    private var mGoodsSupplierIds: String? = null
    /**
     * Set only after a successful image upload; commit sends its remoteFileName, so a null bean
     * means no image is submitted.
     */
    var mUploadBean: UploadBean? = null
    /**
     * An empty string means no classification has been picked; commit rejects that case and
     * converts any other value to Int.
     */
    private var mGoodsClassifyId = ""
    /**
     * Same empty-means-unset rule as the classification; the current value is also passed back to
     * the unit dialog under the key unitId.
     */
    private var mGoodsUnitId = ""
    /**
     * Holds the last confirmed supplier selection; its IDs are handed back to the supplier dialog
     * when it is reopened.
     */
    private var mListSupplier = ArrayList<SupplierBean>()
    /**
     * Stock entries returned by GoodsStockSetActivity, also sent back to it under StockList so
     * earlier entries travel with the next launch.
     */
    private var mStockList = ArrayList<StockAddBean>()


    /**
     * Shared by the stock and scan launches: result code 1000 carries a stock list and RESULT_OK
     * carries a scanned code. Results with no data Intent are ignored.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            data?.let {
                if (result.resultCode == 1000) {
                    //设置库存
                    mStockList = data.getParcelableArrayListExtra("StockList")!!
                    // Sums each entry's inventory as an Int for display, e.g. entries holding 2
                    // and 5 show 7 in tvGoodsNum.
                    var ints = 0
                    mStockList.forEach {
                        ints += it.inventory.toInt()
                    }
                    v.tvGoodsNum.text = ints.toString()
                } else if (result.resultCode == RESULT_OK) {
                    //设置扫码
                    val extras = data.getStringExtra("codedContent")
                    v.etCode.setText(extras)
                }
            }
        }

    /**
     * Used for both scanning and photo picking, so either action asks for every permission in this
     * list.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.text_9_0_0_1106))
        // Account type 14 gets a different label and hint on the vehicle type field than every
        // other account type.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.text_8_16_0_43)
            v.tvCarType.hint = getString(R.string.text_9_0_0_119)
        } else {
            v.tvCarTypeTips.text = getString(R.string.inventory_01)
            v.tvCarType.hint = getString(R.string.inventory_02)
        }
        // Price labels take the form label(unit), with the unit supplied by moneyUnit for this
        // context.
        v.tvInPriceTips.text =
            StringUtil.contact(
                getString(R.string.text_9_0_0_890),
                "(",
                moneyUnit(this),
                ")"
            )
        v.tvSellPriceTips.text =
            StringUtil.contact(
                getString(R.string.text_9_0_0_891),
                "(",
                moneyUnit(this),
                ")"
            )
    }

    override fun initClick() {
        v.btnSetStock.setOnClickListener(this)
        v.tvGoodsClassify.setOnClickListener(this)
        v.tvGoodsUnit.setOnClickListener(this)
        v.tvCarType.setOnClickListener(this)
        v.tvGoodsSupplier.setOnClickListener(this)
        v.btnScan.setOnClickListener(this)
        v.btnPic.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        // The quantity row is hidden while either the serial or the batch box is checked, and
        // shown only when both are clear. Checking the serial box also opens a confirmation
        // dialog.
        v.cbSerialNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbSerialNumberClick()
            }
            // The other box is checked too, so that clearing one box does not reveal the quantity
            // row while the other box is still checked.
            if (isChecked || v.cbBatchNumber.isChecked) {
                v.llGoodsNum.visibility = View.GONE
                v.line.visibility = View.GONE
            } else {
                v.llGoodsNum.visibility = View.VISIBLE
                v.line.visibility = View.VISIBLE
            }

        }
        v.cbBatchNumber.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cbBatchNumberClick()
            }
            if (isChecked || v.cbSerialNumber.isChecked) {
                v.llGoodsNum.visibility = View.GONE
                v.line.visibility = View.GONE
            } else {
                v.llGoodsNum.visibility = View.VISIBLE
                v.line.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sure leaves the box checked; setting an already checked box to true fires no change event,
     * so the dialog does not reopen. Cancel unchecks the box, which runs the listener again with
     * false and can restore the quantity row.
     */
    private fun cbSerialNumberClick() {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                v.cbSerialNumber.isChecked = true
            }
        })
        dialog.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
            override fun onCancelClick() {
                v.cbSerialNumber.isChecked = false
            }

        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_465))
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }


    /**
     * Mirrors cbSerialNumberClick for the batch box, using its own tip text.
     */
    private fun cbBatchNumberClick() {
        val dialog = TipsDialogFragment()
        dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
            override fun onSureClick(position: Int) {
                v.cbBatchNumber.isChecked = true
            }
        })
        dialog.setOnCancelClickListener(object : TipsDialogFragment.IOnCancelClickListener {
            override fun onCancelClick() {
                v.cbBatchNumber.isChecked = false
            }

        })
        val bundle = Bundle()
        bundle.putString("tips", getString(R.string.text_9_0_0_466))
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "TipsDialogFragment")
    }

    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU) images are read with READ_MEDIA_IMAGES; older versions
        // request WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // With errorCode 0, the screen posts an EventBus REFRESH message, closes, and shows the
        // returned text with toast type 1. Any other code shows the text with type 2 and leaves
        // the form open.
        vm.mGoodsAddData.observe(this) {
            if (it.errorCode == 0) {
                EventBus.getDefault().post(
                    EventMessage(EventCode.REFRESH, "刷新商品")
                )
                finish()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    /**
     * Dispatches on view IDs from the net.peldevia.bsms R class; the parameter v shadows the
     * binding property v inside this method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_set_stock -> {
                val intent = Intent(this, GoodsStockSetActivity::class.java)
                intent.putParcelableArrayListExtra("StockList", mStockList)
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.btn_save -> commit()
            net.peldevia.bsms.R.id.btn_scan -> scanGoods()
            net.peldevia.bsms.R.id.btn_pic -> selectUploadPic()
            net.peldevia.bsms.R.id.tv_goods_classify -> {
                val dialog = SelectClassify2DialogFragment()
                dialog.setOnClassifyClickListener(this)
                dialog.show(supportFragmentManager, "SelectClassify2DialogFragment")
            }

            net.peldevia.bsms.R.id.tv_car_type -> {
                val dialog = SelectCarType2DialogFragment()
                dialog.setOnActionListener(object : SelectCarType2DialogFragment.ActionListener {
                    override fun onSureClick(carTypeIds: String, carTypeNames: String) {
                        mCarType = carTypeIds
                        // Qualified with the activity because the onClick parameter v hides the
                        // binding here.
                        this@GoodsAddActivity.v.tvCarType.text = carTypeNames
                    }
                })
                dialog.show(supportFragmentManager, "SelectCarType2DialogFragment")
            }

            net.peldevia.bsms.R.id.tv_goods_supplier -> {
                val dialog = SelectSupplierDialogFragment()
                dialog.setOnSupplierSureListener(this)
                // The IDs of the current selection are sent under supplierIds, along with listType
                // 2.
                val idList = java.util.ArrayList<Int>()
                mListSupplier.forEach {
                    idList.add(it.id)
                }
                val bundle = Bundle()
                bundle.putIntegerArrayList("supplierIds", idList)
                bundle.putInt("listType", 2)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectSupplierDialogFragment")
            }

            net.peldevia.bsms.R.id.tv_goods_unit -> {
                val dialog = SelectGoodsUnitDialogFragment()
                val bundle = Bundle()
                bundle.putString("unitId", mGoodsUnitId)
                dialog.setOnGoodsUnitClickListener(this)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "SelectGoodsUnitDialogFragment")
            }
        }
    }

    /**
     * Stores the chosen sub-classification's id as a string, which commit turns back into an Int.
     */
    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.tvGoodsClassify.text = bean?.name
        mGoodsClassifyId = bean?.id.toString()
    }

    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvGoodsUnit.text = bean.unitName
        mGoodsUnitId = bean.unitId.toString()
    }

    /**
     * Continues to the photo dialog only when every requested permission is granted; a partial
     * grant does nothing.
     */
    private fun selectUploadPic() {
        this.applyPermissions(
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        selectPhoto()
                    }
                }
            })
    }

    /**
     * 选择图片
     */
    private fun selectPhoto() {
        val context: Context = this
        val dialog = CustomListDialog(
            context,
            getString(R.string.please_select_a_method),
            PhotoList.getList(context),
            object : ICustomDialog {
                // Whether the chosen item's id equals 1 is passed as the second flag to
                // selectCameraOrAlbum.
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(
                                requestCode: Int,
                                resultList: List<PhotoInfo>
                            ) {
                                // Only the first returned photo is uploaded; the loading indicator
                                // stays up until a QiNiu callback dismisses it, on success or
                                // failure.
                                showLoading(getString(R.string.text_9_0_0_1160))
                                QiNiuManager.updateImage(resultList[0].photoPath, object : IQiNiuListener {
                                    override fun onSuccess(results: String, fileName: String, domain: String) {
                                        mUploadBean = UploadBean()
                                        mUploadBean?.remoteAccessUrl = "http://" + domain + "/" + fileName
                                        mUploadBean?.remoteFileName = fileName
                                        v.imgGoods.load(mUploadBean?.remoteAccessUrl)
                                        dismissLoading()
                                    }

                                    override fun onFail(results: String) {
                                        dismissLoading()
                                        ToastUtil.showText(
                                            this@GoodsAddActivity,
                                            getString(R.string.upload_failure),
                                            2
                                        )
                                    }
                                })
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@GoodsAddActivity, errorMsg, 2)
                            }
                        })
                }

                override fun clickConfirmed(selectStr: String) {}
                override fun setCancel() {}
            })
        dialog.show()
    }

    /**
     * Uses the same permission list as photo picking; the scanned text comes back through
     * mStartActivity with RESULT_OK under the codedContent extra.
     */
    private fun scanGoods() {
        this.applyPermissions(
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        val intent = Intent(this@GoodsAddActivity, CaptureActivity::class.java)
                        mStartActivity.launch(intent)
                    }
                }
            })
    }

    /**
     * Checks run in the order name, classification, unit; the first failure shows a type 3 toast
     * and stops before anything is sent.
     */
    private fun commit() {
        val name = v.etGoodsName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_69), 3)
            return
        }
        if (mGoodsClassifyId.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_67), 3)
            return
        }
        if (mGoodsUnitId.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_68), 3)
            return
        }
        // Empty optional text fields are sent as null rather than as empty strings.
        vm.commodityAdd(
            name,
            mGoodsClassifyId.toInt(),
            mGoodsUnitId.toInt(),
            mGoodsSupplierIds,
            v.etCode.text.toString().ifEmpty { null },
            v.etGoodsCode.text.toString().ifEmpty { null },
            mUploadBean?.remoteFileName,
            v.etGoodsNumLow.text.toString().ifEmpty { null },
            v.etDay.text.toString().ifEmpty { null },
            if (v.cbBatchNumber.isChecked || v.cbSerialNumber.isChecked) null else v.tvGoodsNum.text.toString()
                .ifEmpty { null },
            v.etInPrice.text.toString().ifEmpty { null },
            v.etSalePrice.text.toString().ifEmpty { null },
            if (v.cbSerialNumber.isChecked) "1" else "0",
            if (v.cbBatchNumber.isChecked) "1" else "0",
            v.etRemark.text.toString().ifEmpty { null },
            if (v.cbBatchNumber.isChecked || v.cbSerialNumber.isChecked || "[]" == Gson().toJson(
                    mStockList
                )
            ) null else Gson().toJson(mStockList).ifEmpty { null },
            mCarType,
            if (v.cbCollect.isChecked) 1 else 0
        )
    }

    /**
     * Each name and each ID gets a leading comma, and then the first character is dropped, e.g.
     * names A and B give ",A,B" and then "A,B". An empty list leaves an empty string, so
     * mGoodsSupplierIds becomes "" rather than null.
     */
    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        mListSupplier = mList as ArrayList<SupplierBean>
        val sbSupplier = StringBuilder()
        mListSupplier.forEach {
            sbSupplier.append(",")
            sbSupplier.append(it.supplier)
        }
        var getSupplier = sbSupplier.toString()
        if (getSupplier.isNotEmpty()) {
            getSupplier = getSupplier.substring(1)
        }
        v.tvGoodsSupplier.text = getSupplier

        val sbSupplierIds = StringBuilder()
        mListSupplier.forEach {
            sbSupplierIds.append(",")
            sbSupplierIds.append(it.id)
        }
        var getSupplierIds = sbSupplierIds.toString()
        if (getSupplierIds.isNotEmpty()) {
            getSupplierIds = getSupplierIds.substring(1)
        }
        mGoodsSupplierIds = getSupplierIds
    }
}
