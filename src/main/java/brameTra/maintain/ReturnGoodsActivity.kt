/*
 * Records a goods return for one stock item. It shows the item passed in by the caller, collects a
 * return date, a scanned code, a quantity and price, photos and a remark, and then submits them.
 * Data flows from the intent extras into goodsDetail, whose result triggers
 * exReturnCommodityDetail, and the two responses fill mGoodsBean and the screen. The quantity
 * dialog writes back through onSureClick, and save turns mGoodsBean into a JSON list passed to
 * exReturn. One result launcher serves both the date picker and the scanner, so mClickWhere must
 * be set before each launch to route the returned data.
 */
package brameTra.maintain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.ext.selectCameraOrAlbum
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.upload.UploadBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.adapter.StockPicAdapter
import com.dorrora.inventory.databinding.ActivityReturnGoodsBinding
import com.dorrora.inventory.dialog.SelectGoodsRefundDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.InventoryDetailBean
import com.dorrora.inventory.model.StockListBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.vm.StockAddVm
import com.dorrora.scene.R
import com.google.gson.Gson
import com.google.zxing.client.android.QRCode.android.CaptureActivity

import brameTra.carManger.util.PhotoList
import brameTra.fix.ext.imagePreview
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import java.util.Locale

/**
 * Receives the quantity and price chosen in SelectGoodsRefundDialogFragment through
 * IOnFuncClickListener.onSureClick.
 */
class ReturnGoodsActivity : BaseActivity<StockAddVm, ActivityReturnGoodsBinding>(),
    SelectGoodsRefundDialogFragment.IOnFuncClickListener {

    private var mGoodsBean: GoodsBean? = null //选择的商品信息
    private var mInventoryBean: InventoryDetailBean? = null //外部传进来的数据
    private var mSerialAndBatchBean: ArrayList<GoodsCommitBean>? = null //选择商品传进来的已经选中的批次+序列号 -- 后面点击 再次选择商品的时候可以再修改
    private var mSerialBean: ArrayList<StockOutSerialBean>? = null //选择商品传进来的已经选中的序列号 -- 后面点击 再次选择商品的时候可以再修改
    private var mShopBean: StockListBean? = null //选择的商品信息
    private var mSupplierId: Int? = null //供应商ID
    private var mWarehouseId: Int? = null //仓库ID
    /**
     * Starts as today's date, so save has a date even if the picker is never opened. A picker
     * result without a "dateFrom" extra sets it to null, and save unwraps it with !!.
     */
    private var mDateFrom: String? = DateUtil.getCurrentDate() //退货时间
    val mPicAdapter: StockPicAdapter by lazy { StockPicAdapter() }
    /**
     * Backing list handed to the adapter in initData. It is seeded with one UploadBean that has no
     * remoteAccessUrl, so tapping that cell starts picture selection.
     */
    private val mPicList = ArrayList<UploadBean>()
    private var mClickWhere = -1 //点击的哪个控件 1--时间 2--扫码
    /**
     * Both launches share this callback, and only RESULT_OK is handled. With mClickWhere 1 the
     * "dateFrom" extra replaces mDateFrom and the time label. With 2 the "codedContent" extra goes
     * into etCode. Any other result code or mClickWhere value leaves the screen unchanged.
     */
    private val mActivityStart =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data: Intent? = it.data
            when (it.resultCode) {
                //返回成功
                Activity.RESULT_OK -> {
                    when (mClickWhere) {
                        1 -> {
                            mDateFrom = data?.getStringExtra("dateFrom")
                            v.tvInTime.text = mDateFrom
                        }

                        2 -> {
                            val keyCodeStr = data?.getStringExtra("codedContent")

                            v.etCode.setText(keyCodeStr)
                        }
                    }
                }
            }
        }
    /**
     * Filled in initData and used for both scanning and photo picking. Each action proceeds only
     * when every listed permission is granted.
     */
    private val permissionList = arrayListOf<String>() //相机 + 相册权限

    override fun initView() {
        setTitle(this.getString(com.dorrora.scene.R.string.text_8_7_10))

        // The "shopBean" extra must carry an id, because the !! in the next call throws otherwise.
        mShopBean = intent?.getParcelableExtra("shopBean")
        mInventoryBean = intent.getParcelableExtra("data")

        // Starts the detail chain. Its observer in initData then calls exReturnCommodityDetail
        // with mSupplierId and mWarehouseId, which are copied from the "data" extra just below.
        vm.goodsDetail(mShopBean?.id!!, false)

        v.tvSupplierName.text = mInventoryBean?.supplierName
        mSupplierId = mInventoryBean?.supplierId
        v.tvWarehouseName.text = mInventoryBean?.warehouseName
        mWarehouseId = mInventoryBean?.warehouseId
        val imageView: ImageView = v.img
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
        builder.crossfade(true)
        //有商品图时加载商品图，否则直接显示默认图
        val imageData: Any? = if (mShopBean?.commodityImage.isNullOrEmpty()) {
            net.peldevia.bsms.R.mipmap.icon_goods_empty
        } else {
            builder.placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)
            mShopBean?.commodityImage
        }
        // Converts 5 dp to pixels and applies it to all four corners, e.g. 15 px at a density of
        // 3.
        val radius = DpUtil.dp2px(5).toFloat()
        builder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(builder.data(imageData).target(imageView).build())
        v.tvInTime.text = mDateFrom
        // Lays the picture cells out in a three-column grid.
        v.rvPic.layoutManager = GridLayoutManager(this, 3)
        v.rvPic.adapter = mPicAdapter
    }

    override fun initClick() {
        //时间选择
        v.tvInTime.setOnClickListener {
            // Single-date mode. The current mDateFrom is sent under the same "dateFrom" key that
            // the result callback reads back.
            mClickWhere = 1
            val intent = Intent()
            intent.setClassName(this@ReturnGoodsActivity, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", true)
            intent.putExtra("dateFrom", mDateFrom)
            mActivityStart.launch(intent)
        }

        //扫码
        v.btnScanCode.setOnClickListener {
            // Set before the permission request, so it stays 2 even if the permission is refused.
            mClickWhere = 2
            scanGoods()
        }

        //选择商品
        v.ctlGoods.setOnClickListener {
            // Does nothing until goodsDetail has delivered a GoodsBean. mWarehouseId must be
            // non-null here, or the !! below throws.
            mGoodsBean ?: return@setOnClickListener
            val fragment = SelectGoodsRefundDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("GoodsBean", mGoodsBean)
            bundle.putInt("WarehouseId", mWarehouseId!!)
            // Hands the earlier selections back to the dialog. Both are null before the first
            // onSureClick.
            bundle.putParcelableArrayList("SerialBean", mSerialBean)
            bundle.putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean)
            fragment.arguments = bundle
            fragment.setOnFuncClickListener(this@ReturnGoodsActivity)
            fragment.show(supportFragmentManager, "SelectGoodsRefundDialogFragment")
        }

        //图片点击
        mPicAdapter.setOnItemClickListener { _, _, position ->
            if (TextUtils.isEmpty(mPicAdapter.data[position].remoteAccessUrl)) {
                // An item with no remoteAccessUrl, such as the seeded empty UploadBean, starts
                // picture selection once every permission is granted. An item with a URL opens the
                // preview at the tapped position instead.
                applyPermissions(
                    this,
                    permissionList,
                    getString(R.string.text_9_0_0_1067),
                    getString(R.string.text_9_0_0_1068),
                    object : ActionListener {
                        override fun onGranted(allGranted: Boolean) {
                            if (allGranted) {
                                selectUploadPic()
                            }
                        }
                    }
                )
            } else {
                imagePreview(this, mPicAdapter.getPicsShow(), position)
            }
        }

        //保存
        v.btnSave.setOnClickListener {
            save()
        }
    }

    /**
     * Checks supplier and warehouse, then builds a one-item commit list from mGoodsBean and
     * submits it. Each failed check shows a toast and returns without sending a request.
     */
    private fun save() {
        if (null == mSupplierId) {
            ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
            return
        }
        if (null == mWarehouseId) {
            ToastUtil.showText(this, getString(R.string.text_8_12_04), 3)
            return
        }
        val mStockOutCommitList = ArrayList<GoodsCommitBean>()

        mGoodsBean?.let {
            mStockOutCommitList.add(
                GoodsCommitBean().apply {
                    id = it.id
                    number = it.operaNum
                    // Locale.US forces a dot decimal separator with two places, e.g. onePrice 3.5
                    // becomes "3.50" and buyingPrice 7.0 becomes "7.00". After onSureClick,
                    // buyingPrice holds the line total.
                    price = "%.2f".format(Locale.US, it.onePrice)
                    totalPrice = "%.2f".format(Locale.US, it.buyingPrice)
                    list = it.list
                }
            )
        }
        // The list is empty only when mGoodsBean is still null, that is, before goodsDetail has
        // succeeded.
        if (mStockOutCommitList.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_66), 3)
            return
        }
        // A line with no serial list gets a single StockOutSerialBean built from mSupplierId, the
        // line number and two empty strings, so the submitted list is never empty.
        mStockOutCommitList.forEach {
            if (it.list.isNullOrEmpty()) {
                val serialsList = ArrayList<StockOutSerialBean>()
                serialsList.add(
                    StockOutSerialBean(
                        mSupplierId ?: return,
                        it.number,
                        "",
                        ""
                    )
                )
                it.list = serialsList
            }
        }

        // The commit list is sent as a Gson JSON string. mDateFrom is unwrapped with !!, so a null
        // date throws here.
        vm.exReturn(
            mSupplierId ?: return,
            mWarehouseId ?: return,
            mPicAdapter.getPics(),
            v.etRemark.text.toString().trim(),
            v.etCode.text.toString().trim(),
            Gson().toJson(mStockOutCommitList),
            mDateFrom!!
        )
    }

    /**
     * Rebuilds permissionList from scratch, so running this again does not duplicate entries.
     */
    override fun initData() {
        permissionList.clear()
        permissionList.add(Manifest.permission.CAMERA)
        // API 33 and later request READ_MEDIA_IMAGES; older versions request
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        mPicList.add(UploadBean())
        mPicAdapter.setNewInstance(mPicList)

        //商品明细
        vm.mGoodsDetailData.observe(this) {
            if (it.errorCode == 0) {
                mGoodsBean = it.results
                // The unit price starts equal to buyingPrice, or 0.0 when that is absent.
                // onSureClick later overwrites both values.
                mGoodsBean?.onePrice = mGoodsBean?.buyingPrice ?: 0.0
                // Second step of the chain, which runs only when the first response has errorCode
                // 0.
                vm.exReturnCommodityDetail(
                    mShopBean?.commodityId,
                    mSupplierId,
                    mWarehouseId
                )
            }
        }

        //商品详情
        vm.mExReturnCommodityDetailData.observe(this) {
            if (it.errorCode == 0) {
                // Sets inventory to 0.0 when absent and fills in the name. The car model is shown
                // only when present, with a label chosen by whether accountType is 14. Quantity
                // and total reset to zero until the dialog sets them.
                it.results?.let { data ->
                    mGoodsBean?.inventory = data.inventory ?: 0.0 //库存数量
                    v.tvGoodsName.text = data.name
                    v.tvCarType.text = if (data.carModelName.isNullOrEmpty()) {
                        StringUtil.contact("")
                    } else {
                        StringUtil.contact(
                            if (BaseUser.currentUser.accountType == 14)
                                getString(R.string.text_8_16_0_44)
                            else
                                getString(R.string.inventory_05),
                            data.carModelName
                        )
                    }
                    v.tvOnePrice.text = StringUtil.contact(
                        getString(R.string.text_9_0_0_70),
                        moneyUnitSymbol(),
                        NumberUtil.trimZero(data.buyingPrice, "0")
                    )
                    v.tvNum.text = StringUtil.contact("数量：0")
                    v.tvTotalPrice.text = StringUtil.contact(moneyUnitSymbol(), "0")
                }
            }
        }

        //保存
        vm.mNoResultData.observe(this) {
            // The API toast is shown in every case; on success it follows finish.
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * 选择上传图片
     */
    fun selectUploadPic() {
        // The chosen entry sets the second argument of selectCameraOrAlbum to true only when its
        // id is 1. The picked images go to ReturnGoodsAlbumListener.
        val photoSelectorDialog =
            CustomListDialog(this, getString(R.string.please_select_a_method), PhotoList.getList(this), object :
                ICustomDialog {
                override fun clickConfirmed(selectStr: String) {
                }

                override fun setModel(selectKvModel: SelectKv) {
                    selectCameraOrAlbum(false, selectKvModel.id == 1, ReturnGoodsAlbumListener(this@ReturnGoodsActivity))
                }

                override fun setCancel() {
                }
            })
        photoSelectorDialog.show()

    }

    /**
     * 二维码
     */
    private fun scanGoods() {
        // Uses the same permission set as photo picking. CaptureActivity opens only when every
        // permission is granted, and its result is routed through mClickWhere 2.
        applyPermissions(
            this,
            permissionList,
            getString(R.string.text_9_0_0_1067),
            getString(R.string.text_9_0_0_1068),
            object : ActionListener {
                override fun onGranted(allGranted: Boolean) {
                    if (allGranted) {
                        //跳转二维码扫描
                        val intent = Intent(this@ReturnGoodsActivity, CaptureActivity::class.java)
                        mActivityStart.launch(intent)
                    }
                }
            }
        )
    }

    override fun onSureClick(
        num: String,
        price: String,
        onePrice: String,
        mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
        mSerialBean: ArrayList<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        // Assigned even when mGoodsBean is null; in that case the goods updates below are skipped
        // by the safe calls.
        this.mSerialBean = mSerialBean
        this.mSerialAndBatchBean = mSerialAndBatchBean

        mGoodsBean?.operaNum = num.toDouble()
        mGoodsBean?.isChecked = true
        mGoodsBean?.buyingPrice = price.toDouble()
        mGoodsBean?.onePrice = onePrice.toDouble()
        mGoodsBean?.goodsCommitBean = mSerialAndBatchBean
        mGoodsBean?.list = mStockOutSerialBeanList

        v.tvOnePrice.text =
            StringUtil.contact(
                getString(R.string.text_9_0_0_70),
                moneyUnitSymbol(),
                NumberUtil.trimZero(mGoodsBean?.onePrice, "0")
            )
        v.tvNum.text =
            StringUtil.contact(
                getString(R.string.text_8_14_5_18),
                NumberUtil.trimZero(mGoodsBean?.operaNum, "0")
            )

        v.tvTotalPrice.text =
            StringUtil.contact(
                moneyUnitSymbol(),
                NumberUtil.trimZero(mGoodsBean?.buyingPrice, "0")
            )
    }
}
