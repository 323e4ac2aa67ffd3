/*
 * Bottom dialog that shows one fixed-asset goods item and lets the user set how many units are
 * used. onActivityCreated reads the goods bean and warehouse id from the arguments, seeds the
 * serial list, the commit list and mOperaNum from that bean, then binds the views. Tapping the
 * quantity opens FixedAssetsUseNumSureActivity with the current serial list, and the result that
 * comes back replaces the lists and rebuilds the quantity. Confirm hands the quantity and both
 * lists to the listener set through setOnFuncClickListener; without a listener, confirm and delete
 * only dismiss.
 */
package brameTra.fix.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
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
import brameTra.fix.ui.activity.scene.fixedassets.FixedAssetsUseNumSureActivity

/**
 * 固定资产选择物品使用数量的弹窗
 */
class FixedAssetsSelectGoodsUseDialogFragment : BaseDialogFragment(), View.OnClickListener {


    /**
     * Serial entries chosen so far; seeded from the goods bean, replaced by each handled activity
     * result, and sent both to the confirm screen and to onSureClick.
     */
    private var mStockOutSerialBeanList: java.util.ArrayList<StockOutSerialBean>? = null

    /**
     * Other commit entries; among the handled results, only code 102 replaces this list.
     */
    private var mGoodsCommitBeanList: java.util.ArrayList<GoodsCommitBean>? = null

    private var mTvInNum: TextView? = null

    private var mGoodsBean: FixedAssetsGoodsBean? = null

    /**
     * Receives confirm and delete clicks; when it is null, those buttons just close the dialog.
     */
    private var mListener: IOnFuncClickListener? = null

    /**
     * Null means no warehouse; an argument value of -1 is turned into null in onActivityCreated.
     */
    private var mWarehouseId: Int? = null

    /**
     * Created at the end of onActivityCreated, so showLoading or dismissLoading called before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. For codes 101 to 104 the quantity is reset and rebuilt as
     * the sum of each serial entry's number; for example, numbers 2 and 3 give 5.0, shown as
     * "5.0". Any other result code, such as a cancel, leaves all state unchanged.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 101) {
                //选择的序列号列表
                mOperaNum = 0.0
                // If the extra is absent, the list becomes null and the let block is skipped, so
                // mOperaNum stays 0.0 while the label keeps its previous text.
                mStockOutSerialBeanList =
                    result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                mStockOutSerialBeanList?.let {
                    for (i in 0 until it.size) {
                        mOperaNum += it[i].number.toDouble()
                    }
                    mTvInNum?.text = "${mOperaNum}"
                }

            } else if (result.resultCode == 102) {
                mOperaNum = 0.0
                val data = result?.data
                mStockOutSerialBeanList =
                    data?.getParcelableArrayListExtra("StockOutSerialBean")
                // Only this result code also refreshes the commit list that is passed to
                // onSureClick.
                mGoodsCommitBeanList =
                    data?.getParcelableArrayListExtra("GoodsCommitBean")


                mStockOutSerialBeanList?.let {
                    for (i in 0 until it.size) {
                        mOperaNum += it[i].number.toDouble()
                    }
                    mTvInNum?.text = "${mOperaNum}"
                }
            } else if (result.resultCode == 103) {
                mOperaNum = 0.0
                mStockOutSerialBeanList =
                    result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                mStockOutSerialBeanList?.let {
                    for (i in 0 until it.size) {
                        mOperaNum += it[i].number.toDouble()
                    }
                    mTvInNum?.text = "${mOperaNum}"
                }
            } else if (result.resultCode == 104) {
                mOperaNum = 0.0
                mStockOutSerialBeanList =
                    result.data?.getParcelableArrayListExtra("StockOutSerialBean")
                mStockOutSerialBeanList?.let {
                    for (i in 0 until it.size) {
                        mOperaNum += it[i].number.toDouble()
                    }
                    mTvInNum?.text = "${mOperaNum}"
                }
            }
        }

    /**
     * Quantity currently in use; 0.0 means nothing is chosen, and confirm is blocked in that
     * state.
     */
    private var mOperaNum: Double = 0.0

    /**
     * Makes the window full width and content height, anchored to the bottom with a slide-up
     * animation; window!! throws if the window is null.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mGoodsBean = arguments?.getParcelable("GoodsBean")
        // When arguments exist but the key is missing, getInt returns 0, not null; null comes only
        // from absent arguments.
        mWarehouseId = arguments?.getInt("WarehouseId")
        if (mWarehouseId != null && mWarehouseId!! == -1) {
            mWarehouseId = null
        }

        // These casts reuse the bean's own list objects, so later edits made through these fields
        // act on those same lists.
        mGoodsCommitBeanList = mGoodsBean?.goodsCommitBean as java.util.ArrayList<GoodsCommitBean>?

        mStockOutSerialBeanList = mGoodsBean?.list as java.util.ArrayList<StockOutSerialBean>?

        val img = findViewById<ImageView>(R.id.img)

        // A null or empty image URL loads the local empty icon directly; both branches round all
        // four corners by 5dp.
        if (mGoodsBean?.image.isNullOrEmpty()) {
            img.load(R.mipmap.icon_goods_empty) {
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
        } else {
            img.load(mGoodsBean?.image) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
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

        findViewById<TextView>(R.id.tv_goods_name).text = mGoodsBean?.name

        findViewById<TextView>(R.id.tv_goods_code).text = mGoodsBean?.barCode

        // Stock label built from a string resource, the inventory with trailing zeros trimmed
        // (falling back to "0"), and the unit name.
        findViewById<TextView>(R.id.tv_stock).text = StringUtil.contact(
            getString(R.string.text_9_0_0_842),
            NumberUtil.trimZero(mGoodsBean?.inventory, "0"),//库存
            mGoodsBean?.unitName//单位
        )

        mTvInNum = findViewById<TextView>(R.id.tv_in_num)

        // A stored quantity of zero shows a prompt string instead of a number; any other value
        // seeds mOperaNum and is shown as-is.
        if (mGoodsBean?.operaNum == 0.00) {
            mTvInNum?.text = getString(R.string.text_9_0_0_603)
            mOperaNum = 0.0
        } else {
            mOperaNum = mGoodsBean?.operaNum!!
            mTvInNum?.text = "${mGoodsBean?.operaNum}"
        }

        mTvInNum?.setOnClickListener(this)

        findViewById<TextView>(R.id.btn_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)

        mLoadingDialog = LoadingDialog(mContext, false, "")
    }

    /**
     * Checks isShowing first so that repeated calls do not stack a second loading dialog.
     */
    public fun showLoading(title: String = "") {
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.showDialog(mContext, false, title)
        }
    }

    public fun dismissLoading() {
        mLoadingDialog.dismissDialog()
    }

    public fun setOnFuncClickListener(listener: IOnFuncClickListener) {
        mListener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.tv_in_num -> {
                //打开使用数量确认页面
                val intent = Intent(
                    mContext,
                    FixedAssetsUseNumSureActivity::class.java
                )
                // The current selection is sent along so the confirm screen opens with the serials
                // chosen before; wherePage is fixed at 1 for this dialog.
                intent.putParcelableArrayListExtra(
                    "StockOutSerialBean",
                    mStockOutSerialBeanList
                )
                // A null warehouse id is put as a null extra.
                intent.putExtra("WarehouseId", mWarehouseId)
                intent.putExtra("commodityId", mGoodsBean?.id)
                intent.putExtra("unitName", mGoodsBean?.unitName)
                intent.putExtra("wherePage", 1)
                mStartActivity.launch(intent)

            }
            R.id.btn_delete -> {
                mListener?.onDeleteClick()
                dismiss()
            }
            R.id.btn_sure -> {
                // Uses an exact comparison with zero; a quantity still at 0.0 shows a toast and
                // keeps the dialog open.
                if (mOperaNum == 0.00) {
                    ToastUtil.showText(
                        mContext,
                        getString(R.string.text_9_0_0_788),
                        3
                    )
                    return
                }
                // The quantity is passed as the default string form of a Kotlin Double, e.g.
                // "5.0", not a trimmed number.
                mListener?.onSureClick(
                    "${mOperaNum}",
                    mStockOutSerialBeanList,
                    mGoodsCommitBeanList
                )
                dismiss()
            }
        }
    }

    /**
     * Callbacks for the dialog's two actions; each one is followed by dismiss().
     */
    interface IOnFuncClickListener {
        // num 用料数量
        // mStockOutSerialBeanList  序列号列表
        // mSerialAndBatchBean  其它列表
        fun onSureClick(
            num: String,
            mStockOutSerialBeanList: List<StockOutSerialBean>?,
            mSerialAndBatchBean: java.util.ArrayList<GoodsCommitBean>?
        )

        /**
         * 删除
         */
        fun onDeleteClick()
    }

    /**
     * Lets a back press or an outside touch close the dialog without any listener callback.
     */
    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fixed_assets_select_goods_use
    }

}
