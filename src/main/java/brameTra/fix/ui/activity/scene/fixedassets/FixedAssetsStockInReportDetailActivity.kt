/*
 * Shows one stock-in receipt's details and lets the user void it. initView must run first because
 * it creates both adapters that initClick and showData use. initData requests the detail using the
 * intent's "id" extra, and its observer passes successful results to showData. showData fills the
 * text rows, the proof-image grid and the goods list. The void button reads the same "id" extra,
 * and a successful void result closes the screen.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.utils.dip
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.common.utils.StringUtil
import brameTra.fix.adapter.fixedassets.FixedAssetsPicAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsStockAdd2GoodsAdapter
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.model.FixedAssetsStockInReportDetailBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.databinding.ActivityFixedAssetsStockInReportDetailBinding

/**
 * 描述：入库-入库单详情
 */
class FixedAssetsStockInReportDetailActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsStockInReportDetailBinding>() {

    /**
     * Filled only from showData with the receipt's goods lines. As a lateinit field, it must be
     * set in initView before showData runs.
     */
    private lateinit var mGoodsSelectAdapter:FixedAssetsStockAdd2GoodsAdapter
    private lateinit var mPicAdapter:FixedAssetsPicAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        mGoodsSelectAdapter = FixedAssetsStockAdd2GoodsAdapter()

        v.rvGoods.layoutManager = LinearLayoutManager(this@FixedAssetsStockInReportDetailActivity)
        v.rvGoods.adapter =  mGoodsSelectAdapter
        //pic
        mPicAdapter = FixedAssetsPicAdapter()
        // Four images per row. The 8 dp gap is converted to whole pixels using the current
        // resources.
        v.rvPic.layoutManager = GridLayoutManager(this@FixedAssetsStockInReportDetailActivity, 4)
        v.rvPic.adapter = mPicAdapter
        v.rvPic.addItemDecoration(SpaceItemDecoration(8.dip(resources).toInt()))

    }

    override fun initClick() {
        // The viewer gets the full image list and the tapped index, so it can open on the tapped
        // image.
        mPicAdapter.setOnItemClickListener { _, _, position ->
            imagePreview(this@FixedAssetsStockInReportDetailActivity,mPicAdapter.data, position)
        }
        v.btnCancel.setOnClickListener {
            //作废
            val dialog = TipsDialogFragment()
            dialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    // The id is read again at confirm time. If the extra is missing, the default 0
                    // is sent unchanged.
                    val id = intent.getIntExtra("id",0)
                    vm.assetsStoreInValid(id,1);
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_435))
            bundle.putInt("isDelete", 1)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {
        //入库单  详情
        val id = intent.getIntExtra("id",0)
        vm.appAssetsStoreInListDetail(id)

        // Nothing is shown when errorCode is non-zero or results is null, so the screen stays
        // blank.
        vm.mAssetsStoreInListDetailData.observe(this) {
            if(it.errorCode == 0 && null != it.results){
                showData(it.results)
            }
        }
        //作废
        vm.mNoResultData.observe(this) {
            // The toast line below still runs after finish(), so the server message shows for both
            // success and failure.
            if(it.errorCode == 0 ){
                finish()
            }
            ToastUtil.showTextApi(this@FixedAssetsStockInReportDetailActivity, it.errorStr,it.errorCode)
        }
    }

    private fun showData(dataDTO: FixedAssetsStockInReportDetailBean){
        v.tvOrderNum.text = StringUtil.contact(getString(com.dorrora.common.R.string.order_number_point),dataDTO.receipt)
        v.tvCreateTime.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_6_46),dataDTO.createTime)
        // Only this row adds its own full-width colon between the label and the value.
        v.tvSupplier.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_18),"：",dataDTO.supplierName)
        v.tvWarehouse.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_38),dataDTO.warehouseName)
        v.tvOperaPerson.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_12_49),dataDTO.createUserName)
        v.tvNum.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_8_14_5_18),dataDTO.commodityNumber.toString())
        // The total is printed with two decimals and followed by the currency unit, e.g. 12.5
        // becomes "12.50".
        v.tvMoney.text = StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_880),String.format("%.2f",dataDTO.totalPrice),getString(com.dorrora.maintain.R.string.yuan))
        v.tvRemark.text = dataDTO.remark
        v.tvDate.text = dataDTO.storeInDate
        //pic
        var proofImage = dataDTO.proofImage
        // When the string is null or empty, the grid keeps its previous data.
        if(!proofImage.isNullOrEmpty()){
            val picList = ArrayList<String>()
           // Commas separate the URLs, e.g. "a.jpg,b.jpg" gives two entries. A trailing comma adds
           // an empty entry.
           for(pic in proofImage.split(",")){
               picList.add(pic)
           }
            mPicAdapter.setNewInstance(picList)
        }
        //goods
        val commodityItemList = dataDTO.commodityItemList
        // An empty or null goods list leaves the adapter unchanged.
        if(!commodityItemList.isNullOrEmpty()){
            val list = ArrayList<FixedAssetsGoodsBean>()
            for(bean in commodityItemList){
                // Receipt fields are mapped onto the add-goods bean so its adapter can display
                // them: inNumber goes to operaNum and price goes to onePrice.
                val goods = FixedAssetsGoodsBean()
                goods.image = bean.image
                goods.name = bean.name
                goods.buyingPrice = bean.buyingPrice
                goods.operaNum = bean.inNumber
                goods.unitName = bean.unitName
                goods.onePrice = bean.price
                list.add(goods)
            }
            mGoodsSelectAdapter.setNewInstance(list)
        }
    }
}
