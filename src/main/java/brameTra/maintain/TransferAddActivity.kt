/*
 * Builds and submits a stock transfer between an out warehouse and an in warehouse. The user picks
 * both warehouses, adds goods through a goods picker or a barcode scan, edits each row in a
 * dialog, attaches pictures and commits through StockAddVm.allot. Results from both the goods
 * picker and the scanner come back through one activity-result launcher. For scans, mClickWhere,
 * set just before launching, decides where the code goes. The adapter holds the rows on screen,
 * while mGoodsCommitList and the two serial lists hold what is sent or handed to the edit dialog,
 * and choosing a different out warehouse clears all of them.
 */
package brameTra.maintain

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.adapter.StockAddGoodsAdapter
import com.dorrora.inventory.adapter.StockPicAdapter
import com.dorrora.inventory.databinding.ActivityTransferAddBinding
import com.dorrora.inventory.dialog.SelectGoodsOutDialogFragment
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.ui.activity.GoodsSelectActivity
import com.dorrora.inventory.vm.StockAddVm
import com.dorrora.scene.R
import com.google.gson.Gson
import com.google.zxing.client.android.QRCode.android.CaptureActivity
import brameTra.carManger.util.PhotoList
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

class TransferAddActivity : BaseActivity<StockAddVm, ActivityTransferAddBinding>(),
    View.OnClickListener, SelectGoodsOutDialogFragment.IOnFuncClickListener {

    /**
     * Stays null until a warehouse is picked, and commit stops while it is null.
     */
    private var mWarehouseInId: Int? = null
    /**
     * Gates both goods selection and commit, and is handed to GoodsSelectActivity as the warehouse
     * to pick goods from.
     */
    private var mWarehouseOutId: Int? = null
    lateinit var mGoodsSelectAdapter: StockAddGoodsAdapter
    val mPicAdapter: StockPicAdapter by lazy { StockPicAdapter() }
    /**
     * Seeded in initData with one empty UploadBean. An entry without remoteAccessUrl acts as the
     * add-picture slot in the picture click handler.
     */
    private val mPicList = ArrayList<UploadBean>()
    private var mSelectGoodsList: ArrayList<GoodsBean>? = null
    /**
     * Only null, not an empty list, makes commit refuse with the no-goods message.
     */
    private var mGoodsCommitList: ArrayList<GoodsCommitBean>? = null
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null

    /**
     * Shared by the goods picker and the barcode scanner, so each launch relies on the result code
     * and mClickWhere to route its result.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        // 101: goods chosen in GoodsSelectActivity; RESULT_OK: code returned by the scanner
        if (it.resultCode == 101) {
            mSelectGoodsList = data?.getParcelableArrayListExtra("selectGoodsList")
            val commits = data?.getParcelableArrayListExtra<GoodsCommitBean>("goodsCommitBean")
            // Keeps earlier commit rows and appends the new ones. After the first picker result
            // this list is non-null even if no commit rows came back.
            mGoodsCommitList = (mGoodsCommitList ?: ArrayList()).apply { commits?.let { addAll(it) } }
            mSerialBean = data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = data?.getParcelableArrayListExtra("SerialAndBatchBean")
            // Newly selected goods are appended to what is already shown, and their commit rows
            // to those sent; the serial lists above are replaced outright by the latest result.
            if (!mSelectGoodsList.isNullOrEmpty()) {
                mGoodsSelectAdapter.addData(mSelectGoodsList!!)
            }
            // Totals are recomputed over every adapter row, not just the new ones. For example,
            // rows with operaNum 2 and 3 and buyingPrice 4.0 and 6.5 show 2 kinds, a total of 5.0
            // and a price of 10.50.
            val list = mGoodsSelectAdapter.data
            if (list.isNotEmpty()) {
                v.llTotal.visibility = View.VISIBLE
                var totalNum = 0.0
                var totalPrice = 0.0
                for (item in list) {
                    totalNum += item.operaNum
                    totalPrice += item.buyingPrice
                }
                v.tvGoodsNum.text = StringUtil.contact("当前共", "${list.size}", "种商品，共计", "$totalNum", "件")
                v.tvTotalPrice.text = StringUtil.contact("${moneyUnitSymbol()}", String.format("%.2f", totalPrice))
            } else {
                v.llTotal.visibility = View.GONE
            }
        } else if (it.resultCode == RESULT_OK) {
            val bar = data?.getStringExtra("codedContent")
            // With mClickWhere still -1, no scan button has been pressed, and the code is dropped.
            if (mClickWhere == 1) {
                if (!bar.isNullOrEmpty()) {
                    getScanGoods(bar)
                }
            } else if (mClickWhere == 2) {
                v.etCode.setText(bar)
            }
        }
    }

    /**
     * The lookup result arrives through the mGoodsData observer in initData, which appends the
     * first match to the goods list.
     */
    private fun getScanGoods(bar: String) {
        vm.commodityBarCode(bar, false)
    }

    // 1: scanning a goods barcode, 2: scanning into the code field
    private var mClickWhere = -1

    /**
     * Creates the lateinit mGoodsSelectAdapter, so this has to run before initClick registers
     * listeners on it and before any picker or scan result arrives.
     */
    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_231))
        v.rvGoods.layoutManager = LinearLayoutManager(mContext)
        mGoodsSelectAdapter = StockAddGoodsAdapter()
        v.rvGoods.adapter = mGoodsSelectAdapter

        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
    }

    override fun initClick() {
        v.tvWarehouseIn.setOnClickListener(this)
        v.tvWarehouseOut.setOnClickListener(this)
        v.btnGoodsScan.setOnClickListener(this)
        v.btnScanCode.setOnClickListener(this)
        v.btnSelectGoods.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // Stores the tapped row in mCurrentPos so the dialog's onDeleteClick and onSureClick
        // callbacks act on that row.
        mGoodsSelectAdapter.setOnItemClickListener { _, _, i ->
            mCurrentPos = i
            val mDataBeans = mGoodsSelectAdapter.data[i]
            val editGoodsNumDialog = SelectGoodsOutDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("GoodsBean", mDataBeans)
            // The dialog receives the activity's current serial lists, and onSureClick stores
            // whatever lists it returns.
            bundle.putParcelableArrayList("SerialBean", mSerialBean)
            bundle.putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean)
            editGoodsNumDialog.arguments = bundle
            editGoodsNumDialog.setOnFuncClickListener(this)
            editGoodsNumDialog.setOnActionListener(TransferGoodsSelectListener(this, i))
            editGoodsNumDialog.show(supportFragmentManager, "SelectGoodsDialogFragment")
        }

        // Tapping a slot with no uploaded URL starts the permission request handled by
        // TransferPermissionListener. Tapping an uploaded picture opens a preview at that index.
        mPicAdapter.setOnItemClickListener { _, _, i ->
            if (TextUtils.isEmpty(mPicAdapter.data[i].remoteAccessUrl)) {
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    TransferPermissionListener(this)
                )
            } else {
                val list = mPicAdapter.getPicsShow()
                imagePreview(this, list, i)
            }
        }
    }

    override fun initData() {
        // Clearing first keeps a repeated initData from adding duplicate entries. The list is
        // shared with scanGoods, so scanning also asks for the media or storage permission.
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // READ_MEDIA_IMAGES is requested from Android 13 (TIRAMISU) on, and WRITE_EXTERNAL_STORAGE
        // on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mPicList.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // An errorCode of 0 means the transfer was saved, so the screen closes and shows the
        // message. Any other code shows the message and leaves the form as it is.
        vm.mNoResultData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                finish()
                ToastUtil.showText(this, bean.errorStr, 1)
            } else {
                ToastUtil.showText(this, bean.errorStr, 2)
            }
        }
        // A non-zero errorCode is ignored without a message. On success only the first result is
        // added, and an empty result shows a not-found message.
        vm.mGoodsData.observe(this) { bean ->
            if (bean.errorCode == 0) {
                val listBean = bean.results
                if (!listBean.isNullOrEmpty()) {
                    mGoodsSelectAdapter.addData(listBean[0])
                } else {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_807), 2)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.tv_warehouse_in -> {
                val dialogFragment = SelectWarehouseSingleDialogFragment()
                dialogFragment.setOnWarehouseClickListener(
                    object : SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                        override fun onWarehouseClick(bean: WarehouseBean?) {
                            mWarehouseInId = bean?.id
                            v.tvWarehouseIn.text = bean?.name
                        }
                    }
                )
                val bundle = Bundle().apply {
                    // The dialog receives the current in-warehouse id, or -1 when none is set.
                    putInt("warehouseId", mWarehouseInId ?: -1)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectWarehouseSingleDialogFragment")
            }

            net.peldevia.bsms.R.id.tv_warehouse_out -> {
                val dialogFragment = SelectWarehouseSingleDialogFragment()
                dialogFragment.setOnWarehouseClickListener(
                    object : SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener {
                        override fun onWarehouseClick(bean: WarehouseBean?) {
                            // The first pick, or picking the same warehouse again, only records
                            // it. Picking a different one discards the shown goods, the commit
                            // rows and both serial lists, and setNewInstance(null) empties the
                            // adapter. A null bean on the first pick leaves the id null.
                            if (mWarehouseOutId == null || mWarehouseOutId == bean?.id) {
                                mWarehouseOutId = bean?.id
                                v.tvWarehouseOut.text = bean?.name
                            } else {
                                mSelectGoodsList = null
                                mGoodsCommitList = null
                                mSerialBean = null
                                mSerialAndBatchBean = null
                                mGoodsSelectAdapter.setNewInstance(mSelectGoodsList)
                                mWarehouseOutId = bean?.id
                                v.tvWarehouseOut.text = bean?.name
                                ToastUtil.showText(this@TransferAddActivity, getString(R.string.text_9_0_0_779), 1)
                            }
                        }
                    }
                )
                val bundle = Bundle().apply {
                    putInt("warehouseId", mWarehouseOutId ?: -1)
                }
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "SelectWarehouseSingleDialogFragment")
            }

            net.peldevia.bsms.R.id.btn_select_goods -> {
                // Goods cannot be picked before an out warehouse is chosen, because the picker is
                // given that warehouse's id along with wherePage 2.
                if (mWarehouseOutId == null) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_708), 3)
                    return
                }
                val intent = Intent(this, GoodsSelectActivity::class.java).apply {
                    putExtra("WarehouseId", mWarehouseOutId)
                    putExtra("wherePage", 2)
                }
                mStartActivity.launch(intent)
            }

            net.peldevia.bsms.R.id.btn_scan_code -> {
                // mClickWhere must be set before scanGoods, because the shared result handler
                // reads it when the scanner returns.
                mClickWhere = 2
                scanGoods()
            }

            net.peldevia.bsms.R.id.btn_goods_scan -> {
                mClickWhere = 1
                scanGoods()
            }

            net.peldevia.bsms.R.id.btn_commit -> {
                // The checks run in the order out warehouse, in warehouse, commit rows. The first
                // one that fails shows its message and stops the commit.
                if (mWarehouseOutId == null) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_708), 3)
                    return
                }
                if (mWarehouseInId == null) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_711), 3)
                    return
                }
                if (mGoodsCommitList == null) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_66), 3)
                    return
                }
                // The commit rows go to the server as a Gson JSON string, and the code and remark
                // fields are trimmed first.
                vm.allot(
                    mWarehouseInId!!,
                    mWarehouseOutId!!,
                    Gson().toJson(mGoodsCommitList),
                    v.etCode.text.toString().trim(),
                    mPicAdapter.getPics(),
                    v.etRemark.text.toString().trim()
                )
            }
        }
    }

    private val permissionList = ArrayList<String>()
    /**
     * The scanner opens only when every requested permission is granted. A partial grant does
     * nothing.
     */
    private fun scanGoods() {
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        val intent = Intent(this@TransferAddActivity, CaptureActivity::class.java)
                        mStartActivity.launch(intent)
                    }
                }
            }
        )
    }

    /**
     * -1 means no row has been tapped yet, and both dialog callbacks then do nothing.
     */
    private var mCurrentPos = -1
    override fun onDeleteClick() {
        if (mCurrentPos != -1) {
            // The bounds check skips a stored position that is now past the end, for example after
            // a warehouse change emptied the list.
            if (mCurrentPos < mGoodsSelectAdapter.data.size) {
                mGoodsSelectAdapter.removeAt(mCurrentPos)
            }
        }
    }

    override fun onSureClick(
        num: String?,
        price: String?,
        onePrice: String?,
        mStockOutSerialBeanList: java.util.ArrayList<StockOutSerialBean>?,
        mSerialBean: java.util.ArrayList<StockOutSerialBean>?,
        mSerialAndBatchBean: java.util.ArrayList<GoodsCommitBean>?
    ) {
        if (mCurrentPos != -1) {
            if (mCurrentPos < mGoodsSelectAdapter.data.size) {
                mGoodsSelectAdapter.updateItem(mCurrentPos, num?.toDouble() ?: 0.0, price?.toDouble() ?: 0.0, onePrice?.toDouble() ?: 0.0, mSerialAndBatchBean ?: arrayListOf())
                // The dialog's lists replace the activity's own, so the next opened row dialog and
                // later picker results work from these values.
                this.mSerialBean = mSerialBean
                this.mSerialAndBatchBean = mSerialAndBatchBean
            }
        }
    }

    /**
     * Shows a chooser built from PhotoList. Whether the chosen option's id equals 1 is passed as
     * the second flag to selectCameraOrAlbum, and the chosen image is handled by
     * TransferAlbumListener.
     */
    fun selectUploadPic() {
        CustomListDialog(
            this,
            getString(R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(false, selectKvModel.id == 1, TransferAlbumListener(this@TransferAddActivity))
                }

                override fun clickConfirmed(selectStr: String) {}
                override fun setCancel() {}
            }
        ).show()
    }
}
