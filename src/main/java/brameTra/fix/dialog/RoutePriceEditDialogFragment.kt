/*
 * Shows a centred 300dp confirmation for edited route prices. A tip text chooses loading or
 * unloading based on "type", and the "date" range is shown beside it. The rows come from the
 * parcelable "list" argument. Submit turns that same list into JSON with Gson, passes it to the
 * ActionListener and then dismisses; cancel only dismisses.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.R
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.utils.DpUtil
import com.google.gson.Gson

import brameTra.fix.adapter.route.RoutePriceEditDialogAdapter
import brameTra.fix.model.RoutePriceEditCommitBean

import net.peldevia.bsms.R as BsmsR
import com.dorrora.inventory.R as InventoryR

class RoutePriceEditDialogFragment : BaseDialogFragment(), View.OnClickListener {


    private var mListener: ActionListener? = null

    private lateinit var mAdapter: RoutePriceEditDialogAdapter

    /**
     * Shared by the adapter binding and the submit handler; it holds whatever was read from the
     * arguments.
     */
    private var mList: ArrayList<RoutePriceEditCommitBean>? = null

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val wlp = window?.attributes
        wlp?.width = DpUtil.dp2px(300)
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp?.gravity = Gravity.CENTER
        window?.attributes = wlp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments nothing is bound: no text, no rows and no button listeners, so only
        // the base class behaviour remains.
        val args = arguments ?: return
        val date = args.getString("date")
        val type = args.getInt("type")
        val mTvTips = findViewById<TextView>(InventoryR.id.tv_tips)
        val mTvDate = findViewById<TextView>(BsmsR.id.tv_date)
        // 1 selects the loading-price tip; any other value, including a missing key (getInt gives
        // 0), selects the unloading tip.
        if (type == 1) {
            mTvTips.text = "产量修改装车价格日期范围："
        } else {
            mTvTips.text = "产量修改卸车价格日期范围："
        }

        mTvDate.text = date

        //路线列表
        mAdapter = RoutePriceEditDialogAdapter()

        // The list read here is the one serialized on submit, so changes made in place to its
        // items are included in the JSON.
        mList = args.getParcelableArrayList("list")

        val mRvList = findViewById<RecyclerView>(BsmsR.id.rv_list)
        mRvList.layoutManager = LinearLayoutManager(requireContext())
        mRvList.adapter = mAdapter

        mAdapter.setNewInstance(mList)

        //取消
        val mBtnCancel = findViewById<TextView>(R.id.btn_cancel)
        mBtnCancel.setOnClickListener(this)
        //提交
        val mBtnSure = findViewById<TextView>(BsmsR.id.btn_sure)
        mBtnSure.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            BsmsR.id.btn_sure -> {
                // Gson turns a null mList into the string "null", so the listener still gets a
                // string when the "list" argument was missing.
                mListener?.onSureClick(Gson().toJson(mList))
                dismiss()
            }
        }
    }

    /**
     * Must be called before submit is tapped; otherwise the JSON is built but nobody receives it.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener

    }


    interface ActionListener {
        fun onSureClick(jsonStr: String)
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun getLayoutId(): Int {
        return BsmsR.layout.dialog_route_price_edit
    }

    override fun canCancel(): Boolean {
        return false
    }



}
