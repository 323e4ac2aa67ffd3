/*
 * Loads one goods record and lets the user edit and save it. The record's id comes from the intent
 * extra "id", and initData asks the view model for its details, then fills the form from the
 * observed result. Classification, unit, car type, supplier, barcode and picture are changed
 * through dialogs and callbacks. Each of these sets both the visible text and a matching id field,
 * and update() later reads those fields. Saving checks name, classification and unit before
 * calling commodityEdit. The observed save result closes the screen on errorCode 0 and otherwise
 * shows the error text.
 */
package brameTra.maintain

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import coil.load
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarType2DialogFragment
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
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.databinding.ActivityGoodsEditBinding
import com.dorrora.inventory.dialog.SelectClassify2DialogFragment
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import com.dorrora.inventory.vm.GoodsVm
import com.dorrora.scene.R
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import com.qiniu.QiNiuManager

import cn.finalteam.galleryfinal.model.PhotoInfo

import brameTra.carManger.util.PhotoList
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

/**
 * Implements the classification, supplier and unit dialog listener interfaces, so those dialogs
 * can report a choice straight back to this activity.
 */
class GoodsEditActivity : BaseActivity<GoodsVm, ActivityGoodsEditBinding>(),
    View.OnClickListener,
    SelectClassify2DialogFragment.IOnClassifyClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,
    SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {
    /**
     * Classification id kept as text. It is set by the detail observer or onClassifyClick, and
     * update() refuses to save while it is empty, then converts it with toInt.
     */
    private var mGoodsClassifyId: String = ""
    /**
     * Unit id kept as text. It is filled the same way as the classification id and is also passed
     * to the unit dialog as "unitId" so that dialog knows the current value.
     */
    private var mGoodsUnitId: String = ""
    /**
     * Comma-joined supplier ids, for example suppliers 3 and 7 give "3,7". It is sent unchanged on
     * save and stays null until the detail or the supplier dialog sets it.
     */
    private var mGoodsSupplierIds: String? = null
    /**
     * Suppliers last confirmed in the supplier dialog; only onSupplierSureClick assigns it. Their
     * ids are handed back to that dialog as the preselection.
     */
    private var mListSupplier: ArrayList<SupplierBean> = ArrayList()
    /**
     * Null until a picture upload succeeds. Save sends its remoteFileName, so without a new upload
     * the image name passed on is null.
     */
    var mUploadBean: UploadBean? = null
    /**
     * Car model ids as a single string, taken from the detail or from the car type dialog, and
     * sent unchanged on save.
     */
    private var mCarType: String? = null


    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
        // Account type 14 gets a different label and hint for the car type row. Every other
        // account type gets the inventory labels.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.text_8_16_0_43)
            v.tvCarType.hint = getString(R.string.text_9_0_0_119)
        } else {
            v.tvCarTypeTips.text = getString(R.string.inventory_01)
            v.tvCarType.hint = getString(R.string.inventory_02)
        }
        // The price labels append the currency unit in brackets. A base label L and unit U give
        // "L(U)".
        v.tvInPriceTips.text = StringUtil.contact(
            getString(R.string.text_9_0_0_890),
            "(",
            moneyUnit(this),
            ")"
        )
        v.tvSellPriceTips.text = StringUtil.contact(
            getString(R.string.text_9_0_0_891),
            "(",
            moneyUnit(this),
            ")"
        )
    }

    override fun initClick() {
        v.tvGoodsClassify.setOnClickListener(this)
        v.tvGoodsUnit.setOnClickListener(this)
        v.tvCarType.setOnClickListener(this)
        v.tvGoodsSupplier.setOnClickListener(this)
        v.btnScan.setOnClickListener(this)
        v.btnPic.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        // The list is cleared before filling, so calling initData again does not add the same
        // permissions twice.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU) on, images are read with READ_MEDIA_IMAGES. Older versions
        // ask for WRITE_EXTERNAL_STORAGE instead. Camera is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // A missing "id" extra falls back to 0. The same extra is read again in update(), so load
        // and save target the same record.
        vm.goodsDetail(intent.getIntExtra("id", 0), false)

        vm.mGoodsDetailData.observe(this) {
            // The form is filled only when errorCode is 0; any other code leaves it empty.
            if (it.errorCode == 0) {

                it.results.let { result ->
                    v.etGoodsName.setText(result.name)
                    v.etGoodsCode.setText(result.commodityNumber)
                    v.tvGoodsClassify.text = result.commodityTypeName
                    // The server ids are stored here, so saving without touching a dialog resends
                    // the original classification, unit, car types and suppliers.
                    mGoodsClassifyId = result.commodityTypeId.toString()
                    v.tvGoodsUnit.text = result.unitName
                    mGoodsUnitId = result.unit.toString()
                    mCarType = result.carModelIds
                    v.tvCarType.text = result.carModelName
                    v.tvGoodsSupplier.text = result.supplierName
                    mGoodsSupplierIds = result.supplierIds
                    v.cbCollect.isChecked = result.isCollect == 1
                    v.etCode.setText(result.barCode)
                    // An existing image is shown but mUploadBean is not set, so only a new upload
                    // changes the image name sent on save. The load uses a placeholder, a
                    // crossfade and 5 dp corners on all four sides.
                    if (!result.image.isNullOrEmpty()) {
                        v.imgGoods.load(result.image) {
                            crossfade(true)
                            placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)
                            transformations(
                                RoundedCornersTransformation(
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat(),
                                    DpUtil.dp2px(5).toFloat()
                                )
                            )
                        }
                    }
                    // Flags map 1 to checked or "on" text and any other value to unchecked or the
                    // closed text. Serial and batch status are only displayed; update() does not
                    // send them.
                    v.cbStatus.isChecked = result.status == 1
                    v.tvSerialStatus.text = if (result.enableSerial == 1)
                        getString(R.string.text_9_0_0_518) else getString(com.dorrora.common.R.string.closed)
                    v.tvBatchStatus.text = if (result.enableBatch == 1)
                        getString(R.string.text_9_0_0_518) else getString(com.dorrora.common.R.string.closed)
                    // Numeric values are written with toString, and update() sends back whatever
                    // text these fields hold when saving.
                    v.etGoodsNumLow.setText(result.lowerLimit.toString())
                    v.etDay.setText(result.procurementCycle.toString())
                    v.etInPrice.setText(result.buyingPrice.toString())
                    v.etSalePrice.setText(result.sellingPrice.toString())
                    v.etRemark.setText(result.remark)
                }
            }
        }

        vm.mGoodsAddData.observe(this) {
            // On success the activity finishes and then shows the server message as toast type 1.
            // On failure it stays open and shows the message as type 2.
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }
    }

    override fun onClick(v: View) {
        // Here v is the clicked View, which shadows the binding property of the same name. Ids are
        // matched against the net.peldevia.bsms resource class.
        when (v.id) {
            net.peldevia.bsms.R.id.tv_goods_classify -> {
                SelectClassify2DialogFragment().apply {
                    setOnClassifyClickListener(this@GoodsEditActivity)
                    show(supportFragmentManager, "SelectClassify2DialogFragment")
                }
            }

            net.peldevia.bsms.R.id.tv_goods_unit -> {
                SelectGoodsUnitDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("unitId", mGoodsUnitId)
                    }
                    setOnGoodsUnitClickListener(this@GoodsEditActivity)
                    show(supportFragmentManager, "SelectGoodsUnitDialogFragment")
                }

            }
            net.peldevia.bsms.R.id.tv_car_type->{
                SelectCarType2DialogFragment().apply {
                    setOnActionListener(object : SelectCarType2DialogFragment.ActionListener {
                        override fun onSureClick(carTypeIds: String, carTypeNames: String) {
                            mCarType = carTypeIds
                            this@GoodsEditActivity.v.tvCarType.text = carTypeNames
                        }
                    })
                    show(supportFragmentManager, "SelectCarType2DialogFragment")
                }
            }
            net.peldevia.bsms.R.id.tv_goods_supplier -> {
                SelectSupplierDialogFragment().apply {
                    setOnSupplierSureListener(this@GoodsEditActivity)
                    // The ids of the previously confirmed suppliers are sent as an Integer list
                    // under "supplierIds", together with listType 2.
                    val listId: ArrayList<Int> = ArrayList()
                    mListSupplier.forEach {
                        listId.add(element = it.id)
                    }
                    val bundle = Bundle()
                    bundle.putIntegerArrayList("supplierIds", listId)
                    bundle.putInt("listType", 2)
                    arguments = bundle
                    show(supportFragmentManager, "SelectSupplierDialogFragment")
                }
            }

            net.peldevia.bsms.R.id.btn_scan -> {
                scanGoods()
            }

            net.peldevia.bsms.R.id.btn_pic -> {
                selectUploadPic()
            }

            net.peldevia.bsms.R.id.btn_save -> {
                update()
            }
        }
    }

    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.tvGoodsClassify.text = bean?.name
        // The id is stored as text for the toInt conversion done in update().
        mGoodsClassifyId = bean?.id.toString()
    }

    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvGoodsUnit.text = bean.unitName
        mGoodsUnitId = bean.unitId.toString()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A resultCode of -1 is RESULT_OK, and the scanned text under
     * "codedContent" replaces the barcode field.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data != null && it.resultCode == -1) {
            val r = it.data?.getStringExtra("codedContent")
            v.etCode.setText(r)
        }
    }


    /**
     * Filled in initData and used by both the picture and the scan requests, so each asks for
     * camera plus the image or storage permission.
     */
    private val permissionList: ArrayList<String> = ArrayList()

    /**
     * 选择上传方式
     */
    private fun selectUploadPic() {
        // Nothing happens unless every permission in the list is granted. Then a list of picture
        // sources is shown, and the second argument to selectCameraOrAlbum is true when the chosen
        // item's id is 1.
        applyPermissions(this@GoodsEditActivity,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        CustomListDialog(this@GoodsEditActivity,
                            getString(R.string.please_select_a_method),
                            PhotoList.getList(this@GoodsEditActivity),
                            object : ICustomDialog {
                                override fun setModel(selectKvModel: SelectKv) {
                                    selectCameraOrAlbum(
                                        false, selectKvModel.id == 1,
                                        object : AlbumActionListener {
                                            override fun onHandlerSuccess(
                                                requestCode: Int,
                                                list: List<PhotoInfo>
                                            ) {
                                                // Only the first returned photo is uploaded.
                                                val photoPath = list[0].photoPath
                                                // The loading indicator stays up until one of the
                                                // two upload callbacks dismisses it.
                                                showLoading(getString(R.string.text_9_0_0_1160))
                                                QiNiuManager.updateImage(
                                                    photoPath,
                                                    object : IQiNiuListener {
                                                        override fun onSuccess(
                                                            results: String,
                                                            fileName: String,
                                                            domain: String
                                                        ) {
                                                            mUploadBean = UploadBean()
                                                            mUploadBean?.remoteAccessUrl =
                                                                "http://$domain/$fileName"
                                                            mUploadBean?.remoteFileName = fileName
                                                            v.imgGoods.load(mUploadBean?.remoteAccessUrl)
                                                            dismissLoading()
                                                        }

                                                        override fun onFail(results: String) {
                                                            // A failed upload keeps any earlier mUploadBean and
                                                            // shows toast type 2.
                                                            dismissLoading()
                                                            ToastUtil.showText(
                                                                this@GoodsEditActivity,
                                                                getString(R.string.upload_failure),
                                                                2
                                                            )
                                                        }

                                                    }
                                                )
                                            }

                                            override fun onHandlerFailure(
                                                requestCode: Int, errorMsg: String
                                            ) {

                                            }

                                        },
                                    )
                                }

                                override fun setCancel() {
                                }

                                override fun clickConfirmed(selectStr: String) {
                                }

                            }).show()
                    }
                }
            }
        )
    }


    /**
     * 扫一扫
     */
    private fun scanGoods() {
        applyPermissions(this@GoodsEditActivity,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        // After permission is granted, the capture screen is started through
                        // mStartActivity, and its result fills the barcode field.
                        val intent =
                            Intent(this@GoodsEditActivity, CaptureActivity::class.java)
                        mStartActivity.launch(intent)
                    }
                }
            }
        )
    }

    private fun update() {
        val name = v.etGoodsName.text.toString().trim()

        // Checks run in the order name, classification, unit. The first one that fails shows a
        // type 3 toast and stops the save.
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
        // Empty optional text fields are sent as null, for example an empty remark or price.
        // Checkboxes become 1 or 0, and the numeric fields go as raw strings.
        vm.commodityEdit(
            intent.getIntExtra("id", 0),
            name,
            mGoodsClassifyId.toInt(),
            mGoodsUnitId.toInt(),
            mGoodsSupplierIds,
            v.etCode.text.toString().ifEmpty { null },
            v.etGoodsCode.text.toString().ifEmpty { null },
            mUploadBean?.remoteFileName,
            v.etGoodsNumLow.text.toString().ifEmpty { null },
            v.etDay.text.toString().ifEmpty { null },
            v.etInPrice.text.toString().ifEmpty { null },
            v.etSalePrice.text.toString().ifEmpty { null },
            if (v.cbStatus.isChecked) 1 else 0,
            v.etRemark.text.toString().ifEmpty { null },
            mCarType,
            if (v.cbCollect.isChecked) 1 else 0
        )
    }

    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        mListSupplier = mList as ArrayList<SupplierBean>
        // Each name is written after a leading comma, and the first character is then dropped.
        // Suppliers A and B give "A,B", while an empty list gives "".
        StringBuilder().run {
            mListSupplier.forEach {
                append(",")
                append(it.supplier)
            }
            val str = toString().run {
                if (isNotEmpty()) {
                    substring(1)
                } else this
            }
            v.tvGoodsSupplier.text = str
        }

        // Builds the ids the same way, so ids 3 and 7 give "3,7". An empty selection sets
        // mGoodsSupplierIds to "" rather than null.
        StringBuilder().run {
            mListSupplier.forEach {
                append(",")
                append(it.id)
            }
            val str = toString().run {
                if (isNotEmpty()) {
                    substring(1)
                } else this
            }
            mGoodsSupplierIds = str
        }

    }


}
