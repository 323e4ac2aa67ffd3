/*
 * Shows the details of one use record, fetched by the int "id" extra. initView builds two lists: a
 * 4-column photo grid with 8dp spacing and a vertical goods list. initData sends the detail
 * request and observes mAssetUseRecordsDetailData. On success, showData fills the labelled text
 * views and both lists. Tapping a photo opens a preview starting at that photo.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.fixedassets.FixedAssetsPicAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAdd3GoodsAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsGoodsUseReportDetailBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsUseReportDetailBinding

/**
 * 领用签收详情
 */
class FixedAssetsGoodsUseReportDetailActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUseReportDetailBinding>() {

    /**
     * Created in initView; initClick and showData use them, so initView must run before either.
     */
    private lateinit var mPicAdapter: FixedAssetsPicAdapter
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAdd3GoodsAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        mPicAdapter = FixedAssetsPicAdapter()
        v.rvPic.layoutManager = GridLayoutManager(this, 4)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(DpUtil.dp2px(8)))
        mGoodsSelectAdapter = FixedAssetsStockAdd3GoodsAdapter()
        v.rvGoods.layoutManager = LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter
    }

    override fun initClick() {
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            imagePreview(this, mPicAdapter.data, position)
        }
    }

    override fun initData() {
        // A missing extra gives 0, and that id is still requested.
        val id = intent.getIntExtra("id", 0)
        vm.assetUseRecordsDetail(id)
        vm.mAssetUseRecordsDetailData.observe(this) {
            // A success with null results leaves the screen blank and shows no message; errors
            // show a toast.
            if (it.errorCode == 0) {
                it.results?.let { bean ->
                    showData(bean)
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    /**
     * Each text view gets its label string joined with the bean's value by StringUtil.contact.
     */
    private fun showData(bean: FixedAssetsGoodsUseReportDetailBean) {
        v.tvOrderNum.text = StringUtil.contact(getString(com.dorrora.common.R.string.order_number_point), bean.receipt)
        v.tvWarehouse.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_38), bean.warehouseName)
        v.tvOperaPerson.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_49), bean.createUserName)
        v.tvApprovalPerson.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.approved_by_point), bean.approveUserName)
        v.tvNum.text =
            StringUtil.contact(
                getString(com.dorrora.scene.R.string.text_8_14_5_18),
                bean.commodityNumber.toString()
            )
        v.tvDestination.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.car_apply_16), bean.toWarehouseName)
        v.tvDriver.text = StringUtil.contact(getString(com.dorrora.common.R.string.driver_point), bean.driverName)
        // The car-number label gets an explicit full-width colon between the label and the value.
        v.tvCarNum.text = StringUtil.contact(
            getString(com.dorrora.inventory.R.string.carNum),
            "："
            , bean.carNum
        )
        v.tvOutDriver.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_828), bean.assetRemark)
        v.tvLinkPerson.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_829), bean.contactsName)
        v.tvLinkPhone.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_830), bean.contactsMobile)
        // A null or empty remark hides the view instead of showing an empty line.
        if (bean.remark.isNullOrEmpty()) {
            v.tvRemark.visibility = View.GONE
        } else {
            v.tvRemark.visibility = View.VISIBLE
            v.tvRemark.text = bean.remark
        }
        v.tvDate.text = bean.createTime
        // images is a comma-separated string, so "a.jpg,b.jpg" gives two grid entries. Lists are
        // filled only when data is present.
        if (!bean.images.isNullOrEmpty()) {
            val list = ArrayList<String>()
            for (s in bean.images!!.split(",")) {
                list.add(s)
            }
            mPicAdapter.setNewInstance(list)
        }
        // Each commodity info is copied into a FixedAssetsGoodsBean, with its num stored as
        // operaNum, so the goods adapter can render it.
        if (!bean.commodityInfos.isNullOrEmpty()) {
            val listGoods = ArrayList<FixedAssetsGoodsBean>()
            for (c in bean.commodityInfos!!) {
                val bean3 = FixedAssetsGoodsBean()
                bean3.image = c.image
                bean3.name = c.name
                bean3.operaNum = c.num
                bean3.unitName = c.unitName
                bean3.supplierName = c.supplierName
                listGoods.add(bean3)
            }
            mGoodsSelectAdapter.setNewInstance(listGoods)
        }
    }

}
