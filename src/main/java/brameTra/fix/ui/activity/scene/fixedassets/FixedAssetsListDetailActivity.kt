/*
 * Shows one fixed asset received as the "data" extra, together with its inventory records.
 * initView fills the header views from the bean through showData and asks the view model for the
 * records by the bean's id. The observer in initData puts the returned records into the list
 * adapter, or an empty list when none come back. If the extra is missing, no header is filled and
 * no request is made. The flow button opens FixedAssetsFlowListActivity without passing any data.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil

import brameTra.fix.adapter.fixedassets.FixedAssetsListDetailAdapter
import brameTra.fix.model.FixedAssetsListBean
import brameTra.fix.model.FixedAssetsListDetailBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAsstesListDetailBinding

class FixedAssetsListDetailActivity : BaseActivity<FixedAssetsVm, ActivityFixedAsstesListDetailBinding>() {

    /**
     * Created in initView just after the request is issued; only the observer in initData writes
     * rows into it.
     */
    private lateinit var mAdapter: FixedAssetsListDetailAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        val bean = intent.getParcelableExtra<FixedAssetsListBean>("data")
        bean?.apply {
            //赋值
            showData(this)
            //请求盘点记录
            vm.assetsInventoryListDetail(this.id)
        }

        mAdapter= FixedAssetsListDetailAdapter()
        v.rvList.layoutManager=LinearLayoutManager(this)
        v.rvList.adapter=mAdapter
    }

    override fun initClick() {
        v.btnFlow.setOnClickListener {
            startActivity(Intent(this,FixedAssetsFlowListActivity::class.java))
        }
    }

    override fun initData() {
        vm.apply {
            mAssetsInventoryListDetailData.observe(this@FixedAssetsListDetailActivity, Observer {
                // errorCode 0 is success; anything else only shows a toast and leaves the current
                // rows in place.
                if(it.errorCode ==0){
                   if(!it.results.isNullOrEmpty()){
                       // The results are cast to MutableList and replace whatever the adapter held
                       // before.
                       mAdapter.setNewInstance(it.results as MutableList<FixedAssetsListDetailBean>)
                   }else{
                       // Null or empty results clear any earlier rows instead of keeping them.
                       mAdapter.setNewInstance(ArrayList())

                   }

                }else {
                    ToastUtil.showTextApi(this@FixedAssetsListDetailActivity,it.errorStr,it.errorCode)

                }

            })
        }
    }

    private fun showData(bean: FixedAssetsListBean) {
        // When commodityNumber is null or empty, the text of R.string.not is shown after the
        // label.
        v.tvGoodsNumber.text = StringUtil.contact(getString(com.dorrora.scene.R.string.inventory_11), if(bean.commodityNumber.isNullOrEmpty())  getString(com.dorrora.scene.R.string.not) else bean.commodityNumber)
        v.tvGoodsClassify.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_14_5_37), bean.commodityTypeName)

        //第一个是左上角的圆角度数，第二个是右上角，第三个左下角，第四个右下角。
        val transformation =
            RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat())
        // Without an image URL, the placeholder drawable is loaded directly with the same 5dp
        // rounding used for real images.
        if (!bean.commodityImage.isNullOrEmpty()) {

            v.img.load(bean.commodityImage) {
                crossfade(true)
                placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)//占位图
                transformations(transformation)


            }
        } else {
            v.img.load(net.peldevia.bsms.R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(transformation)
            }
        }
        v.tvGoodsName.text = bean.commodityName
        // Stock text is the label, the trimmed inventory value (or "0") and the unit name joined
        // together.
        v.tvStockNum.text =
            StringUtil.contact(getString(com.dorrora.common.R.string.text_9_0_0_28),
                NumberUtil.trimZero(bean.inventory, "0"),
                bean.unitName)
        v.tvOnePrice.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_70), NumberUtil.trimZero(bean.buyingPrice, "0"))
        // The total price is prefixed with the currency symbol returned by moneyUnitSymbol.
        val allPrice = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_852) + moneyUnitSymbol() + NumberUtil.trimZero(bean.totalPrice, "0"))
        v.tvTotalPrice.text = allPrice
    }


}
