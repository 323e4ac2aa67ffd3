/*
 * Shows one fixed-asset scrap report, fetched by the "id" intent extra, and lets the user cancel
 * it. initView builds a four-column picture grid and a goods list; initClick wires the cancel
 * dialog, picture preview and voucher screen; initData requests the detail and observes two
 * view-model streams. showData fills the text views, keeps the proof and signature strings for the
 * voucher screen and converts each report item into a goods bean for the list adapter. A
 * successful result on mNoResultData closes the screen.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import quasara.utils.dip

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.fixedassets.FixedAssetsPicAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAdd3GoodsAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsGoodsUselessReportDetailBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsUselessReportDetailBinding

/**
 * @desc 固定资产-申报报废-详情界面
 */
class FixedAssetsGoodsUselessReportDetailActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUselessReportDetailBinding>() {
    /**
     * Comma-separated proof image string from the last detail response; it stays null until
     * showData runs, so the voucher screen then gets null extras.
     */
    private var mPicStr: String? = null
    private var mSignStr: String? = null
    /**
     * Both adapters are lateinit, so initClick depends on initView having created them first.
     */
    private lateinit var mPicAdapter: FixedAssetsPicAdapter
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAdd3GoodsAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        mPicAdapter = FixedAssetsPicAdapter()
        v.rvPic.layoutManager =
                GridLayoutManager(this, 4)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(8.dip(resources).toInt()))

        mGoodsSelectAdapter = FixedAssetsStockAdd3GoodsAdapter()
        v.rvGoods.layoutManager =
                LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter
    }

    override fun initClick() {
        v.btnCancel.setOnClickListener {
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The id is read from the intent again; a missing extra yields 0.
                    val id = intent.getIntExtra("id", 0)
                    // The reply is handled by the mNoResultData observer registered in initData.
                    vm.assetsExWarehouseInInValid(id, 1)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_435))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        // The preview gets the whole picture list and starts at the tapped position.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            this.imagePreview(mPicAdapter.data, position)
        }
        // Both raw strings are passed on, so the voucher screen opens even when only a signature
        // exists.
        v.llPic.setOnClickListener {
            val intent = Intent(this, FixedAssetsReportVoucherActivity::class.java)
            intent.putExtra("image", mPicStr)
            intent.putExtra("signImage", mSignStr)
            startActivity(intent)
        }
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        vm.assetsExWarehouseDetail(id)
        // A response with errorCode 0 but null results leaves the views unchanged; any other code
        // shows a toast.
        vm.mAssetsExWarehouseDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.let { data -> showData(data) }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // The screen finishes only on errorCode 0, but the toast shows in both cases.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun showData(bean: FixedAssetsGoodsUselessReportDetailBean) {
        v.tvOrderNum.text =
                StringUtil.contact(getString(com.dorrora.common.R.string.order_number_point), bean.receipt)
        v.tvApplyTime.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.apply_time_point), bean.createTime)
        v.tvWarehouse.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_38), bean.warehouseName)
        v.tvOperaPerson.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_49), bean.createUserName)
        v.tvSignPerson.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_921), bean.customerName)
        v.tvNum.text =
                StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_14_5_18), bean.commodityNumber.toString())

        mPicStr = bean.proofImage
        mSignStr = bean.signImage
        // The voucher row is visible when either string is non-empty, for example proof null and
        // signature "s.png".
        if (mPicStr.isNullOrEmpty()) {
            if (mSignStr.isNullOrEmpty()) {
                v.llPic.visibility = View.GONE
            } else {
                v.llPic.visibility = View.VISIBLE
            }
        } else {
            v.llPic.visibility = View.VISIBLE
        }
        // An empty or null proof string leaves the picture adapter's earlier contents untouched.
        if (!mPicStr.isNullOrEmpty()) {
            val list = arrayListOf<String>()
            // Splitting "a.jpg,b.jpg" gives two entries, while a trailing comma as in "a.jpg,"
            // adds an empty "" entry.
            mPicStr!!.split(",").forEach {
                list.add(it)
            }
            mPicAdapter.setNewInstance(list)
        }

        // The reason line is hidden rather than left blank when there is no remark.
        if (bean.remark.isNullOrEmpty()) {
            v.tvReason.visibility = View.GONE
        } else {
            v.tvReason.visibility = View.VISIBLE
            v.tvReason.text = bean.remark
        }
        // Only status codes 1, 2 and 3 get a label; any other value leaves the status text empty.
        v.tvStatus.text =
                when (bean.status) {
                    1 -> {
                        getString(com.dorrora.scene.R.string.text_9_0_0_314)
                    }
                    2 -> {
                        getString(com.dorrora.scene.R.string.text_9_0_0_315)
                    }
                    3 -> {
                        getString(com.dorrora.maintain.R.string.refused)
                    }
                    else -> {
                        ""
                    }
                }
        val goodsList = bean.commodityItemList
        // A null or empty item list leaves the goods adapter unchanged.
        if (!goodsList.isNullOrEmpty()) {
            val list = arrayListOf<FixedAssetsGoodsBean>()
            goodsList.forEach {
                val fixedAssetsGoodsBean = FixedAssetsGoodsBean().apply {
                    image = it.image
                    name = it.name
                    // outNumber is copied into operaNum; fields not set here keep the bean's
                    // defaults.
                    this.operaNum = it.outNumber
                    unitName = it.unitName
                    supplierName = it.supplierName
                }
                list.add(fixedAssetsGoodsBean)
            }
            mGoodsSelectAdapter.setNewInstance(list)

        }
    }
}
