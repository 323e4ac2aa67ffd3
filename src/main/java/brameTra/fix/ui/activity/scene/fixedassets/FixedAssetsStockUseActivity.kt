/*
 * Builds and submits a fixed-assets allocation request from a chosen out warehouse to a
 * destination warehouse, with goods rows, optional driver, vehicle, remarks, contact fields and
 * photos. Goods rows live in mGoodsSelectAdapter and are filled either by a goods selection screen
 * or edited through a per-row dialog. Photos live in mPicAdapter, where an empty bean at the end
 * works as the add tile. On commit the goods rows become GoodsCommitBean rows serialized with
 * Gson. Any photos are then uploaded one after another through shared state (mCurrentUploadIndex,
 * mUploadUrlList) before vm.assetsAllot is called, and the mNoResultData observer closes the
 * screen when errorCode is 0.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup5DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.AlbumActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.scene.R
import com.google.gson.Gson
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.qiniu.QiNiuManager
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAddGoodsUseAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPicAdapter
import brameTra.fix.dialog.FixedAssetsSelectGoodsUseDialogFragment
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityFixedAssetsStockUseBinding
import java.util.Locale

/**
 * 固定资产 领用申请
 */
class FixedAssetsStockUseActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsStockUseBinding>(), View.OnClickListener, FixedAssetsSelectGoodsUseDialogFragment.IOnFuncClickListener, SelectDriver5DialogFragment.IOnDriverClickListener, SelectCarNumGroup5DialogFragment.IOnCarClickListener {

    /**
     * Holds the goods rows; its data is the single source for both the commit list and the totals
     * shown by showBottomValue.
     */
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAddGoodsUseAdapter

    /**
     * Position in the path list currently handled by upload; reset to 0 on each commit and
     * advanced once per finished photo.
     */
    private var mCurrentUploadIndex: Int = 0
    /**
     * List last returned by the goods selection screen with result code 101; onSureClick also
     * appends an edited row to it when the row is not already there.
     */
    private var mSelectGoodsList: ArrayList<FixedAssetsGoodsBean>? = null
    /**
     * Id picked in the out-warehouse dialog; null until a pick is made, and both commit and goods
     * selection refuse to proceed while it is null.
     */
    private var mOutWarehouseId: Int? = null
    /**
     * Id picked in the destination dialog; commit refuses to proceed while it is null, and -1 is
     * sent to the dialog when unset.
     */
    private var mInWarehouseId: Int? = null

    /**
     * Collects photo references in upload order; commit clears it, and upload joins it with commas
     * for the request.
     */
    private var mUploadUrlList: ArrayList<String> = ArrayList()

    /**
     * Set by onDriverClick and passed as-is to assetsAllot, so it may be null when no driver was
     * chosen.
     */
    private var mDriverKey: String? = null        //司机key

    /**
     * Set by onCarClick, sent to assetsAllot and handed back to the vehicle dialog under "vkey" so
     * it can show the current pick.
     */
    private var mVKey: String? = null        //车辆vkey

    /**
     * 图片
     */
    internal lateinit var mPicAdapter: FixedAssetsUploadPicAdapter
    /**
     * Backing list for mPicAdapter; it starts with one empty bean so the grid shows an add tile
     * before any photo exists.
     */
    private val mPicList: ArrayList<FixedAssetsUploadBean> = ArrayList()

    /**
     * Permissions checked both before picking photos and before opening the scanner; rebuilt on
     * each initData call.
     */
    private val mPermissionList: ArrayList<String> = ArrayList()


    /**
     * Uses mPicAdapter, a lateinit set in initView, so initView must have run before this method.
     */
    override fun initData() {

        mPermissionList.clear()
        mPermissionList.add(Manifest.permission.CAMERA)
        // READ_MEDIA_IMAGES only exists from API 33. WRITE_EXTERNAL_STORAGE covers older releases,
        // so each release is asked for its own one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mPicList.add(FixedAssetsUploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // On every result the loading dialog is dismissed and the message is shown; only errorCode
        // 0 also finishes the activity.
        vm.mNoResultData.observe(this) {
            dismissLoading()
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_195))
        mGoodsSelectAdapter = FixedAssetsStockAddGoodsUseAdapter()
        v.rvGoods.layoutManager = LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter

        //图片
        mPicAdapter = FixedAssetsUploadPicAdapter()
        // Photos are laid out three per row, with a 6 dp gap from the item decoration.
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
    }

    override fun initClick() {
        v.tvWarehouseName.setOnClickListener(this)
        v.tvDestination.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnScanCode.setOnClickListener(this)
        v.tvDriver.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)


        // The tapped position is kept in mCurrentPos because the dialog reports back through
        // onDeleteClick and onSureClick, which carry no position of their own.
        mGoodsSelectAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPos = position
            val bean = mGoodsSelectAdapter.data[position]
            val fragment = FixedAssetsSelectGoodsUseDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("GoodsBean", bean)
            fragment.arguments = bundle
            fragment.setOnFuncClickListener(this)
            fragment.show(supportFragmentManager, "FixedAssetsSelectGoodsUseDialogFragment")
        }

        mPicAdapter.setOnItemClickListener { _, _, position ->
            val bean = mPicAdapter.data[position]
            // A bean with neither a local path nor a remote URL is the add tile: tapping it asks
            // for the permissions and opens the picker only when all are granted. Tapping any
            // other bean previews the photos.
            if (bean.originFilePath.isNullOrEmpty() && bean.remoteAccessUrl.isNullOrEmpty()) {
                applyPermissions(this, mPermissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    selectUploadPic()
                                }
                            }
                        })
                return@setOnItemClickListener
            }
            imagePreview(this, mPicAdapter.getPicsUpload(), position)
        }

        mPicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.dorrora.carapply.R.id.btn_delete -> {
                    // After a removal the list is checked so that exactly one add tile is appended
                    // only when none remains, which avoids a second empty bean when a tile was
                    // already present.
                    mPicAdapter.removeAt(position)
                    // 检测是否需要追加空model
                    val imagePaths = mPicAdapter.data
                    val needAdd = imagePaths.none {
                        it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()
                    }
                    if (needAdd) {
                        mPicAdapter.addData(FixedAssetsUploadBean())
                    }
                }
            }
        }


    }

    override fun onClick(view: View) {

        when (view.id) {
            // Opens the warehouse dialog with the current out-warehouse id, or -1 when none is
            // set, and stores the picked id and name.
            net.peldevia.bsms.R.id.tv_warehouse_name -> {
                val fragment = SelectWarehouseSingle2DialogFragment()
                fragment.setOnWarehouseClickListener(object : SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {
                    override fun onWarehouseClick(bean: WarehouseBean?) {
                        mOutWarehouseId = bean?.id
                        this@FixedAssetsStockUseActivity.v.tvWarehouseName.text = bean?.name
                    }

                })
                val bundle = Bundle()
                bundle.putInt("warehouseId", mOutWarehouseId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }

            // Same dialog as above, but the pick is stored as the destination warehouse.
            net.peldevia.bsms.R.id.tv_destination -> {
                val fragment = SelectWarehouseSingle2DialogFragment()
                fragment.setOnWarehouseClickListener(object : SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {
                    override fun onWarehouseClick(bean: WarehouseBean?) {
                        mInWarehouseId = bean?.id
                        this@FixedAssetsStockUseActivity.v.tvDestination.text = bean?.name
                    }

                })
                val bundle = Bundle()
                bundle.putInt("warehouseId", mInWarehouseId ?: -1)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectWarehouseSingle2DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_scan_code -> {//扫码添加
                scanGoods()
            }

            net.peldevia.bsms.R.id.btn_select_goods -> {
                // Goods selection is bound to the out warehouse, whose id is passed as
                // "WarehouseId", so it cannot open before one is chosen.
                if (mOutWarehouseId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_12_04), 3)
                    return
                }
                val intent = Intent(this, FixedAssetsGoodsSelectActivity::class.java)
                intent.putExtra("wherePage", 2)
                intent.putExtra("WarehouseId", mOutWarehouseId)
                mActivityStart.launch(intent)
            }

            com.dorrora.maintain.R.id.tv_driver -> {
                val fragment = SelectDriver5DialogFragment()
                fragment.setOnDriverClickListener(this)
                fragment.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_commit -> {
                // Checks run in this order: out warehouse, destination, then at least one goods
                // row. The first failure shows a message and stops the commit.
                if (mOutWarehouseId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_12_04), 3)
                    return
                }

                if (mInWarehouseId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_12_54), 3)
                    return
                }

                val commitList = arrayListOf<GoodsCommitBean>()
                // One commit row is built per goods row. Prices are formatted with two decimals
                // using Locale.US, so the decimal separator is always a dot.
                mGoodsSelectAdapter.data.forEach {
                    val beans = GoodsCommitBean()
                    beans.id = it.id
                    beans.number = it.operaNum
                    beans.price = "%.2f".format(Locale.US, it.onePrice)
                    beans.totalPrice = "%.2f".format(Locale.US, it.buyingPrice)
                    beans.list = it.list
                    commitList.add(beans)
                }
                // An empty goods list yields an empty commitList, so nothing is sent.
                if (commitList.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_66), 3)
                    return
                }
                // 先上传图片 再提交
                mCurrentUploadIndex = 0
                mUploadUrlList.clear()
                // With no photos the request goes straight to assetsAllot with a null photo field
                // and no loading dialog. Otherwise the loading dialog stays up through the whole
                // upload chain.
                val picsUpload = mPicAdapter.getPicsUpload()
                if (picsUpload.isEmpty()) {
                    vm.assetsAllot(
                        mOutWarehouseId!!,
                        mInWarehouseId!!,
                        Gson().toJson(commitList),
                        v.etRemark.text.toString().trim(),
                        v.etCode.text.toString().trim(),
                        mDriverKey,
                        mVKey,
                        v.etOutRemark.text.toString().trim(),
                        v.etLink.text.toString().trim(),
                        v.etLinkPhone.text.toString().trim(),
                        null)
                    return
                }

                showLoading("")
                upload(picsUpload, commitList)
            }

            net.peldevia.bsms.R.id.tv_car_num -> {
                val fragment = SelectCarNumGroup5DialogFragment()
                fragment.setOnCarClickListener(this)
                val bundle = Bundle()
                bundle.putString("vkey",mVKey)
                fragment.arguments = bundle
                fragment.show(supportFragmentManager, "SelectCarNumGroup5DialogFragment")
            }
        }

    }

    /**
     * Lists the pick methods from PhotoList; whether the chosen entry's id is 1 is passed to
     * selectCameraOrAlbum, and only setModel acts on the choice.
     */
    fun selectUploadPic() {
        CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object : ICustomDialog {
            override fun clickConfirmed(selectStr: String) {
            }

            override fun setModel(selectKvModel: SelectKv) {
                selectCameraOrAlbum(false, selectKvModel.id == 1, object : AlbumActionListener {
                    override fun onHandlerFailure(requestCode: Int, errorMsg: String) {
                    }

                    override fun onHandlerSuccess(requestCode: Int, result: List<PhotoInfo>) {
                        // 去掉末尾的空model，追加所选图片后再补一个空model
                        val data = mPicAdapter.data
                        // For example [A, empty] with B and C picked becomes [A, B, C, empty]. The
                        // add tile is dropped only if the last bean really is empty.
                        if (data.isNotEmpty() && data.last().originFilePath.isNullOrEmpty() && data.last().remoteAccessUrl.isNullOrEmpty()) {
                            mPicAdapter.removeAt(data.size - 1)
                        }
                        result.forEach {
                            val bean = FixedAssetsUploadBean()
                            bean.originFilePath = it.photoPath
                            mPicAdapter.addData(bean)
                        }
                        mPicAdapter.addData(FixedAssetsUploadBean())
                    }
                })
            }

            override fun setCancel() {
            }

        }).show()
    }

    /**
     * Handles one path per call and recurses until all are done. A path starting with "http" is
     * kept as-is without uploading. Any other path is uploaded through QiNiuManager, and the
     * returned fileName is kept. Example: [U, L] where U starts with http and L is local: U is
     * added and the index becomes 1; L is uploaded, its fileName F is added and the index becomes
     * 2, which equals the size, so "U,F" is submitted.
     */
    private fun upload(filePathList: List<String>, commitList: List<GoodsCommitBean>) {
        // When the index has reached or passed the end, the last path is taken instead.
        val picPath = if (mCurrentUploadIndex >= filePathList.size) {
            filePathList[filePathList.size - 1]
        } else {
            filePathList[mCurrentUploadIndex]
        }

        if (picPath.startsWith("http")) {
            mUploadUrlList.add(picPath)
            mCurrentUploadIndex += 1
            // Only when every path is handled are the references joined with commas between them
            // and none trailing, e.g. [a, b, c] gives "a,b,c".
            if (mCurrentUploadIndex == filePathList.size) {
                var uploadUrl = ""
                mUploadUrlList.forEachIndexed { index, url ->
                    uploadUrl += if (index != mUploadUrlList.size - 1) "$url," else url
                }
                // Same request as the no-photo branch in onClick, but with the joined references
                // as the last argument.
                vm.assetsAllot(
                    mOutWarehouseId!!,
                    mInWarehouseId!!,
                    Gson().toJson(commitList),
                    v.etRemark.text.toString().trim(),
                    v.etCode.text.toString().trim(),
                    mDriverKey,
                    mVKey,
                    v.etOutRemark.text.toString().trim(),
                    v.etLink.text.toString().trim(),
                    v.etLinkPhone.text.toString().trim(),
                    uploadUrl)

            } else {
                upload(filePathList, commitList)
            }
            return
        }

        QiNiuManager.updateImage(picPath, object : IQiNiuListener {
            override fun onSuccess(results: String, fileName: String, domain: String) {
                mUploadUrlList.add(fileName)
                mCurrentUploadIndex += 1
                // Same completion check as in the http branch; the next call is made from this
                // callback, so uploads run strictly one at a time.
                if (mCurrentUploadIndex == filePathList.size) {
                    var uploadUrl = ""
                    mUploadUrlList.forEachIndexed { index, url ->
                        uploadUrl += if (index != mUploadUrlList.size - 1) "$url," else url
                    }
                    vm.assetsAllot(
                        mOutWarehouseId!!,
                        mInWarehouseId!!,
                        Gson().toJson(commitList),
                        v.etRemark.text.toString().trim(),
                        v.etCode.text.toString().trim(),
                        mDriverKey,
                        mVKey,
                        v.etOutRemark.text.toString().trim(),
                        v.etLink.text.toString().trim(),
                        v.etLinkPhone.text.toString().trim(),
                        uploadUrl)
                } else {
                    upload(filePathList, commitList)
                }
            }

            // A failed upload ends the chain: nothing is submitted, the loading dialog closes, and
            // the references gathered so far stay until the next commit clears them.
            override fun onFail(results: String) {
                dismissLoading()
                ToastUtil.showText(this@FixedAssetsStockUseActivity, getString(R.string.upload_failure), 2)
            }

        })
    }

    /**
     * -1 means no goods row has been tapped yet; both dialog callbacks ignore that value.
     */
    private var mCurrentPos = -1

    /**
     * The bounds check keeps a stale position from removing a row that no longer exists. Totals
     * are refreshed after the removal.
     */
    override fun onDeleteClick() {
        if (mCurrentPos != -1) {
            if (mCurrentPos < mGoodsSelectAdapter.data.size) {
                mGoodsSelectAdapter.removeAt(mCurrentPos)
                showBottomValue()
            }
        }
    }

    override fun onSureClick(num: String, mStockOutSerialBeanList: List<StockOutSerialBean>?, mSerialAndBatchBean: ArrayList<GoodsCommitBean>?) {
        if (mCurrentPos != -1) {
            if (mCurrentPos < mGoodsSelectAdapter.data.size) {
                mGoodsSelectAdapter.updateItemNum(mCurrentPos, num.toDouble(), mStockOutSerialBeanList, mSerialAndBatchBean)
                // contains relies on equals of FixedAssetsGoodsBean; nothing happens when
                // mSelectGoodsList is still null.
                mSelectGoodsList?.also {
                    if (!it.contains(mGoodsSelectAdapter.data[mCurrentPos])) {
                        it.add(mGoodsSelectAdapter.data[mCurrentPos])
                    }
                }
                showBottomValue()
            }
        }
    }


    /**
     * Sums operaNum over all rows and shows the row count with that total. The block is hidden
     * when there are no rows.
     */
    private fun showBottomValue() {
        val list = mGoodsSelectAdapter.data
        if (list.isNotEmpty()) {
            v.llTotal.visibility = View.VISIBLE
            var allNum = 0.0
            var allPrice = 0.0
            list.forEach {
                allNum += it.operaNum
                allPrice += it.buyingPrice
            }
            v.tvGoodsNum.text = StringUtil.contact("当前共", list.size.toString(), "种商品，共计", allNum.toString(), "件")
        } else {
            v.llTotal.visibility = View.GONE
        }


    }


    /**
     * Registered as a property initializer so it exists before the activity starts. One launcher
     * serves both the goods screen (result code 101) and the scanner (RESULT_OK), and the result
     * code tells them apart.
     */
    private val mActivityStart: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { res: ActivityResult ->
        val intent: Intent? = res.data
        when (res.resultCode) {
            101 -> {
                val result = intent?.getParcelableArrayListExtra<FixedAssetsGoodsBean>("selectGoodsList")
                mSelectGoodsList = result
                if (result != null && result.isNotEmpty()) {
                    // New rows are appended to the ones already shown, while mSelectGoodsList is
                    // replaced by the latest result.
                    mGoodsSelectAdapter.addData(result)

                }
                showBottomValue()
            }

            Activity.RESULT_OK -> {
                // The scanned text fills etCode, which is sent with the commit request.
                v.etCode.setText(intent?.getStringExtra("codedContent"))
            }
        }
    }

    /**
     * Only the child bean is used; its vkey and plate number replace any earlier pick.
     */
    override fun onCarClick(groupBean: CarGroupMyBean?, childBean: CarGroupMyBean.CarSimpleListInfoList) {
        this.mVKey = childBean.vkey
        this@FixedAssetsStockUseActivity.v.tvCarNum.text = childBean.carNum
    }

    /**
     * A null driver clears both the stored key and the shown name.
     */
    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        mDriverKey = car?.userKey
        this@FixedAssetsStockUseActivity.v.tvDriver.text = car?.userName
    }

    /**
     * The scanner opens only when every permission in mPermissionList is granted, including the
     * storage or media one added in initData.
     */
    private fun scanGoods() {
        applyPermissions(this, mPermissionList,
                getString(R.string.text_9_0_0_1067),
                getString(R.string.text_9_0_0_1068),
                object : ActionListener {
                    override fun onGranted(allGranted: Boolean) {
                        if (allGranted) {
                            val intent = Intent(this@FixedAssetsStockUseActivity, CaptureActivity::class.java)
                            mActivityStart.launch(intent)
                        }
                    }

                })
    }
}
