/*
 * Shows one fixed-asset goods item from the "GoodsBean" argument as a bottom dialog with its
 * image, name, code, stock and an outgoing quantity, and lets the user confirm or change that
 * quantity. The quantity starts from the bean's operaNum. Tapping it opens
 * FixedAssetsStockOutNumSureActivity with the current serial list, and the list that comes back
 * replaces the stored one and is summed into mOperaNum. Sure rejects a zero total; otherwise it
 * hands the total and both lists to the listener set through setOnFuncClickListener, then
 * dismisses.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import coil.load
import coil.transform.RoundedCornersTransformation

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.LoadingDialog
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean

import brameTra.fix.model.FixedAssetsGoodsBean
import brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsStockOutNumSureActivity

class FixedAssetsSelectGoodsUselessDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Host callbacks; onSureClick gets the total as Double.toString, so 3.0 arrives as "3.0", and
     * either list may be null.
     */
    interface IOnFuncClickListener {
        fun onDeleteClick()
        fun onSureClick(
            num: String,
            mStockOutSerialBeanList: List<StockOutSerialBean>?,
            mSerialAndBatchBean: ArrayList<GoodsCommitBean>?
        )
    }

    private var mListener: IOnFuncClickListener? = null

    /**
     * Null when the "WarehouseId" argument is -1; a missing key reads as 0, not null.
     */
    private var mWarehouseId: Int? = null
    private var mStockOutSerialBeanList: ArrayList<StockOutSerialBean>? = null
    // 批号序列号带过来的数据
    private var mGoodsCommitBeanList: ArrayList<GoodsCommitBean>? = null

    /**
     * Running quantity that the sure button checks; every activity result resets it to 0 before
     * summing again.
     */
    private var mOperaNum = 0.00

    private var mGoodsBean: FixedAssetsGoodsBean? = null

    /**
     * Kept as a field because the activity-result callback rewrites its text; it stays null until
     * onActivityCreated looks it up.
     */
    private var mTvInNum: TextView? = null

    private lateinit var mStartActivity: ActivityResultLauncher<Intent>

    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Registered in init so the launcher exists before the fragment is created, which AndroidX
     * requires of registerForActivityResult.
     */
    init {
        // 出库数量确认页返回后重新统计数量
        mStartActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Codes 101, 103 and 104 do the same thing: they replace the serial list and
                    // total its number fields, so numbers 2.0 and 1.5 give 3.5. If the extra is
                    // absent the total stays 0, so sure will then refuse.
                    101 -> {
                        mOperaNum = 0.0
                        mStockOutSerialBeanList =
                            result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                        if (mStockOutSerialBeanList != null) {
                            for (serialBean in mStockOutSerialBeanList!!) {
                                mOperaNum += serialBean.number
                            }
                            mTvInNum?.text = mOperaNum.toString()
                        }
                    }
                    // Only this code also replaces mGoodsCommitBeanList from the "GoodsCommitBean"
                    // extra; the other codes keep the earlier batch and serial data.
                    102 -> {
                        mOperaNum = 0.0
                        val data = result.data
                        mStockOutSerialBeanList =
                            data?.getParcelableArrayListExtra("StockOutSerialBean")
                        mGoodsCommitBeanList =
                            data?.getParcelableArrayListExtra("GoodsCommitBean")
                                ?: null

                        if (mStockOutSerialBeanList != null) {
                            for (serialBean in mStockOutSerialBeanList!!) {
                                mOperaNum += serialBean.number
                            }
                            mTvInNum?.text = mOperaNum.toString()
                        }
                    }
                    103 -> {
                        mOperaNum = 0.0
                        mStockOutSerialBeanList =
                            result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                        if (mStockOutSerialBeanList != null) {
                            for (serialBean in mStockOutSerialBeanList!!) {
                                mOperaNum += serialBean.number
                            }
                            mTvInNum?.text = mOperaNum.toString()
                        }
                    }
                    104 -> {
                        mOperaNum = 0.0
                        mStockOutSerialBeanList =
                            result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                        if (mStockOutSerialBeanList != null) {
                            for (serialBean in mStockOutSerialBeanList!!) {
                                mOperaNum += serialBean.number
                            }
                            mTvInNum?.text = mOperaNum.toString()
                        }
                    }
                }
            }
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return net.peldevia.bsms.R.layout.dialog_fixed_assets_select_goods_useless
    }

    override fun canCancel(): Boolean {
        return true
    }

    /**
     * Full width, wrap-content height, pinned to the bottom, and using the bottom-to-top
     * animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM

        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mGoodsBean = arguments?.getParcelable("GoodsBean")
        mWarehouseId = arguments?.getInt("WarehouseId")
        if (mWarehouseId == -1){
            mWarehouseId = null
        }
        // Both bean lists must be ArrayList instances or null, or these casts throw.
        mGoodsCommitBeanList = mGoodsBean?.goodsCommitBean as ArrayList<GoodsCommitBean>?
        mStockOutSerialBeanList = mGoodsBean?.let { mGoodsBean!!.list as ArrayList<StockOutSerialBean>? }

        // 图片
        val mImageView =
            findViewById<ImageView>(com.dorrora.maintain.R.id.img)
        // A non-empty image URL loads with the empty-goods icon as placeholder; otherwise that
        // icon is loaded itself. Both branches round all corners by 5 dp.
        if (mGoodsBean?.image?.isNullOrEmpty() == false) {
            mImageView.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(net.peldevia.bsms.R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        } else {
            mImageView.load(net.peldevia.bsms.R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }

        // 数据
        val mTvName =
            findViewById<TextView>(R.id.tv_goods_name)
        mTvName.text = mGoodsBean?.name


        val mTvCode =
            findViewById<TextView>(com.dorrora.scene.R.id.tv_goods_code)
        mTvCode.text = mGoodsBean?.barCode


        val mTvStock =
            findViewById<TextView>(net.peldevia.bsms.R.id.tv_stock)
        // The stock label joins the text prefix, the inventory passed through NumberUtil.trimZero
        // with "0" as the fallback argument, and the unit name.
        mTvStock.text = StringUtil.contact(
            getString(com.dorrora.common.R.string.text_9_0_0_842), NumberUtil.trimZero(
                mGoodsBean?.let {
                    it.inventory
                }, "0"
            ), mGoodsBean?.unitName
        )

        mTvInNum =
            findViewById(net.peldevia.bsms.R.id.tv_in_num)
        // A stored 0.00 shows the hint text instead of a number. With no GoodsBean argument the
        // comparison is false and the !! in the else branch throws, so the argument is required.
        if (mGoodsBean?.operaNum == 0.00) {
            mTvInNum?.text = getString(com.dorrora.scene.R.string.text_9_0_0_610)
            mOperaNum = 0.0
        } else {
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text = mGoodsBean?.operaNum.toString()
        }

        // The quantity label is also the entry point to the quantity confirmation screen.
        mTvInNum?.setOnClickListener(this)

        val mBtnClose =
            findViewById<TextView>(R.id.btn_delete)
        mBtnClose.setOnClickListener(this)

        val mBtnSure =
            findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure)
        mBtnSure.setOnClickListener(this)

        val mBtnMinimize =
            findViewById<ImageView>(R.id.btn_close)
        mBtnMinimize.setOnClickListener(this)

        mLoadingDialog =
            LoadingDialog(
                mContext,
                false,
                ""
            )
    }

    /**
     * Skips the call while the dialog is already showing, so repeated calls don't stack; both
     * loading helpers need onActivityCreated to have run first, because mLoadingDialog is
     * lateinit.
     */
    fun showLoading(title: String = "") {
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.showDialog(mContext, false, title)
        }
    }

    fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    fun setOnFuncClickListener(listener: IOnFuncClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Delete notifies the host before dismissing; btn_close further down dismisses without
            // any callback.
            R.id.btn_delete -> {
                mListener?.onDeleteClick()
                dismiss()
            }
            net.peldevia.bsms.R.id.btn_sure -> {
                // 确认数量不能为0
                if (mOperaNum == 0.0) {
                    // The confirmation stays open so the user can set a quantity.
                    ToastUtil.showText(
                        mContext,
                        getString(com.dorrora.scene.R.string.text_9_0_0_788),
                        3
                    )
                    return
                }

                // Sends the current lists, which may still be the bean's originals if the
                // confirmation screen was never used.
                mListener?.onSureClick(mOperaNum.toString(), mStockOutSerialBeanList, mGoodsCommitBeanList)
                dismiss()

            }
            net.peldevia.bsms.R.id.tv_in_num -> {
                // Passes the current serial list so the confirmation screen can start from it; its
                // result comes back through mStartActivity.
                val intent = Intent(mContext, FixedAssetsStockOutNumSureActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "StockOutSerialBean",
                    mStockOutSerialBeanList
                )
                intent.putExtra("WarehouseId", mWarehouseId)
                intent.putExtra("commodityId", mGoodsBean?.getId())
                intent.putExtra("unitName", mGoodsBean?.getUnitName())
                intent.putExtra("wherePage", 1)
                mStartActivity.launch(intent)
            }
            // Closes without notifying the listener, so the host keeps its previous state.
            R.id.btn_close -> {
                dismiss()
            }
            else -> {
            }
        }
    }
}
