/*
 * Screen for adding one fixed-asset goods record: the user types name, type, price and remark,
 * picks a classify, unit and suppliers through dialogs, can attach one photo uploaded to Qiniu,
 * and submits through FixedAssetsVm.commodityAdd. Each dialog callback writes its chosen id into a
 * private field, and commit later validates and sends those fields. The photo path runs from
 * selectUploadPic (permissions) to selectPhoto (source choice and upload), which fills
 * mUploadBean. initData observes vm.mNoResultData; on errorCode 0 it posts a REFRESH event over
 * EventBus and closes the screen.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import coil.load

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
import com.dorrora.inventory.databinding.ActivityFixedAssetsGoodsAddBinding
import com.dorrora.inventory.dialog.SelectGoodsUnitDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierDialogFragment
import com.dorrora.inventory.model.GoodsUnitBean

import brameTra.carManger.util.PhotoList
import brameTra.fix.dialog.SelectClassify3DialogFragment
import brameTra.fix.vm.FixedAssetsVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager

import net.peldevia.bsms.R

import org.greenrobot.eventbus.EventBus

/**
 * @desc 固定资产-商品添加
 */
class FixedAssetsGoodsAddActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsAddBinding>(),
    View.OnClickListener,
    SelectClassify3DialogFragment.IOnClassifyClickListener,
    SelectSupplierDialogFragment.IOnSupplierSureClickListener,
    SelectGoodsUnitDialogFragment.IOnGoodsUnitClickListener {

    /**
     * Null means no photo is attached; upload success creates or updates it, the delete button
     * clears it, and commit sends only its remote file name.
     */
    var mUploadBean: UploadBean? = null //照片信息
    /**
     * Empty until the classify dialog reports a choice; commit blocks submission while it is empty
     * and converts it with toInt otherwise.
     */
    private var mGoodsClassifyId = ""
    private var mGoodsUnitId = ""
    /**
     * Comma-joined supplier ids, for example ids 3 and 7 give "3,7"; stays null until the supplier
     * dialog is confirmed, and is then sent as is.
     */
    private var mGoodsSupplierIds: String? = null
    /**
     * Last confirmed supplier selection, whose ids are handed back to the dialog so it can
     * preselect them when reopened.
     */
    private var mListSupplier = ArrayList<SupplierBean>()  // 供应商


    /**
     * Filled in initData and passed to applyPermissions each time the photo button is pressed.
     */
    private val mPermissionList = ArrayList<String>()

    override fun initView() {
        title = getString(com.dorrora.common.R.string.text_9_0_0_1106)
    }

    override fun initClick() {
        v.run {
            tvGoodsClassify.setOnClickListener(this@FixedAssetsGoodsAddActivity)
            tvGoodsUnit.setOnClickListener(this@FixedAssetsGoodsAddActivity)
            tvGoodsSupplier.setOnClickListener(this@FixedAssetsGoodsAddActivity)
            btnPic.setOnClickListener(this@FixedAssetsGoodsAddActivity)
            btnSave.setOnClickListener(this@FixedAssetsGoodsAddActivity)
            btnDelete.setOnClickListener(this@FixedAssetsGoodsAddActivity)
        }
    }

    override fun initData() {
        mPermissionList.run {
            clear()
            add(Manifest.permission.CAMERA)
            // From Android 13 (TIRAMISU) image access is requested as READ_MEDIA_IMAGES; older
            // versions request WRITE_EXTERNAL_STORAGE instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Errors keep the form open so the user can retry; only errorCode 0 counts as success.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // Lets any EventBus subscriber to EventCode.REFRESH reload its goods list before
                // this screen finishes.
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
            R.id.tv_goods_classify -> {
                SelectClassify3DialogFragment().apply {
                    this.setOnClassifyClickListener(this@FixedAssetsGoodsAddActivity)
                    show(this@FixedAssetsGoodsAddActivity.supportFragmentManager, "SelectClassify3DialogFragment")
                }
            }
            // 供应商
            R.id.tv_goods_supplier -> {
                val dialog = SelectSupplierDialogFragment()
                dialog.setOnSupplierSureListener(this@FixedAssetsGoodsAddActivity)
                // Collects the ids of the current selection so the dialog opens with them marked;
                // an empty list is passed when nothing was chosen yet.
                val ds = ArrayList<Int>()
                for (supplier in mListSupplier) {
                    ds.add(supplier.id)
                }
                dialog.arguments = Bundle().apply {
                    putIntegerArrayList("supplierIds", ds)
                    putInt("listType", 3)
                }
                dialog.show(this@FixedAssetsGoodsAddActivity.supportFragmentManager, "SelectSupplierDialogFragment")
            }
            //单位
            R.id.tv_goods_unit -> {
                val goodsUnitFragment = SelectGoodsUnitDialogFragment().apply {
                    arguments = Bundle().apply {
                        // Hands over the current unit id, which is an empty string before the
                        // first choice.
                        putString("unitId", mGoodsUnitId)
                    }
                }
                goodsUnitFragment.setOnGoodsUnitClickListener(this@FixedAssetsGoodsAddActivity)
                goodsUnitFragment.show(
                    this@FixedAssetsGoodsAddActivity.supportFragmentManager,
                    "SelectGoodsUnitDialogFragment"
                )
            }

            R.id.btn_pic -> selectUploadPic()
            R.id.btn_save -> commit()

            // Resets the photo: drops the upload data, restores the placeholder image and hides
            // this button, so commit then sends null for the picture.
            com.dorrora.carapply.R.id.btn_delete -> {
                mUploadBean = null
                this.v.imgGoods.run {
                    this.load(R.mipmap.icon_stock_add)
                }
                this.v.btnDelete.isVisible = false
            }
        }
    }


    // 选择商品分类回调
    override fun onClassifyClick(bean: GoodsClassifyBean.SubList?) {
        v.tvGoodsClassify.text = bean?.name
        // Kept as a string so commit can test for emptiness before converting it to Int.
        mGoodsClassifyId = bean?.id.toString()
    }

    // 选择商品单位回调
    override fun onGoodsUnitClick(bean: GoodsUnitBean) {
        v.tvGoodsUnit.text = bean.unitName
        // Same pattern as the classify id: stored as a string and converted in commit.
        mGoodsUnitId = bean.unitId.toString()
    }

    /**
     * 上传图片
     */
    private fun selectUploadPic() {
        // selectPhoto runs only when every listed permission is granted; a partial grant does
        // nothing here.
        applyPermissions(
            this,
            mPermissionList,
            getString(com.dorrora.scene.R.string.text_9_0_0_1067),
            getString(com.dorrora.scene.R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        selectPhoto()
                    }
                }
            }
        )
    }

    /**
     * 选择照片
     */
    private fun selectPhoto() {
        CustomListDialog(
            this, getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                // Cancel and confirm do nothing; the choice arrives only through setModel.
                override fun setCancel() {

                }

                override fun clickConfirmed(selectStr: String) {

                }

                override fun setModel(selectKvModel: SelectKv) {
                    // The second argument is true only when the chosen item from PhotoList.getList
                    // has id 1.
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        object : AlbumActionListener {
                            override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                                // Only the first returned photo is uploaded, so the record holds
                                // at most one picture.
                                val photoPath: String = list[0].photoPath
                                val loadText = getString(com.dorrora.scene.R.string.text_9_0_0_1160)
                                // The loading indicator is dismissed in both the success and the
                                // failure callback.
                                showLoading(loadText)
                                QiNiuManager.updateImage(photoPath, object : IQiNiuListener {
                                    override fun onSuccess(results: String, fileName: String, domain: String) {
                                        // An existing bean is reused, so a new upload overwrites
                                        // the previous URL and file name.
                                        if (mUploadBean == null) {
                                            mUploadBean = UploadBean()
                                        }
                                        // The URL is built from the returned domain and file name
                                        // over http and is only used to preview the image; commit
                                        // sends the file name.
                                        mUploadBean?.setRemoteAccessUrl("http://$domain/$fileName")
                                        mUploadBean?.setRemoteFileName(fileName)
                                        v.imgGoods.run {
                                            this.load(mUploadBean?.getRemoteAccessUrl())
                                        }
                                        v.btnDelete.isVisible = true
                                        dismissLoading()
                                    }

                                    override fun onFail(results: String) {
                                        dismissLoading()
                                        ToastUtil.showText(
                                            this@FixedAssetsGoodsAddActivity,
                                            getString(com.dorrora.scene.R.string.upload_failure),
                                            2
                                        )
                                    }

                                })
                            }

                            override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                                ToastUtil.showText(this@FixedAssetsGoodsAddActivity, errorMsg, 2)
                            }

                        })
                }
            }).show()
    }

    // 提交
    private fun commit() {
        // Checks run in order name, unit, classify; the first failure shows a toast and returns
        // without calling the view model.
        val goodName: String = v.etGoodsName.text.toString().trim()
        if (goodName.isEmpty()) {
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
        // Goods type is sent even when blank, while a blank price or remark becomes null; unit and
        // classify ids go as Int.
        vm.commodityAdd(
            goodName,
            v.etGoodsType.text.toString().trim(),
            mGoodsUnitId.toInt(),
            mGoodsClassifyId.toInt(),
            mGoodsSupplierIds,
            v.etInPrice.text.toString().ifEmpty { null },
            v.etRemark.text.toString().ifEmpty { null },
            mUploadBean?.getRemoteFileName()
        )

    }

    // 选择供应商回调
    override fun onSupplierSureClick(mList: List<SupplierBean>) {
        mListSupplier = mList as ArrayList<SupplierBean>
        // Each name is prefixed with a comma and substring(1) drops the leading one, e.g. names A
        // and B build ",A,B" and then "A,B" for display.
        var id = ""
        for (supplierBean in mListSupplier) {
            id += "," + supplierBean.supplier
        }
        if (id.isNotEmpty()) id = id.substring(1)
        v.tvGoodsSupplier.text = id

        // Ids are joined the same way; an empty selection yields "" rather than null for
        // mGoodsSupplierIds.
        var ids = ""
        for (supplierBean in mListSupplier) {
            ids += "," + supplierBean.id
        }
        if (ids.isNotEmpty()) ids = ids.substring(1)
        mGoodsSupplierIds = ids
    }
}
