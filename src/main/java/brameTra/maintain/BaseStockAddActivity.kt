/*
 * Shared base for stock-entry screens. It wires the subclass layout's warehouse picker, goods
 * list, totals bar and three-column picture grid, and routes scanner and goods-selection results
 * back into them. initView must run before initClick and onClick, because both use the lateinit
 * views it sets. Every scan goes through one result launcher, so mClickWhere records which button
 * started the scan and decides whether the code is looked up as goods or written into the code
 * field. Picture slots with no remote URL ask for camera and image permissions and then open a
 * camera-or-album chooser; filled slots open a preview.
 */
package brameTra.maintain

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.base.BaseViewModel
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
import com.dorrora.inventory.dialog.SelectWarehouseSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import brameTra.carManger.util.PhotoList
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import net.peldevia.bsms.R

/**
 * @description 库存添加基础Activity
 */
abstract class BaseStockAddActivity<T : BaseViewModel, U : ViewBinding> : BaseActivity<T, U>(),
    SelectWarehouseSingleDialogFragment.IOnWarehouseClickListener,
    View.OnClickListener {
    /**
     * Set from the goods-selection result (code 101); its entries are appended to the adapter
     * after earlier rows rather than replacing them.
     */
    protected var mSelectGoodsList: ArrayList<GoodsBean>? = null  //查询或扫描完商品之后选择的商品列表
    /**
     * This field and mSerialAndBatchBean are both overwritten on each 101 result, and become null
     * when the returning intent lacks the extra.
     */
    protected var mSerialBean: ArrayList<StockOutSerialBean>? = null  //选择的商品是批次号或者序列号，
    protected var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null
    /**
     * Stays null until a warehouse is picked.
     */
    protected var mWarehouseId: Int? = null//仓库id
    private lateinit var mTvWarehouse: TextView
    protected lateinit var mLlTotal: LinearLayoutCompat
    protected lateinit var mTvTotalNum: TextView
    protected lateinit var mTvTotalPrice: TextView
    protected lateinit var mGoodsSelectAdapter: StockAddGoodsAdapter

    /**
     * Lazy and public, so initView and QiNiuUploadListener work on the same adapter instance.
     */
    val mPicAdapter: StockPicAdapter by lazy { StockPicAdapter() }

    private lateinit var mEtCode: EditText

    /**
     * Backing list for the picture grid. initData seeds it with one empty UploadBean, which acts
     * as the add-picture slot.
     */
    private val mPicList: ArrayList<UploadBean> = ArrayList()
    protected var mCurrentPos = -1  //当前点击的是第几个item

    /**
     * Stays -1 until a scan button is tapped; while it is -1, a scanner result matches neither
     * branch and is ignored.
     */
    private var mClickWhere = -1  //1=商品扫码  2=条码扫码


    override fun initView() {
        mTvWarehouse = v.root.findViewById(R.id.tv_warehouse_name)
        mLlTotal = v.root.findViewById(R.id.ll_total)
        mTvTotalNum = v.root.findViewById(R.id.tv_goods_num)
        mTvTotalPrice = v.root.findViewById(R.id.tv_total_price)


        val rvGoods: RecyclerView = v.root.findViewById(R.id.rv_goods)
        rvGoods.layoutManager = LinearLayoutManager(mContext)
        mGoodsSelectAdapter = StockAddGoodsAdapter()
        rvGoods.adapter = mGoodsSelectAdapter

        val rvPic: RecyclerView = v.root.findViewById(R.id.rv_pic)
        rvPic.layoutManager = GridLayoutManager(this, 3)
        rvPic.adapter = mPicAdapter
    }

    override fun initClick() {
        mTvWarehouse.setOnClickListener(this)
        v.root.findViewById<AppCompatImageView>(R.id.btn_scan_code)
            .setOnClickListener(this)
        v.root.findViewById<LinearLayoutCompat>(R.id.btn_select_goods)
            .setOnClickListener(this)
        v.root.findViewById<LinearLayoutCompat>(R.id.btn_goods_scan)
            .setOnClickListener(this)
        mEtCode = v.root.findViewById(R.id.et_code)
        // An item with an empty remoteAccessUrl, such as the seeded add slot, starts the
        // permission-then-chooser path; an uploaded item is previewed at its position instead.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mPicAdapter.data[position].remoteAccessUrl)) {
                applyPermissions(
                    permissionList,
                    getString(com.dorrora.scene.R.string.text_9_0_0_1067),
                    getString(com.dorrora.scene.R.string.text_9_0_0_1068),
                    PicPermissionListener(this)
                )
            } else {
                imagePreview(mPicAdapter.getPicsShow(), position)
            }
        }
    }

    //库存扫码
    private fun getScanGoods(bar: String) {
        // The lookup only runs when the subclass's view model is a StockAddVm; otherwise the
        // scanned code is dropped.
        if (vm is StockAddVm) {
            (vm as StockAddVm).commodityBarCode(bar, false)
        }
    }

    override fun initData() {
        // Cleared first so repeated calls don't stack duplicate entries. From Android 13
        // (TIRAMISU), reading images needs READ_MEDIA_IMAGES instead of the storage permission.
        permissionList.clear()
        permissionList.add("android.permission.CAMERA")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add("android.permission.READ_MEDIA_IMAGES")
        } else {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        mPicList.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)
        // A successful lookup appends only the first result row. An empty result shows a toast and
        // adds nothing, and a non-zero errorCode is ignored here.
        if (vm is StockAddVm) {
            (vm as StockAddVm).mGoodsData.observe(this, Observer {
                if (it.errorCode == 0){
                    if (it.results.isNullOrEmpty()) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_807),2)
                        return@Observer
                    }
                    mGoodsSelectAdapter.addData(it.results[0])
                }
            })
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            //选择仓库
            R.id.tv_warehouse_name -> {
                val fragment = SelectWarehouseSingleDialogFragment()
                fragment.setOnWarehouseClickListener(this)
                val args = Bundle()
                // The dialog receives -1 when no warehouse has been chosen yet.
                args.putInt("warehouseId", mWarehouseId ?: -1)
                fragment.arguments = args
                fragment.show(supportFragmentManager, "SelectWarehouseSingleDialogFragment")
            }
            //扫描条码
            R.id.btn_scan_code -> {
                mClickWhere = 2
                scanGoods()
            }
            //扫描商品
            R.id.btn_goods_scan -> {
                mClickWhere = 1
                scanGoods()
            }
        }
    }

    /**
     * The scanner opens only when every requested permission is granted; a partial grant does
     * nothing.
     */
    private fun scanGoods() {
        applyPermissions(
            permissionList,
            getString(com.dorrora.scene.R.string.text_9_0_0_1067),
            getString(com.dorrora.scene.R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        val intent = Intent(this@BaseStockAddActivity, CaptureActivity::class.java)
                        mStartActivity.launch(intent)
                    }
                }
            })
    }

    /**
     * Created as a property initializer because the AndroidX result API requires registration
     * before the activity reaches STARTED. One launcher handles both the scanner result and the
     * goods-selection result (code 101).
     */
    protected var mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        val data = it.data
        //101：商品选择页返回
        if (it.resultCode == 101) {
            mSelectGoodsList = data?.getParcelableArrayListExtra("selectGoodsList")
            mSerialBean = data?.getParcelableArrayListExtra("SerialBean")
            mSerialAndBatchBean = data?.getParcelableArrayListExtra("SerialAndBatchBean")
            if (!mSelectGoodsList.isNullOrEmpty()) {
                mGoodsSelectAdapter.addData(mSelectGoodsList!!)
            }
            // Totals are recomputed over every row in the adapter, including rows added earlier.
            // For example, operaNum 2 and 3 with buyingPrice 10.0 and 5.5 give a count text ending
            // in 5.0 pieces and a price of the currency symbol plus 15.50.
            val listData: MutableList<GoodsBean> = mGoodsSelectAdapter.data
            if (listData.isNotEmpty()) {
                mLlTotal.visibility = View.VISIBLE
                var mTotal = 0.0
                var mTotalPrice = 0.0
                val sb = StringBuilder()
                for (listData in listData) {
                    mTotal += listData.operaNum
                    mTotalPrice += listData.buyingPrice
                }
                sb.append("当前共").append(listData.size).append("种商品，共计")
                    .append(mTotal).append("件")
                mTvTotalNum.text = sb
                mTvTotalPrice.text = StringUtil.contact(
                    moneyUnitSymbol(), String.format(
                        "%.2f", mTotalPrice
                    )
                )
            } else {
                // With no rows at all, the totals bar is hidden.
                mLlTotal.visibility = View.GONE
            }

        } else if (it.resultCode == Activity.RESULT_OK) {
            //扫码返回
            val codedContent = data?.getStringExtra("codedContent")
            // With mClickWhere 1, a non-empty code goes to the barcode lookup; with 2, the code,
            // possibly null, is written into the code field.
            if (mClickWhere == 1) {
                if (!codedContent.isNullOrEmpty()) {
                    getScanGoods(codedContent)
                }
            } else if (mClickWhere == 2) {
                mEtCode.setText(codedContent)

            }
        }
    }

    /**
     * Declared after the launcher but only read at click time, after initData has filled it.
     */
    private val permissionList: ArrayList<String> = ArrayList()

    /**
     * A null bean clears both the stored id and the shown name.
     */
    override fun onWarehouseClick(bean: WarehouseBean?) {
        mWarehouseId = bean?.id
        mTvWarehouse.text = bean?.name
    }

    /**
     * Reached through PicPermissionListener once permissions are granted. Whether the chosen
     * option's id equals 1 is passed as the second flag to selectCameraOrAlbum, with
     * BaseStockAddPicListener as the callback.
     */
    fun selectUploadPic() {
        val retDialog = CustomListDialog(this,
            getString(com.dorrora.scene.R.string.please_select_a_method),
            PhotoList.getList(this),
            object : ICustomDialog {
                override fun clickConfirmed(selectStr: String) {

                }

                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(
                        false, selectKvModel.id == 1,
                        BaseStockAddPicListener(this@BaseStockAddActivity)
                    )
                }

                override fun setCancel() {

                }
            })
        retDialog.show()
    }
}
