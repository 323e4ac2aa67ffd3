/*
 * Edit screen for one fixed-asset goods record, identified by the "id" intent extra. initData asks
 * FixedAssetsVm for the record's detail and fills the form from it. It keeps the unit, classify
 * and supplier ids in fields, which the three picker dialogs overwrite through their callbacks. A
 * picked photo is uploaded through QiNiuManager and its URL is kept in mUploadBean. Save checks
 * the form and sends the fields with the same id to vm.commodityEdit; on a result with errorCode 0
 * a refresh event is posted and the screen closes.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View

import coil.load
import coil.transform.RoundedCornersTransformation

import cn.finalteam.galleryfinal.model.PhotoInfo

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.GoodsClassifyBean
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsEditBinding
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean
import com.dorrora.scene.R
import com.qiniu.QiNiuManager

import brameTra.carManger.util.PhotoList
import brameTra.fix.dialog.SelectClassify3DialogFragment
import brameTra.fix.vm.FixedAssetsVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import org.greenrobot.eventbus.EventBus

/**
 * 固定资产编辑商品
 */
@SuppressLint("SetTextI18n")
class FixedAssetsGoodsEditActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsEditBinding>(),
    View.OnClickListener, SelectClassify3DialogFragment.IOnClassifyClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,
    SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {
    /**
     * Holds the image URL that commit sends; null means no image, which is sent as an empty
     * string.
     */
    var mUploadBean: UploadBean? = null
    /**
     * Kept as a string and turned into an Int in commit; an empty value means none is chosen, and
     * commit stops there with a toast.
     */
    private var mGoodsClassifyId: String = ""
    private var mGoodsUnitId: String = ""
    private var mListSupplier: ArrayList<SupplierBean> = ArrayList()
    /**
     * Comma-joined supplier ids, taken from the detail and replaced when the supplier dialog is
     * confirmed; passed to the save call as they stand.
     */
    private var mGoodsSupplierIds: String? = null
    /**
     * Filled in initData, so it must run before the picture button's permission request reads it.
     */
    private val mPermissionList: ArrayList<String> = ArrayList()

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.edit))
    }


    override fun initClick() {
        v.tvGoodsClassify.setOnClickListener(this)
        v.tvGoodsUnit.setOnClickListener(this)
        v.tvGoodsSupplier.setOnClickListener(this)
        v.btnPic.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
        v.btnDelete.setOnClickListener(this)
    }

    override fun initData() {
        mPermissionList.clear()
        mPermissionList.add(Manifest.permission.CAMERA)
        // API 33 and above ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE. The camera is asked for on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        vm.goodsDetail(intent.getIntExtra("id", 0), false)
        vm.mGoodsDetailData.observe(this) {
            if (it.errorCode == 0) {
                val results = it.results
                v.etGoodsName.setText(results.name)
                v.etGoodsType.setText(results.commodityNumber)
                v.tvGoodsUnit.setText(results.unitName)
                // String template of the numeric unit, e.g. 7 becomes "7", which commit turns back
                // into 7 with toInt.
                mGoodsUnitId = "${results.unit}"
                v.tvGoodsClassify.setText(results.commodityTypeName)
                mGoodsClassifyId = "${results.commodityTypeId}"
                // Status 1 checks the switch, and any other value leaves it unchecked; commit
                // sends 1 or 0 back.
                v.cbSwitch.isChecked = results.status == 1
                v.tvGoodsSupplier.setText(results.supplierName)
                mGoodsSupplierIds = results.supplierIds
                if (!results.image.isNullOrEmpty()) {
                    // Created only when the record already has an image, so saving without a new
                    // photo sends the existing URL again.
                    if (mUploadBean == null) {
                        mUploadBean = UploadBean()
                    }
                    mUploadBean?.remoteAccessUrl = results.image
                    // Loads with a crossfade and a placeholder, rounding each corner by 5 dp
                    // converted to pixels.
                    v.imgGoods.load(results.image) {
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
                    // The delete button is shown only while an image is set.
                    v.btnDelete.visibility = View.VISIBLE
                } else {
                    v.btnDelete.visibility = View.GONE
                }
                v.etInPrice.setText("${results.buyingPrice}")
                v.etRemark.setText(results.remark)

            }
        }
        // On errorCode 0 the list is told to refresh, the screen finishes and the message is shown
        // with toast type 1; otherwise only the message is shown with type 2.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                //刷新商品
                EventBus.getDefault().post(EventMessage(EventCode.REFRESH, "刷新商品"))
                finish()
                ToastUtil.showText(mContext, it.errorStr, 1)
            } else {
                ToastUtil.showText(mContext, it.errorStr, 2)
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.tv_goods_classify -> {
                val fragment = SelectClassify3DialogFragment()
                fragment.setOnClassifyClickListener(this)
                fragment.show(supportFragmentManager, "SelectClassify3DialogFragment")
            }

            net.peldevia.bsms.R.id.tv_goods_unit -> {
                val fragment = SelectGoodsUnitDialogFragment()
                val bundle = Bundle()
                // Passes the current unit id, so the dialog gets the unit already chosen.
                bundle.putString("unitId", mGoodsUnitId)
                fragment.setOnGoodsUnitClickListener(this)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectGoodsUnitDialogFragment")
            }

            net.peldevia.bsms.R.id.tv_goods_supplier -> {
                val fragment = SelectSupplierDialogFragment()
                fragment.setOnSupplierSureListener(this)
                //传递已选择供应商
                val arrayList = ArrayList<Int>()
                for (supplierBean in mListSupplier) {
                    arrayList.add(supplierBean.id)
                }
                val bundle = Bundle()
                bundle.putIntegerArrayList("supplierIds", arrayList)
                bundle.putInt("listType", 3)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectSupplierDialogFragment")
            }

            net.peldevia.bsms.R.id.btn_pic -> {
                selectUploadPic()
            }

            net.peldevia.bsms.R.id.btn_save -> {
                commit()
            }

            com.dorrora.carapply.R.id.btn_delete -> {
                // Clearing the bean makes commit send an empty image URL, and the add icon
                // replaces the picture.
                mUploadBean = null
                this.v.imgGoods.load(net.peldevia.bsms.R.mipmap.icon_stock_add)
                this.v.btnDelete.visibility = View.GONE
            }
        }
    }

    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.tvGoodsClassify.setText(bean?.name)
        // Replaces the classify id only; the name and the id always change together.
        mGoodsClassifyId = "${bean?.id}"
    }

    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvGoodsUnit.text = bean.unitName
        mGoodsUnitId = "${bean.unitId}"
    }

    private fun selectUploadPic() {
        // The dialog opens only when every permission in mPermissionList is granted; a partial
        // grant does nothing.
        applyPermissions(mPermissionList, getString(R.string.text_9_0_0_1067),getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) { //拍照 相册
                        selectPhoto()
                    }
                }
            })
    }

    /**
     * 选择照片
     */
    private fun selectPhoto() {
        val list: MutableList<SelectKv> = PhotoList.getList(this)
        val customListDialog = CustomListDialog(this, getString(R.string.please_select_a_method), list, object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    // Cropping is allowed only when the chosen item's id is 1; both choices go
                    // through the same selectCameraOrAlbum call.
                    val allowCrop = selectKvModel.id == 1
                    selectCameraOrAlbum(false, allowCrop, object : AlbumActionListener {
                        override fun onHandlerSuccess(requestCode: Int,list: List<PhotoInfo>) {
                            // Only the first returned photo is uploaded.
                            val photoPath = list[0].photoPath
                            // The loading indicator is dismissed in both upload callbacks. The
                            // failure branch below shows no indicator because no upload has
                            // started.
                            showLoading(getString(R.string.text_9_0_0_1160))
                            QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                                override fun onSuccess(results: String,fileName: String, domain: String) {
                                    if (mUploadBean == null) {
                                        mUploadBean = UploadBean()
                                    }
                                    mUploadBean?.remoteAccessUrl = "http://$domain/$fileName"
                                    mUploadBean?.remoteFileName = fileName
                                    v.imgGoods.load(mUploadBean?.remoteAccessUrl)
                                    v.btnDelete.visibility = View.VISIBLE
                                    dismissLoading()
                                }

                                override fun onFail(results: String) {
                                    dismissLoading()
                                    ToastUtil.showText(
                                        this@FixedAssetsGoodsEditActivity,
                                        getString(R.string.upload_failure),
                                        2
                                    )
                                }
                            })
                        }

                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                            ToastUtil.showText(this@FixedAssetsGoodsEditActivity, errorMsg, 2)
                        }
                    })
                }

                override fun clickConfirmed(selectStr: String) { }

                override fun setCancel() {}
            })
        customListDialog.show()
    }

    private fun commit() {

        // Checks run in order: name, then unit, then classify. The first empty one shows its toast
        // and stops the save.
        val goodsName = v.etGoodsName.text.toString().trim()
        if (goodsName.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_8_12_11), 3)
            return
        }
        if (mGoodsUnitId.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_68), 3)
            return
        }
        if (mGoodsClassifyId.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_67), 3)
            return
        }
        // Uses the same "id" extra as the detail load, with 0 as the default. A blank price or
        // remark is sent as null, and a missing image as "".
        vm.commodityEdit(
            intent.getIntExtra("id", 0),
            goodsName,
            v.etGoodsType.text.toString().trim(),
            mGoodsUnitId.toInt(),
            mGoodsClassifyId.toInt(),
            if (v.cbSwitch.isChecked) 1 else 0,
            mGoodsSupplierIds,
            "${v.etInPrice.text}".ifEmpty { null },
            "${v.etRemark.text}".ifEmpty { null },
            mUploadBean?.remoteAccessUrl ?: "",
        )

    }

    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        // 多选
        mListSupplier = mList as ArrayList<SupplierBean>
        val pricewsb = StringBuilder()
        for (bean in mListSupplier) {
            // Each name is prefixed with a comma, and the leading one is cut off below. For
            // suppliers A (id 3) and B (id 5), the text is "A,B" and the ids are "3,5"; an empty
            // list gives "" for both.
            pricewsb.append(",").append(bean.supplier)
        }
        var priceNames = pricewsb.toString()
        //把第一个逗号截取掉
        if (priceNames.isNotEmpty()) {
            priceNames = priceNames.substring(1)
        }
        //拼接 供应商名称
        v.tvGoodsSupplier.setText(priceNames)
        val stringBuilder = StringBuilder()
        for (bean in mListSupplier) {
            stringBuilder.append(",").append(bean.id)
        }
        var ids = stringBuilder.toString()
        //把第一个逗号截取掉
        if (ids.isNotEmpty()) {
            ids = ids.substring(1)
        }
        //拼接 供应商id
        mGoodsSupplierIds = ids
    }
}
