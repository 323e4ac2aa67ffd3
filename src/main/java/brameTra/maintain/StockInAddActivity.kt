/*
 * Builds a stock-in order from a supplier, a warehouse, an in-date, photos, a remark, a code and a
 * list of goods lines, then submits it through vm.storeIn. The supplier comes back from a
 * single-select dialog and the date from a separate activity's result. Goods are added through
 * GoodsSelectActivity and edited one row at a time in SelectGoodsInDialogFragment. mCurrentPos,
 * set when a row is tapped, tells the dialog callbacks onDeleteClick and onSureClick which row to
 * change. The submit result arrives through vm.mNoResultData.
 */
package brameTra.maintain

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.inventory.databinding.ActivityStockInAddBinding
import com.dorrora.inventory.dialog.SelectGoodsInDialogFragment
import com.dorrora.inventory.dialog.SelectSupplierSingleDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.ui.activity.GoodsSelectActivity
import com.dorrora.inventory.vm.StockAddVm
import com.dorrora.scene.R
import com.google.gson.Gson
import java.util.Locale

class StockInAddActivity : BaseStockAddActivity<StockAddVm, ActivityStockInAddBinding>(),
    SelectSupplierSingleDialogFragment.IOnSupplierClickListener, SelectGoodsInDialogFragment.IOnFuncClickListener {

    /**
     * Starts as today's date and is shown by initView. It is replaced by the date activity's
     * result and sent unchanged as the last storeIn argument.
     */
    private var mDateFrom = DateUtil.getCurrentDate()
    /**
     * Stays null until a supplier is picked, and while it is null the commit button only shows a
     * toast.
     */
    private var mSupplierId: Int? = null

    /**
     * Only a RESULT_OK return changes the date; a cancelled picker leaves the previous date and
     * its label as they were.
     */
    private val mActivityStart = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val params = it?.data
            // Reads back the same "dateFrom" key that the tv_in_time branch sends out.
            mDateFrom = params?.getStringExtra("dateFrom")
            v.tvInTime.text = mDateFrom
        }
    }


    override fun initView() {
        // The title is set before super.initView runs, and the date label is filled after it.
        setTitle(getString(R.string.text_9_0_0_191))
        super.initView()
        v.tvInTime.text = mDateFrom
    }

    override fun initData() {
        super.initData()
        vm.mNoResultData.observe(this) {
            // errorCode 0 counts as success, which closes the screen and shows the message with
            // toast type 1. Any other code shows type 2 and keeps the form so the user can
            // resubmit.
            if (it.errorCode == 0) {
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun initClick() {
        super.initClick()
        v.tvSupplierName.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // Records the tapped row in mCurrentPos before opening the dialog, because the later
        // delete and confirm callbacks carry no position of their own.
        mGoodsSelectAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentPos = position
            val bean = mGoodsSelectAdapter.data[position] as GoodsBean
            //编辑或查看信息，跳出dialog
            val dialog = SelectGoodsInDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("GoodsBean", bean)
            bundle.putParcelableArrayList("SerialBean", mSerialBean)
            bundle.putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean)
            dialog.arguments = bundle
            dialog.setOnFuncClickListener(this)
            // The collect callbacks use the position captured by this click rather than
            // mCurrentPos, setting the row's flag to 1 on collect and 0 on cancel.
            dialog.setOnActionListener(object : SelectGoodsInDialogFragment.ActionListener {
                override fun onCollectSuccess() {
                    mGoodsSelectAdapter.updateItem(position, 1)
                }

                override fun onCancelCollectSuccess() {
                    mGoodsSelectAdapter.updateItem(position, 0)
                }

            })
            dialog.show(supportFragmentManager, "SelectGoodsDialogFragment")
        }
        v.tvInTime.setOnClickListener(this)
    }

    override fun onSupplierClick(bean: SupplierBean?) {
        mSupplierId = bean?.id
        v.tvSupplierName.text = bean?.supplier
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            net.peldevia.bsms.R.id.tv_supplier_name -> {
                val dialog = SelectSupplierSingleDialogFragment()
                dialog.setOnSupplierClickListener(this)
                val bundle = Bundle()
                // Sends -1 when no supplier has been chosen yet.
                bundle.putInt("supplierId", mSupplierId ?: -1)
                bundle.putInt("listType", 2)
                dialog.arguments = bundle
                dialog.show(
                    supportFragmentManager,
                    "SelectSupplierSingleDialogFragment"
                )
            }
            net.peldevia.bsms.R.id.btn_select_goods -> {
                val intent = Intent(this, GoodsSelectActivity::class.java)
                intent.putExtra("wherePage", 1)
                // The launch goes through mStartActivity, a different launcher from the date
                // picker's mActivityStart.
                mStartActivity.launch(intent)
            }
            net.peldevia.bsms.R.id.btn_commit -> {
                // The checks run in a fixed order: supplier first, then warehouse, then at least
                // one goods line. Each failure shows its own toast and stops the commit.
                if (mSupplierId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_12_19), 3)
                    return
                }
                if (mWarehouseId == null) {
                    ToastUtil.showText(this, getString(R.string.text_8_12_04), 3)
                    return
                }
                //入库开单
                val commitBeanList = arrayListOf<GoodsCommitBean>()
                for (data in mGoodsSelectAdapter.data) {
                    val commitBean = GoodsCommitBean()
                    commitBean.id = data.id
                    commitBean.number = data.operaNum
                    // Locale.US keeps a dot as the decimal separator, so 12.5 becomes "12.50" in
                    // every device locale. The price and total price are sent as strings.
                    commitBean.price = String.format(Locale.US, "%.2f", data.onePrice)
                    commitBean.totalPrice = String.format(Locale.US, "%.2f", data.buyingPrice)
                    commitBean.list = data.list
                    commitBeanList.add(commitBean)
                }
                if (commitBeanList.isEmpty()) {
                    ToastUtil.showText(this, getString(R.string.text_9_0_0_66), 3)
                    return
                }
                // Any line that has no serial or batch entries gets one StockOutSerialBean. It is
                // built from the supplier id, that line's number and two empty strings.
                for (bean in commitBeanList) {
                    if (bean.list.isNullOrEmpty()) {
                        val list = arrayListOf<StockOutSerialBean>()
                        list.add(StockOutSerialBean(mSupplierId!!, bean.number, "", ""))
                        bean.list = list
                    }
                }
                // Both ids are non-null here because the checks above return before this call
                // otherwise. The goods lines are sent as a single JSON string.
                vm.storeIn(
                    mSupplierId!!, mWarehouseId!!, mPicAdapter.getPics(),
                    v.etRemark.text.toString().trim(), v.etCode.text.toString().trim(),
                    Gson().toJson(commitBeanList), mDateFrom
                )
            }
            net.peldevia.bsms.R.id.tv_in_time -> {
                val intent = Intent()
                // The date screen is started by its class name, asked for a single date and given
                // the current one. Its answer comes back through mActivityStart.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateFrom)
                mActivityStart.launch(intent)
            }
        }
    }

    override fun onDeleteClick() {
        //删除当前选中商品
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            mGoodsSelectAdapter.removeAt(mCurrentPos)
        }
    }

    override fun onSureClick(
        num: String,
        price: String,
        onePrice: String?,
        mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
        mSerialBean: ArrayList<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
    ) {
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) {
            //编辑结果
            mGoodsSelectAdapter.updateItem(
                mCurrentPos, num.toDouble(), price.toDouble(),
                onePrice?.toDouble() ?: 0.0, mSerialAndBatchBean ?: arrayListOf()
            )
            (mGoodsSelectAdapter.data[mCurrentPos] as GoodsBean).list = mStockOutSerialBeanList
            this.mSerialBean = mSerialBean
            this.mSerialAndBatchBean = mSerialAndBatchBean
            mLlTotal.visibility = View.VISIBLE
            //重新计算总金额
            var totalNum = 0.0
            var totalPrice = 0.0
            for (data in mGoodsSelectAdapter.data) {
                totalNum += data.operaNum
                totalPrice += data.buyingPrice
            }
            mTvTotalNum.text = "当前共" + mSelectGoodsList?.size +
                    "种商品，共计" + totalNum + "件"
            mTvTotalPrice.text = moneyUnitSymbol() + String.format("%.2f", totalPrice)
        }
    }

}
