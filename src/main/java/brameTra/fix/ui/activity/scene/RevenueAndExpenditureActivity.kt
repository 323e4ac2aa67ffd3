/*
 * Shows the revenue and expenditure home screen, loaded through BillVm.expendAppHomePage on every
 * resume and on pull-to-refresh. The observer in initData fills the totals, the fuel figures and
 * two lists. initView must run before initClick, because the lateinit adapters it creates get
 * their listeners there. Tapping a grid item opens ExpendRecordActivity for that expense type.
 * Tapping a row in the lower list starts the activity whose class name is in the row's aodAct. The
 * two info buttons show tip popups anchored below them.
 */
package brameTra.fix.ui.activity.scene

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import brameTra.expendMange.view.ExpendRecordActivity
import brameTra.fix.adapter.RevenueAndExpenditureAdapter
import brameTra.fix.adapter.RevenueAndExpenditureFuncAdapter
import brameTra.fix.model.RevenueAndExpenditureBean
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.ActivityRevenueAndExpenditureBinding

/**
 * @Description 收支管理
 */
class RevenueAndExpenditureActivity : BaseActivity<BillVm, ActivityRevenueAndExpenditureBinding>() {

    private lateinit var mAdapter: RevenueAndExpenditureAdapter
    private lateinit var mFuncAdapter: RevenueAndExpenditureFuncAdapter

    override fun initView() {
        // The title comes from the "title" extra, else from "nextTitle" (the extra that jumpPath
        // passes), else an empty string.
        setTitle(intent.getStringExtra("title") ?: intent.getStringExtra("nextTitle").orEmpty())
        QMUIStatusBarHelper.translucent(this)
        mAdapter = RevenueAndExpenditureAdapter()
        // The expense types are laid out four per row.
        v.rvMenu.layoutManager = GridLayoutManager(this, 4)
        v.rvMenu.adapter = mAdapter

        mFuncAdapter = RevenueAndExpenditureFuncAdapter()
        v.rvJump.layoutManager = LinearLayoutManager(this)
        v.rvJump.adapter = mFuncAdapter

        // Pull-to-refresh runs the same request as onResume, and the observer stops the spinner.
        v.refreshLayout.setOnRefreshListener {
            vm.expendAppHomePage(false)
        }
        // The currency icon depends on the current user's monetaryUnit: 1 selects one image and
        // any other value selects the other.
        if (BaseUser.currentUser.monetaryUnit == 1) {
            v.imgMoneyUnit.setImageResource(com.dorrora.scene.R.mipmap.icon_money_income)
        } else {
            v.imgMoneyUnit.setImageResource(com.dorrora.scene.R.mipmap.icon_money_income_01)
        }
    }

    /**
     * 弹出提示框右
     */
    private fun showPopRight(viewMore: View, tips: String) {
        val view: View =
            View.inflate(this, net.peldevia.bsms.R.layout.view_operation_analysis_tips_right, null)
        // The popup is focusable and has a background drawable, so a touch outside it dismisses
        // it.
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        view.findViewById<TextView>(com.dorrora.carapply.R.id.tv_content)
            .setText(tips)
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The popup is shifted 132dp left of the anchor, converted to pixels, so it opens toward
        // the left.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(132), 0)
    }

    /**
     * 弹出提示框
     */
    private fun showPopLeft(viewMore: View, content: String) {
        val view: View =
            View.inflate(this, net.peldevia.bsms.R.layout.view_operation_analysis_tips, null)
        val window = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)
        view.findViewById<TextView>(com.dorrora.carapply.R.id.tv_content)
            .setText(content)
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // This offset is a raw 50 pixels and is not converted from dp.
        window.showAsDropDown(viewMore, -50, 0)
    }

    override fun initClick() {
        v.btnCount.setOnClickListener {
            showPopLeft(it, getString(com.dorrora.scene.R.string.text_9_0_0_1064))
        }
        v.btnOut.setOnClickListener {
            showPopRight(it, getString(com.dorrora.scene.R.string.text_9_0_0_1065))
        }
        mAdapter.setOnItemClickListener { _, _, position ->

            val bean = mAdapter.data[position] as RevenueAndExpenditureBean.ExpenTypeList
            // Passes the item's type and name, which ExpendRecordActivity reads as "type" and
            // "title".
            val intent = Intent(this@RevenueAndExpenditureActivity, ExpendRecordActivity::class.java)
            intent.putExtra("type", bean.type)
            intent.putExtra("title", bean.name)
            startActivity(intent)
        }
        mFuncAdapter.setOnItemClickListener { _, _, position ->
            val bean = mFuncAdapter.data[position] as RevenueAndExpenditureBean.MenuList
            jumpPath(bean.aodAct, bean.name)
        }
    }

    /**
     * 跳转app
     */
    private fun jumpPath(aodAct: String?, title: String?) {
        // A null or empty class name does nothing.
        if (aodAct.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent()
            // aodAct must be a fully qualified class name, resolved in this app's package. Only
            // ActivityNotFoundException is caught, so an unregistered class just leaves the user
            // on this screen.
            intent.setClassName(this, aodAct)
            // The target reads "nextTitle" when it has no "title", as initView here does.
            intent.putExtra("nextTitle", title)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.fillInStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the totals after the user returns from a record
        // screen.
        vm.expendAppHomePage(false)
    }

    override fun initData() {
        vm.mExpendAppHomeData.observe(this) {
            // An errorCode of 0 means success. Any other code shows errorStr in a toast and leaves
            // the old values on screen.
            if (it.errorCode == 0) {
                it.results?.apply {
                    // A null or empty count shows as "0". For example, outCount = "" displays "0".
                    v.tvTotalCount.text = if (expendCount.isNullOrEmpty()) "0" else expendCount
                    v.tvTotalIn.text = if (inCount.isNullOrEmpty()) "0" else inCount
                    v.tvTotalOut.text = if (outCount.isNullOrEmpty()) "0" else outCount

                    v.tvOilCount.text = if (addOilCount.isNullOrEmpty()) "0" else addOilCount
                    v.tvOilNum.text = if (oilLiters.isNullOrEmpty()) "0" else oilLiters
                    v.tvOilMoney.text = if (oilPrice.isNullOrEmpty()) "0" else oilPrice
                    // setNewInstance replaces each list's data instead of appending to it.
                    mAdapter.setNewInstance(expenTypeList)
                    mFuncAdapter.setNewInstance(menuList)
                }
            } else {
                ToastUtil.showText(this, it.errorStr, it.errorCode)
            }
            // This runs on success and on error alike, so the refresh indicator always stops.
            v.refreshLayout.finishRefresh()
        }
    }
}
