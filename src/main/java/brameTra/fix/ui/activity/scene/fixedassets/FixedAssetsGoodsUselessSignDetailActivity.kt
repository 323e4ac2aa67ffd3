/*
 * Shows the detail of one scrapped fixed-asset registration, looked up by the int "id" extra.
 * initView builds the picture grid and goods list adapters. initData asks FixedAssetsVm for the
 * detail and observes mAssetsExWarehouseDetailData. showData fills the text fields, proof
 * pictures, status label and goods rows from the result. Both adapters are lateinit, so initClick
 * and showData need initView to have run first.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.utils.dip
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SpaceItemDecoration
import brameTra.fix.adapter.fixedassets.FixedAssetsPicAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAdd3GoodsAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsGoodsUselessReportDetailBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsGoodsUselessSignDetailBinding

/**
 * 废旧固定资产报废登记详情
 */
class FixedAssetsGoodsUselessSignDetailActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsGoodsUselessSignDetailBinding>() {
    private lateinit var mGoodsSelectAdapter: FixedAssetsStockAdd3GoodsAdapter
    private lateinit var mPicAdapter: FixedAssetsPicAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        mPicAdapter = FixedAssetsPicAdapter()
        // Proof pictures are laid out four per row, with 8dp spacing converted to pixels for the
        // current screen.
        v.rvPic.layoutManager = GridLayoutManager(this, 4)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(8.dip(resources).toInt()))
        //所需物资列表
        mGoodsSelectAdapter = FixedAssetsStockAdd3GoodsAdapter()
        v.rvGoods.layoutManager = LinearLayoutManager(this)
        v.rvGoods.adapter = mGoodsSelectAdapter
    }

    override fun initClick() {
        // Preview opens on the full picture list, starting at the tapped position.
        mPicAdapter.setOnItemClickListener { adapter, view, position ->
            imagePreview(this, mPicAdapter.data, position)
        }
    }

    override fun initData() {
     // A missing extra falls back to 0, which is still sent to the request.
     val id =   intent.getIntExtra("id",0)
        vm.assetsExWarehouseDetail(id)
        vm.mAssetsExWarehouseDetailData.observe(this){
            if(it.errorCode==0){
                // A success code with null results leaves the screen empty, and no toast is shown.
                it.results?.let { it1 -> showData(it1) }
            }else{
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }
        }

    }

    private fun showData(bean: FixedAssetsGoodsUselessReportDetailBean) {
        v.tvApplyTime.text = bean.createTime
        v.tvApplyPerson.text = bean.createUserName
        v.tvWarehouse.text = bean.warehouseName
        //申请说明
        if (bean.remark.isNullOrEmpty()) {
            v.tvReason.visibility = View.GONE
        } else {
            v.tvReason.visibility = View.VISIBLE
            v.tvReason.text = bean.remark
        }
        //凭证
        bean.proofImage?.let {
            if(it.isNotEmpty()){
                val pics = mutableListOf<String>()
                // The field holds comma-separated URLs, e.g. "a.jpg,b.jpg" gives two pictures.
                // Entries are not trimmed, so "a.jpg, b.jpg" keeps a leading space on the second.
                val  urls = it.split(",")
                urls.forEach { url->
                    pics.add(url)
                }
                mPicAdapter.setNewInstance(pics)
            }
        }
        //状态
        val status = when (bean.status) {
            // Status 0 and any value outside 1–3 both show blank text.
            0 -> ""
            1 -> getString(com.dorrora.scene.R.string.text_9_0_0_314)
            2 -> getString(com.dorrora.scene.R.string.text_9_0_0_315)
            3 -> getString(com.dorrora.maintain.R.string.refused)
            else -> {
                ""
            }
        }
        v.tvStatus.text = status
        //所需物资
        bean.commodityItemList?.let {
            if(it.isNotEmpty()){
                val goodses = mutableListOf<FixedAssetsGoodsBean>()
                it.forEach { goodsBean->
                    goodses.add(FixedAssetsGoodsBean().apply {
                        image = goodsBean.image
                        name = goodsBean.name
                        // The detail's outNumber goes into operaNum, so the shared goods adapter
                        // shows the outbound quantity.
                        operaNum = goodsBean.outNumber
                        unitName = goodsBean.unitName
                        supplierName = goodsBean.supplierName
                    })
                }
                // A null or empty item list never reaches here, so the goods list keeps whatever
                // it already held.
                mGoodsSelectAdapter.setNewInstance(goodses)
            }
        }
    }
}
