/*
 * Runs a form for recording a fixed-asset stock-in: the user picks a supplier, a warehouse, an
 * entry date, goods rows and optional photos, then commits everything through FixedAssetsVm. One
 * activity-result launcher serves both the date screen and the goods picker; the result code tells
 * them apart. The supplier, warehouse and goods dialogs report back through listener callbacks
 * that write into the activity's fields. Commit validates the form, builds GoodsCommitBean rows
 * and, if photos exist, uploads them one at a time with upload() before the final vm call. The
 * view model's result then closes the screen on success.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.upload.IQiNiuListener
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.scene.R
import com.google.gson.Gson
import com.qiniu.QiNiuManager
import brameTra.carManger.util.PhotoList
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAddGoodsAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsUploadPicAdapter
import brameTra.fix.dialog.FixedAssetsSelectGoodsDialogFragment
import brameTra.fix.dialog.SelectWarehouseSingle2DialogFragment
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsUploadBean
import brameTra.fix.vm.FixedAssetsVm
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import net.peldevia.bsms.databinding.ActivityFixedAssetsStockInAddBinding
import java.util.Locale

class FixedAssetsStockInAddActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsStockInAddBinding>(),
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener, View.OnClickListener,
    FixedAssetsSelectGoodsDialogFragment.IOnFuncClickListener,
    SelectWarehouseSingle2DialogFragment.IOnWarehouseClickListener {
    /**
     * Null until a supplier is chosen; commit refuses to proceed while null, so the later !! uses
     * are guarded by that check.
     */
    private var mSupplierId: Int? = null
    private var mWarehouseId: Int? = null
    /**
     * Starts as today's date and is sent unchanged with the commit unless the date screen returns
     * a new value.
     */
    private var mDateFrom = DateUtil.getCurrentDate()
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAddGoodsAdapter
    internal lateinit var mPicAdapter: FixedAssetsUploadPicAdapter
    private var mSelectGoodsList: ArrayList<FixedAssetsGoodsBean>? = null
    /**
     * Must be registered as a field initializer, because AndroidX only allows
     * registerForActivityResult before the activity is started; both the date screen and the goods
     * picker are launched through it.
     */
    private val mActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // RESULT_OK is the date screen's answer; if its intent lacks the extra, mDateFrom
            // becomes null.
            if (result.resultCode == Activity.RESULT_OK) {
                mDateFrom = data?.getStringExtra("dateFrom")
                v.tvInTime.text = mDateFrom
            } else if (result.resultCode == 101) {
                mSelectGoodsList = data?.getParcelableArrayListExtra("selectGoodsList")
                mSelectGoodsList?.let {
                    if (it.isNotEmpty()) {
                        mGoodsSelectAdapter.addData(it)
                    }
                }
                showBottomValue()
            }
        }
    private val mPicList = ArrayList<FixedAssetsUploadBean>()
    private val mPermissionList = arrayListOf<String>()
    /**
     * Index of the goods row whose edit dialog is open; -1 means none has been tapped yet, and the
     * dialog callbacks ignore that value.
     */
    private var mCurrentPos = -1

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_191))
        mGoodsSelectAdapter = FixedAssetsStockAddGoodsAdapter()
        v.rvGoods.layoutManager = LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter
        v.tvInTime.text = mDateFrom
        //图片
        mPicAdapter = FixedAssetsUploadPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(6)))
    }

    override fun initData() {
        mPermissionList.clear()
        mPermissionList.add(Manifest.permission.CAMERA)
        // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of the storage
        // permission, so the requested set depends on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // One empty bean is the add-photo tile; a tile with neither a local path nor a remote URL
        // is treated as the slot that opens the permission request.
        mPicList.add(FixedAssetsUploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // Every result shows a toast with its error text; only errorCode 0 also closes the screen.
        vm.mNoResultData.observe(this) {
            dismissLoading()
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    override fun initClick() {
        v.tvSupplierName.setOnClickListener(this)
        v.tvWarehouseName.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        v.tvInTime.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        // Remembers the tapped row in mCurrentPos so onDeleteClick and onSureClick know which row
        // the dialog is editing.
        mGoodsSelectAdapter.setOnItemClickListener { _, _, position ->
            mCurrentPos = position
            mGoodsSelectAdapter.data[position].let {
                val mSelectFuncDialogFragment  = FixedAssetsSelectGoodsDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("GoodsBean", it)
                mSelectFuncDialogFragment .arguments = bundle
                mSelectFuncDialogFragment .setOnFuncClickListener(this)
                mSelectFuncDialogFragment .show(supportFragmentManager, "SelectGoodsDialogFragment")
            }
        }
        mPicAdapter.setOnItemClickListener { _, _, i ->
            mPicAdapter.data[i].let {
                // An empty tile asks for the permissions first; a filled tile opens the preview at
                // its own index.
                if (it.originFilePath.isNullOrEmpty() && it.remoteAccessUrl.isNullOrEmpty()) {
                    //暂无图片
                    applyPermissions(
                        this,
                        mPermissionList,
                        getString(R.string.text_9_0_0_1067),
                        getString(R.string.text_9_0_0_1068),
                        StockInAddPicPermissionListener(this)
                    )
                } else {
                    imagePreview(this, mPicAdapter.getPicsUpload(), i)
                }
            }
        }
        mPicAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                com.dorrora.carapply.R.id.btn_delete -> {
                    mPicAdapter.removeAt(i)
                    // After a removal an empty add tile is appended only when none is left. For
                    // example, [a, b, c] minus b gives [a, c] and gains an empty tile, while [a,
                    // b, empty] minus a stays [b, empty].
                    var haveSpace = true
                    mPicAdapter.data.forEach {
                        if (it.remoteAccessUrl.isNullOrEmpty() && it.originFilePath.isNullOrEmpty()) {
                            haveSpace = false
                        }
                    }
                    if (haveSpace) {
                        mPicAdapter.addData(FixedAssetsUploadBean())
                    }
                }
            }
        }
    }

    /**
     * A null bean clears both the stored id and the shown name.
     */
    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.tvSupplierName.text = bean?.supplier

    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.tv_supplier_name -> {
                val mSelectSupplierDialogFragment = SelectSupplierSingleDialogFragment()
                mSelectSupplierDialogFragment.setOnSupplierClickListener(this)
                val bundle = Bundle()
                // -1 is passed when nothing has been chosen yet, so the dialog receives no
                // preselected supplier.
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("listType", 3)
                mSelectSupplierDialogFragment.arguments = bundle
                mSelectSupplierDialogFragment.show(
                    supportFragmentManager,
                    "SelectSupplierSingleDialogFragment"
                )
            }

            net.peldevia.bsms.R.id.btn_select_goods -> {
                val intent = Intent(this, FixedAssetsGoodsSelectActivity::class.java)
                intent.putExtra("wherePage", 1)
                mActivityStart.launch(intent)
            }

            net.peldevia.bsms.R.id.btn_commit -> {
                // Checks run in this order: supplier, then warehouse, then at least one goods row;
                // the first that fails shows its toast and stops the commit.
                if (mSupplierId == null) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_8_12_19),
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
                val inventoryList = arrayListOf<GoodsCommitBean>()
                mGoodsSelectAdapter.data.forEach {
                    val bean = GoodsCommitBean()
                    bean.id = it.id
                    bean.number = it.operaNum
                    // Prices are sent as strings fixed to two decimals, for example 12.5 becomes
                    // "12.50"; the format uses a fixed locale, so the decimal separator is always
                    // a dot.
                    bean.price = String.format(Locale.US, "%.2f", it.onePrice)
                    bean.totalPrice = String.format(Locale.US, "%.2f", it.buyingPrice)
                    bean.list = it.list
                    inventoryList.add(bean)
                }
                if (inventoryList.isEmpty()) {
                    ToastUtil.showText(
                        this,
                        getString(R.string.text_9_0_0_66),
                        3
                    )
                    return
                }
                // Items with an empty list get a default serial list built here and assigned back
                // to the bean.
                inventoryList.forEach {
                    if (it.list.isNullOrEmpty()) {
                        val list = arrayListOf<StockOutSerialBean>()
                        list.add(StockOutSerialBean(mSupplierId!!, it.number, "", ""))
                        it.list = list
                    }
                }
                // Upload progress is reset on every commit, so pressing commit again after a
                // failed upload starts from the first image with an empty URL list.
                mCurrentUploadIndex = 0
                mUploadUrlList.clear()
                val mImageList = mPicAdapter.getPicsUpload()
                // With no photos the request goes out directly with a null image argument and no
                // loading indicator.
                if (mImageList.isEmpty()) {
                    val remark = v.etRemark.text.toString().trim()
                    val body = v.etCode.text.toString().trim()
                    val json = Gson().toJson(inventoryList)
                    vm.fixedAssetsStoreIn(mSupplierId!!, mWarehouseId!!, null, remark, body, json,mDateFrom)
                } else {
                    showLoading("")
                    upload(mImageList, inventoryList)
                }
            }

            net.peldevia.bsms.R.id.tv_in_time -> {
                val intent = Intent()
                // The date screen is started by class name; its answer comes back through
                // mActivityStart with RESULT_OK and a "dateFrom" extra.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateFrom)
                mActivityStart.launch(intent)
            }

            net.peldevia.bsms.R.id.tv_warehouse_name -> {
                val mSelectWarehouseDialogFragment = SelectWarehouseSingle2DialogFragment()
                mSelectWarehouseDialogFragment.setOnWarehouseClickListener(this)
                val bundle = Bundle()
                bundle.putInt("warehouseId", mWarehouseId ?: -1)
                mSelectWarehouseDialogFragment.arguments = bundle
                mSelectWarehouseDialogFragment.show(
                    supportFragmentManager,
                    "SelectWarehouseSingle2DialogFragment"
                )
            }
        }
    }

    /**
     * Internal, so it can be called from outside this class; choosing the entry whose id is 1
     * passes true to selectCameraOrAlbum, and any other entry passes false.
     */
    internal fun selectUploadPic() {
        CustomListDialog(
            this, getString(R.string.please_select_a_method), PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false,
                        selectKvModel.id == 1,
                        StockInAddPicAlbumListener(this@FixedAssetsStockInAddActivity)
                    )
                }

                override fun clickConfirmed(selectStr: String) {
                }

                override fun setCancel() {
                }
            }).show()
    }

    /**
     * Handles one path per call and recurses until mCurrentUploadIndex reaches the list size, then
     * joins the collected names with commas and submits. Paths starting with "http" are kept as
     * they are, and local files are uploaded first. For example, with two paths where the first
     * starts with "http", that path is stored and the index becomes 1; the second is uploaded, its
     * returned fileName is stored, the index becomes 2, which equals the size, and "first,name2"
     * is sent.
     */
    private fun upload(filePathList: List<String>, commitList: List<GoodsCommitBean>) {
        val path = if (mCurrentUploadIndex >= filePathList.size) {
            filePathList[filePathList.size - 1]
        } else {
            filePathList[mCurrentUploadIndex]
        }
        // Paths that already start with "http" need no upload, so the whole path string is added
        // to the list.
        if (path.startsWith("http")) {
            mUploadUrlList.add(path)
            mCurrentUploadIndex++
            if (mCurrentUploadIndex == filePathList.size) {
                val sb = mUploadUrlList.joinToString(",")
                val remark = v.etRemark.text.toString().trim()
                val body = v.etCode.text.toString().trim()
                val json = Gson().toJson(commitList)
                vm.fixedAssetsStoreIn(mSupplierId!!, mWarehouseId!!, sb, remark, body, json,mDateFrom)
            } else {
                upload(filePathList, commitList)
            }
        } else {
            QiNiuManager.updateImage(path, object : IQiNiuListener {
                override fun onSuccess(results: String, fileName: String, domain: String) {
                    // Only the returned fileName is stored, not the domain, so uploaded entries
                    // and already remote entries differ in form within the joined string.
                    mUploadUrlList.add(fileName)
                    mCurrentUploadIndex++
                    if (mCurrentUploadIndex == filePathList.size) {
                        val sb = mUploadUrlList.joinToString(",")
                        val remark = v.etRemark.text.toString().trim()
                        val body = v.etCode.text.toString().trim()
                        val json = Gson().toJson(commitList)
                        vm.fixedAssetsStoreIn(mSupplierId!!,mWarehouseId!!, sb, remark, body, json,mDateFrom)
                    } else {
                        upload(filePathList, commitList)
                    }
                }

                // A failed upload ends the chain: the loading indicator is dismissed, a toast is
                // shown, and nothing is submitted.
                override fun onFail(results: String) {
                    dismissLoading()
                    ToastUtil.showText(
                        this@FixedAssetsStockInAddActivity,
                        getString(R.string.upload_failure),
                        2
                    )
                }
            })
        }
    }

    /**
     * The bounds check keeps a stale mCurrentPos from removing the wrong row or throwing after the
     * list has changed; the totals are recomputed afterwards.
     */
    override fun onDeleteClick() {
        if (mCurrentPos != -1) {
            if (mCurrentPos in mGoodsSelectAdapter.data.indices) {
                mGoodsSelectAdapter.removeAt(mCurrentPos)
                showBottomValue()
            }
        }
    }

    override fun onSureClick(num: String, price: String, onePrice: String) {
        if (mCurrentPos != -1) {
            if (mCurrentPos in mGoodsSelectAdapter.data.indices) {
                mGoodsSelectAdapter.updateItem(mCurrentPos, num.toDouble(), price.toDouble(),onePrice.toDouble())
                // When mSelectGoodsList is null the comparison yields null rather than false, so
                // nothing is added.
                if (mSelectGoodsList?.contains(mGoodsSelectAdapter.data[mCurrentPos]) == false) {
                    mSelectGoodsList!!.add(mGoodsSelectAdapter.data[mCurrentPos])
                }
                showBottomValue()
            }
        }
    }
    /**
     * Upload state shared by the commit handler and upload(): the index of the next path and the
     * names collected so far.
     */
    private var mCurrentUploadIndex = 0
    private val mUploadUrlList = ArrayList<String>()
    /**
     * 显示当前商品总价
     */
    private fun showBottomValue() {
        // Sums operaNum as the piece count and buyingPrice as the line total. For example, rows
        // with 2 and 3 pieces priced 10.0 and 5.5 show 2 kinds, 5.0 pieces and a total of 15.50;
        // with no rows the summary bar is hidden.
        if (mGoodsSelectAdapter.data.isNotEmpty()) {
            v.llTotal.visibility = View.VISIBLE
            var goodsSum = 0.0
            var goodsPrice = 0.0
            mGoodsSelectAdapter.data.forEach {
                goodsSum += it.operaNum
                goodsPrice += it.buyingPrice
            }
            v.tvGoodsNum.text = StringUtil.contact(
                "当前共",
                mGoodsSelectAdapter.data.size.toString(),
                "种商品，共计",
                goodsSum.toString(),
                "件"
            )
            v.tvTotalPrice.text =
                StringUtil.contact(moneyUnitSymbol(), String.format("%.2f", goodsPrice))
        } else {
            v.llTotal.visibility = View.GONE
        }
    }

    /**
     * A null bean clears the stored warehouse id, so commit will ask for a warehouse again.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWarehouseId = bean?.id
        v.tvWarehouseName.text = bean?.name
    }

}
