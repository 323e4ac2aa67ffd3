/*
 * Records fixed assets leaving a warehouse as no longer useful. The user picks a signer and a
 * warehouse through dialogs, adds goods from a selection screen, edits each goods row in a dialog,
 * attaches pictures and enters a reason. On submit, the fields are checked in order, pictures are
 * uploaded one by one through QiNiuManager, and everything is sent through
 * FixedAssetsVm.assetsExWarehouse. The picture grid keeps an empty placeholder item that opens the
 * camera or album, and new pictures are inserted before it. mCurrentPos links a tapped goods row
 * to the dialog callbacks that later edit or delete it.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectSignerDialogFragment
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.google.gson.Gson
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager
import java.io.Serializable
import java.util.Locale
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAddGoodsUseAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPicAdapter
import brameTra.fix.dialog.FixedAssetsSelectGoodsUselessDialogFragment
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.DateUtil.DatesActivity
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityFixedAssetsStockUselessBinding

/**
 * Acts as the click listener for its own views and as the callback target for the goods, signer
 * and warehouse dialogs it opens.
 */
class FixedAssetsStockUselessActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsStockUselessBinding>(),
    View.OnClickListener,
    FixedAssetsSelectGoodsUselessDialogFragment.IOnFuncClickListener,
    SelectSignerDialogFragment.ActionListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {

    /**
     * Goods rows on screen. Its data is the single source for the totals line, for dialog edits
     * and for the goods list that gets submitted.
     */
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAddGoodsUseAdapter
    /**
     * Picture grid adapter. Its data mixes picked or remote pictures with empty beans, and an
     * empty bean acts as the add button.
     */
    lateinit var mPicAdapter: FixedAssetsUploadPicAdapter

    /**
     * Replaced by each goods-selection result. onSureClick appends an edited row to it when the
     * row is absent, and does nothing while it is null.
     */
    private var mSelectGoodsList: ArrayList<FixedAssetsGoodsBean>? = null
    /**
     * Seed date handed to the date picker; it starts at today's date.
     */
    private var mDateFrom: String = DateUtil.getCurrentDate()

    /**
     * Backing list passed to mPicAdapter in initData. It is seeded with one empty bean so the grid
     * opens with a single add slot.
     */
    private val mPicList = ArrayList<FixedAssetsUploadBean>()

    /**
     * Stays null until a warehouse is chosen. Submitting and selecting goods both refuse while it
     * is null, and dialogs receive -1 instead.
     */
    private var mWarehouseId: Int? = null
    /**
     * User key of the chosen signer. Submit stops with a toast while it is null.
     */
    private var mCustomerId: String? = null
    /**
     * Permissions requested before picking a picture. They are filled per API level in initData.
     */
    private val mPermissionList = ArrayList<String>()

    /**
     * Index into the path list during a chained upload. It is reset to 0 with mUploadUrlList
     * cleared before each submit, so a retry starts from the first picture.
     */
    private var mCurrentUploadIndex = 0
    private var mUploadUrlList: ArrayList<String> = ArrayList()

    /**
     * Shared launcher for the goods and date screens. Only result code 101 is handled: the
     * returned goods are appended to the existing rows, so selecting twice accumulates rows.
     */
    private val mActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == 101) {

                mSelectGoodsList = data?.getParcelableArrayListExtra("selectGoodsList")

                if (!mSelectGoodsList.isNullOrEmpty()) {
                    mGoodsSelectAdapter.addData(mSelectGoodsList!!)
                }
                showBottomValue()
            }
        }

    /**
     * Goods are shown as a vertical list and pictures as a three-column grid with 6dp spacing,
     * converted to pixels.
     */
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_196))
        mGoodsSelectAdapter = FixedAssetsStockAddGoodsUseAdapter()
        v.rvGoods.layoutManager = LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter

        mPicAdapter = FixedAssetsUploadPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
    }

    override fun initData() {
        // Cleared first so that a repeated initData does not add the same permission twice.
        mPermissionList.clear()
        mPermissionList.add(Manifest.permission.CAMERA)
        // On API 33 and later image access uses READ_MEDIA_IMAGES; older levels request
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        mPicList.add(FixedAssetsUploadBean())
        mPicAdapter.setNewInstance(mPicList)

        // Result of the submit call. Loading is dismissed in every case, the screen closes only
        // when errorCode is 0, and the message is toasted either way.
        vm.mNoResultData.observe(this) {
            dismissLoading()
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this@FixedAssetsStockUselessActivity, it.errorStr, it.errorCode)
        }
    }

    /**
     * Only these four views get listeners here. The goods and picture adapters get item handlers
     * below.
     */
    override fun initClick() {
        v.tvSignUser.setOnClickListener(this)
        v.tvWarehouseName.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)

        // Saves the tapped position so onDeleteClick and onSureClick know which row to change. The
        // dialog receives the bean and the warehouse id, or -1 when none is set.
        mGoodsSelectAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPos = position

            val bean = mGoodsSelectAdapter.data[position]
            val dialog = FixedAssetsSelectGoodsUselessDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("GoodsBean", bean)
                    putInt("WarehouseId", mWarehouseId ?: -1)
                }
                setOnFuncClickListener(this@FixedAssetsStockUselessActivity)
            }
            dialog.show(supportFragmentManager, "FixedAssetsSelectGoodsUselessDialogFragment")
        }

        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPicAdapter.data[position]
            // A bean with neither a local path nor a remote URL is the add slot, so tapping it
            // asks for permissions and picks a picture. Any other bean opens the preview at that
            // position.
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(
                    this,
                    mPermissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    object : com.dorrora.common.ext.ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) selectUploadPic()
                        }
                    }
                )
            } else {
                imagePreview(this, mPicAdapter.getPicsUpload(), position)
            }
        }

        // After a delete, the remaining items are scanned for an empty bean. If none is left, one
        // is appended so the user can still add. For example, [a, b, empty] minus a leaves [b,
        // empty], and nothing is appended.
        mPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.dorrora.carapply.R.id.btn_delete) {
                mPicAdapter.removeAt(position)
                var isAdd = true
                mPicAdapter.data.forEach { bean ->
                    if (bean.remoteAccessUrl.isNullOrEmpty() && bean.originFilePath.isNullOrEmpty()) {
                        isAdd = false
                    }
                }
                if (isAdd) {
                    mPicAdapter.addData(FixedAssetsUploadBean())
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Checks run in order: signer, warehouse, at least one goods row, then a non-blank
            // reason. The first one that fails shows its toast and stops the submit.
            R.id.btn_commit -> {
                if (mCustomerId == null) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_8_12_23), 3)
                    return
                }
                if (mWarehouseId == null) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_8_12_04), 3)
                    return
                }

                val commitGoodsList = mutableListOf<GoodsCommitBean>()
                mGoodsSelectAdapter.data.forEach { goods ->
                    commitGoodsList.add(
                        GoodsCommitBean().apply {
                            id = goods.id
                            number = goods.operaNum
                            // Prices are fixed to two decimals with a dot separator whatever the
                            // device locale, so 3.456 becomes "3.46".
                            price = "%.2f".format(Locale.US, goods.onePrice)
                            totalPrice = "%.2f".format(Locale.US, goods.buyingPrice)
                            list = goods.list
                        }
                    )
                }

                if (commitGoodsList.isEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_66), 3)
                    return
                }

                // The trimmed remark serves as the reason. upload reads the EditText again when it
                // finally submits.
                val reson = v.etRemark.text.toString().trim()
                if (reson.isEmpty()) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_685), 3)
                    return
                }

                mCurrentUploadIndex = 0
                mUploadUrlList.clear()
                // If no picture paths exist, the request goes out at once with null for pictures.
                // Otherwise a loading dialog covers the chained upload.
                val mFileLoadList = mPicAdapter.getPicsUpload()
                if (mFileLoadList.isEmpty()) {
                    vm.assetsExWarehouse(
                        mCustomerId!!,
                        mWarehouseId!!,
                        Gson().toJson(commitGoodsList),
                        reson,
                        null
                    )
                } else {
                    showLoading("")
                    upload(mFileLoadList, commitGoodsList)
                }
            }

            // Goods can only be selected once a warehouse is chosen, because the selection screen
            // is scoped by WarehouseId.
            R.id.btn_select_goods -> {
                if (mWarehouseId == null) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_700), 3)
                    return
                }

                mActivityStart.launch(
                    Intent(this, FixedAssetsGoodsSelectActivity::class.java).apply {
                        putExtra("WarehouseId", mWarehouseId as Serializable?)
                        putExtra("wherePage", 3)
                    }
                )
            }

            // Opens the date picker in single mode, seeded with mDateFrom, through the same
            // launcher.
            R.id.tv_in_time -> {
                mActivityStart.launch(
                    Intent(this, DatesActivity::class.java).apply {
                        putExtra("isSingle", true)
                        putExtra("dateFrom", mDateFrom)
                    }
                )
            }

            // The signer dialog is passed the current key so it can show the existing choice.
            R.id.tv_sign_user -> {
                val dialog = SelectSignerDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("userKey", mCustomerId)
                    }
                    setOnSignerClickListener(this@FixedAssetsStockUselessActivity)
                }
                dialog.show(supportFragmentManager, "SelectSignerDialogFragment")
            }

            R.id.tv_warehouse_name -> {
                val dialog = SelectWarehouseSingle2DialogFragment().apply {
                    setOnWarehouseClickListener(this@FixedAssetsStockUselessActivity)
                    arguments = Bundle().apply {
                        putInt("warehouseId", mWarehouseId ?: -1)
                    }
                }
                dialog.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }
        }
    }

    /**
     * Shows a list of picking methods. Only setModel acts: it calls selectCameraOrAlbum with
     * false, plus true when the chosen entry's id is 1.
     */
    fun selectUploadPic() {
        CustomListDialog(
            this,
            getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun clickConfirmed(selectStr: String) {
                }

                override fun setCancel() {

                }

                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                        override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                        }

                        // Only the first returned photo is used. It is inserted at size minus 1,
                        // just before the trailing placeholder.
                        override fun onHandlerSuccess(requestCode: Int, list: List<PhotoInfo>) {
                            // Insert the picked picture before the trailing empty slot
                            val path = list.firstOrNull()?.photoPath ?: return
                            val uploadBean = FixedAssetsUploadBean()
                            uploadBean.originFilePath = path
                            mPicAdapter.addData(mPicAdapter.data.size - 1, uploadBean)
                        }
                    })
                }

            }
        ).show()
    }

    private fun upload(
        filePathList: List<String>,
        imageLoadCommitList: List<GoodsCommitBean>
    ) {

        // If the index has run past the end, the last path is reused instead of reading out of
        // range.
        val next = if (mCurrentUploadIndex >= filePathList.size) {
            filePathList[filePathList.size - 1]
        } else {
            filePathList[mCurrentUploadIndex]
        }

        // Entries that already start with "http" are treated as uploaded, so their URL is kept
        // without a network call.
        if (next.startsWith("http")) {
            mUploadUrlList.add(next)
            mCurrentUploadIndex++
            if (mCurrentUploadIndex == filePathList.size) {
                vm.assetsExWarehouse(
                    mCustomerId!!,
                    mWarehouseId!!,
                    Gson().toJson(imageLoadCommitList),
                    v.etRemark.text.toString().trim(),
                    mUploadUrlList.joinToString(",")
                )
            } else {
                upload(filePathList, imageLoadCommitList)
            }
        } else {
            QiNiuManager.updateImage(next, object : IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    // Only the returned fileName is stored, not the domain, so the server receives
                    // storage names for new pictures.
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {

                        vm.assetsExWarehouse(
                            mCustomerId!!,
                            mWarehouseId!!,
                            Gson().toJson(imageLoadCommitList),
                            v.etRemark.text.toString().trim(),
                            mUploadUrlList.joinToString(",")
                        )
                    } else {
                        upload(filePathList, imageLoadCommitList)
                    }
                }

                // A failure ends the chain: loading is dismissed and nothing is submitted. The
                // next submit resets the index and the URL list.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(
                        this@FixedAssetsStockUselessActivity,
                        getString(com.dorrora.scene.R.string.upload_failure),
                        2
                    )
                }
            })
        }
    }

    /**
     * Position of the last tapped goods row, or -1 before any tap. Callbacks check it against the
     * current list size because rows can change in between.
     */
    private var mCurrentPos: Int = -1

    //FixedAssetsSelectGoodsUselessDialogFragment
    override fun onDeleteClick() {
        // Deletes the remembered row only while it is still in range, then recalculates the
        // totals.
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            mGoodsSelectAdapter.removeAt(mCurrentPos)
            showBottomValue()
        }
    }

    override fun onSureClick(
        num: String,
        mStockOutSerialBeanList: List<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            mGoodsSelectAdapter.updateItemNum(
                mCurrentPos,
                num.toDouble(),
                mStockOutSerialBeanList,
                mSerialAndBatchBean
            )

            // contains relies on the bean's equals. The row is added only when the selection list
            // exists and does not already hold it.
            if (mSelectGoodsList?.contains(mGoodsSelectAdapter.data[mCurrentPos]) != true) {
                mSelectGoodsList?.add(mGoodsSelectAdapter.data[mCurrentPos])
            }
            showBottomValue()
        }
    }

    /**
     * Shows the totals line only when goods exist. It reports the number of rows and the sum of
     * operaNum, so rows with 2.0 and 3.0 give 2 rows and a total of 5.0.
     */
    private fun showBottomValue() {
        val data = mGoodsSelectAdapter.data
        if (data.isNotEmpty()) {
            v.llTotal.visibility = View.VISIBLE
            var countNum = 0.0
            var countAmount = 0.0
            data.forEach {
                countNum = countNum.plus(it.operaNum)
                countAmount = countAmount.plus(it.buyingPrice)
            }
            v.tvGoodsNum.text = StringUtil.contact(
                "当前共",
                "${data.size}",
                "种商品，共计", "$countNum", "件"
            )
        } else {
            v.llTotal.visibility = View.GONE
        }
    }

    /**
     * signer click
     */
    override fun onSignerClick(car: DriverGroupBean.SubList?) {
        // A null entry clears both the key and the displayed name, which makes submit stop at the
        // signer check again.
        mCustomerId = car?.userKey
        v.tvSignUser.text = car?.userName
    }

    /**
     * warehouse click
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        // A null bean clears the id, which blocks both goods selection and submit until a
        // warehouse is chosen again.
        mWarehouseId = bean?.id
        v.tvWarehouseName.text = bean?.name
    }
}
