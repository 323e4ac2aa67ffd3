/*
 * Lets the user assemble a list of goods for one warehouse, tie it to a single recipient and date,
 * and submit it through vm.exWarehouse. A recipient (vehicle, user or customer) comes back from
 * SelectOutCustomerDialogFragment through the three on…Click callbacks. Goods come from
 * GoodsSelectActivity, launched with the inherited mStartActivity. Tapping a goods row records its
 * index in mCurrentPos and opens SelectGoodsOutDialogFragment, whose onSureClick and onDeleteClick
 * then act on that row. On commit, the adapter rows are turned into GoodsCommitBeans and sent as
 * JSON. The view model's mNoResultData decides whether the screen closes.
 */
package brameTra.maintain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.utils.DateUtil
import com.dorrora.inventory.databinding.ActivityStockOutAddBinding
import com.dorrora.inventory.dialog.SelectGoodsOutDialogFragment
import com.dorrora.inventory.dialog.SelectOutCustomerDialogFragment
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean
import com.dorrora.inventory.ui.activity.GoodsSelectActivity
import com.dorrora.inventory.vm.StockAddVm
import com.dorrora.scene.R
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale

class StockOutAddActivity : BaseStockAddActivity<StockAddVm, ActivityStockOutAddBinding>(),
    SelectOutCustomerDialogFragment.ActionListener,
    SelectGoodsOutDialogFragment.IOnFuncClickListener {

    
    /**
     * Starts as today's date, is shown in tvOutTime and is sent as the last argument of
     * exWarehouse on commit.
     */
    private var mDateFrom: String? = DateUtil.getCurrentDate()
    /**
     * The launcher is created as a property so it is registered before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK replaces the date, so a cancelled picker
     * keeps the previous one.
     */
    private val mActivityStart: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode== Activity.RESULT_OK){
            val mData  = it.data
            mDateFrom = mData?.getStringExtra("dateFrom")
            v.tvOutTime.text = mDateFrom
        }
    }

    /**
     * After any recipient callback at most one of mVKey, mUserKey and mCustomerId is set, because
     * each callback clears the other two.
     */
    private var mVKey: String? = null
    private var mUserKey: String? = null
    /**
     * Sent to the customer dialog as "page": 0 after a vehicle pick, 1 after a user pick, 2 after
     * a customer pick.
     */
    private var mDialogPagePos: Int = 0
    private var mCustomerId: Int? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_230))
        super.initView()
        v.tvOutTime.text = mDateFrom
    }

    override fun initData() {
        super.initData()
        // errorCode 0 shows the message and closes the screen. Any other code shows it with a
        // different toast type and keeps the form open for another try.
        vm.mNoResultData.observe(this, Observer { it ->
            if (it.errorCode == 0) {
                ToastUtil.showText(this@StockOutAddActivity, it.errorStr, 1)
                finish()
            } else {
                ToastUtil.showText(this@StockOutAddActivity, it.errorStr, 2)
            }
        })
    }

    override fun initClick() {
        super.initClick()
        v.tvCustomerName.setOnClickListener(this)
        v.btnCommit.setOnClickListener(this)
        // The index saved here is the row that onSureClick and onDeleteClick later change. The
        // shared serial lists are passed in so choices made for earlier rows carry into this
        // dialog.
        mGoodsSelectAdapter.setOnItemClickListener { adapter, view, i ->
            mCurrentPos = i
            val mGoodsBean: GoodsBean? = mGoodsSelectAdapter.data[i] as GoodsBean?
            val selectGoods3DialogFragment: SelectGoodsOutDialogFragment = SelectGoodsOutDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("GoodsBean", mGoodsBean )
            bundle.putInt("WarehouseId", mWarehouseId!!)
            bundle.putParcelableArrayList("SerialBean", mSerialBean )
            bundle.putParcelableArrayList("SerialAndBatchBean", mSerialAndBatchBean )
            selectGoods3DialogFragment.arguments = bundle
            selectGoods3DialogFragment.setOnFuncClickListener(this)
            selectGoods3DialogFragment.setOnActionListener(object : SelectGoodsOutDialogFragment.ActionListener {
                override fun onCollectSuccess() {
                    // Marks row i with flag 1 on collect and resets it to 0 on cancel.
                    mGoodsSelectAdapter.updateItem(i, 1)
                }

                override fun onCancelCollectSuccess() {
                    mGoodsSelectAdapter.updateItem(i, 0)
                }
            })
            selectGoods3DialogFragment.show(supportFragmentManager, "SelectGoodsDialogFragment")
        }
        v.tvOutTime.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            net.peldevia.bsms.R.id.tv_customer_name -> {
                val selectCustomer = SelectOutCustomerDialogFragment()
                selectCustomer.setOnActionListener(this)
                val bundle = Bundle()
                // -1 stands for "no customer chosen yet".
                bundle.putInt("customId", mCustomerId ?: -1)
                bundle.putString("vkey", mVKey)
                bundle.putString("userKey", mUserKey)
                bundle.putInt("page", mDialogPagePos)
                selectCustomer.arguments = bundle
                selectCustomer.show(supportFragmentManager, "SelectCustomerDialogFragment")
            }
            net.peldevia.bsms.R.id.btn_select_goods -> {
                // A warehouse must be chosen before goods, because GoodsSelectActivity receives
                // its id.
                if (mWarehouseId == null) {
                    ToastUtil.showText(this@StockOutAddActivity, getString(R.string.text_9_0_0_700), 3)
                    return
                }
                val intent2 = Intent(this@StockOutAddActivity, GoodsSelectActivity::class.java)
                intent2.putExtra("WarehouseId", mWarehouseId as Serializable?)
                intent2.putExtra("wherePage", 2)
                mStartActivity.launch(intent2)
            }
            net.peldevia.bsms.R.id.btn_commit -> {
                // type: 1 customer, 2 user, 3 vehicle; a later non-empty selection takes precedence
                var mCustomerId4Out: String? = null
                var type = 0
                if (mCustomerId != null) {
                    mCustomerId4Out  = mCustomerId.toString()
                    type = 1
                }
                if (!mUserKey.isNullOrEmpty()) {
                    mCustomerId4Out = mUserKey
                    type = 2
                }
                if (!mVKey.isNullOrEmpty()) {
                    mCustomerId4Out = mVKey
                    type = 3
                }
                // Type 0 means none of the three recipient fields is set.
                if (type==0) {
                    ToastUtil.showText(this@StockOutAddActivity, getString(R.string.please_select_customer), 3)
                    return
                }
                if (mCustomerId4Out.isNullOrEmpty()){
                    ToastUtil.showText(this@StockOutAddActivity, getString(R.string.please_select_customer), 3)
                    return
                }
                if (mWarehouseId == null) {
                    ToastUtil.showText(this@StockOutAddActivity, getString(R.string.text_8_12_04), 3)
                    return
                }
                // Each adapter row becomes one GoodsCommitBean carrying id, quantity, unit price,
                // row total and its serial list.
                val listCommit = ArrayList<GoodsCommitBean>()
                for (goodsBean in mGoodsSelectAdapter.data) {
                    val goodsCommitBean: GoodsCommitBean = GoodsCommitBean()
                    goodsCommitBean.id = goodsBean.id
                    goodsCommitBean.number = goodsBean.operaNum
                    // Amounts are sent as two-decimal strings, e.g. 3.456 becomes "3.46"; the
                    // decimal separator is always a period.
                    goodsCommitBean.price = String.format(Locale.US, "%.2f", goodsBean.onePrice)
                    // buyingPrice is the row total, the same value onSureClick sums into the
                    // displayed total price.
                    goodsCommitBean.totalPrice = String.format(Locale.US, "%.2f", goodsBean.buyingPrice)
                    goodsCommitBean.list = goodsBean.list
                    listCommit.add(goodsCommitBean)
                }
                // Stops the commit when no goods rows exist.
                if (listCommit.isEmpty()) {
                    ToastUtil.showText(this@StockOutAddActivity, getString(R.string.text_9_0_0_66), 3)
                    return
                }
                // Sends the recipient key and type, the warehouse, the pictures, the trimmed
                // remark and code, the goods JSON and the date. The result comes back through
                // mNoResultData.
                vm.exWarehouse(mCustomerId4Out!!, type,mWarehouseId!!,mPicAdapter.getPics(), v.etRemark.text.toString().trim(),
                    v.etCode.text.toString().trim(),Gson().toJson(listCommit), mDateFrom!!)
            }
            net.peldevia.bsms.R.id.tv_out_time -> {
                val intent = Intent()
                // Opens the picker by class name in single-date mode, preset to the current date.
                // The chosen date comes back through mActivityStart.
                intent.setClassName(this@StockOutAddActivity, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle",true)
                intent.putExtra("dateFrom",mDateFrom)
                mActivityStart.launch(intent)
            }

        }
    }

    override fun onDeleteClick() {
        // The bounds check keeps a stale mCurrentPos, for example one left after a previous
        // removal, from deleting the wrong row or going out of range.
        if (mCurrentPos != -1 && mCurrentPos < mGoodsSelectAdapter.data.size) mGoodsSelectAdapter.removeAt(
            mCurrentPos
        )
    }

    override fun onSureClick(
        num: String?,
        price: String?,
        onePrice: String?,
        mStockOutSerialBeanList: ArrayList<StockOutSerialBean>?,
        mSerialBean: ArrayList<StockOutSerialBean>?,
        mSerialAndBatchBean: ArrayList<GoodsCommitBean>?,
    ) {
        // Same stale-index guard as onDeleteClick.
        if (mCurrentPos == -1 || mCurrentPos >= mGoodsSelectAdapter.data.size) return
        mGoodsSelectAdapter.updateItem(
            mCurrentPos,
            num?.toDouble() ?: 0.0,
            price?.toDouble() ?: 0.0,
            onePrice?.toDouble() ?: 0.0,
            mSerialAndBatchBean ?: arrayListOf()
        )
        val currentBean: GoodsBean = mGoodsSelectAdapter.data[mCurrentPos] as GoodsBean
        // The serial list is stored on the row bean; commit copies it into GoodsCommitBean.list.
        currentBean.list = mStockOutSerialBeanList

        // Kept on the activity so the next row dialog opened starts from these lists.
        this@StockOutAddActivity.mSerialBean = mSerialBean
        this@StockOutAddActivity.mSerialAndBatchBean = mSerialAndBatchBean
        mLlTotal.visibility = View.VISIBLE
        // Totals are rebuilt from every row each time. For example, operaNum 2 and 3 with
        // buyingPrice 10.0 and 4.5 give 5.0 items and "14.50" after the currency symbol.
        var totalNum = 0.0
        var totalPrice = 0.0
        for (goodsBeanNew in mGoodsSelectAdapter.data) {
            totalNum += goodsBeanNew.operaNum
            totalPrice += goodsBeanNew.buyingPrice
        }
        mTvTotalNum.text = "当前共" + mSelectGoodsList?.size + "种商品，共计" + totalNum + "件"
        // Unlike commit, this format uses the default locale, so the decimal separator may be a
        // comma.
        mTvTotalPrice.text = moneyUnitSymbol() + String.format("%.2f", totalPrice)
    }

    /**
     * Each recipient callback sets the label, its own key and the dialog page, then clears the
     * other two keys. Commit then finds exactly one recipient type.
     */
    override fun onGroupCarClick(bean: CarGroupMyBean.CarSimpleListInfoList?) {
        v.tvCustomerName.text = bean?.carNum
        mVKey = bean?.vkey
        mDialogPagePos = 0
        mUserKey = null
        mCustomerId = null
    }

    override fun onGroupUserClick(bean: SelectUserBean.SubList?) {
        v.tvCustomerName.text = bean?.userName
        mUserKey = bean?.userKey
        mDialogPagePos = 1
        mVKey = null
        mCustomerId = null
    }

    /**
     * The customer id is an Int and is turned into a string only at commit time.
     */
    override fun onSelectCustomClick(bean: CustomerBean?) {
        v.tvCustomerName.text = bean?.name
        mCustomerId = bean?.id
        mDialogPagePos = 2
        mVKey = null
        mUserKey = null
    }
}
