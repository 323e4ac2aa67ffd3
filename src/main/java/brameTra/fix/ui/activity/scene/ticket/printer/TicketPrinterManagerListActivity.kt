/*
 * Shows a paged list of printer entries from TicketVm, opens the edit screen for a tapped entry,
 * and offers a drop-down menu for adding entries one at a time or in batches. initView sets up the
 * adapter and recycler view. getData requests page mPage from the view model, and the initData
 * observer feeds each response into the list. onResume triggers a refresh on every return to this
 * screen, so entries added or edited in the other screens appear. The menu button is shown only
 * for two user group ids.
 */
package brameTra.fix.ui.activity.scene.ticket.printer

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.here.sdk.core.errors.InstantiationErrorException

import brameTra.fix.adapter.ticket.printer.PrinterListAdapter
import brameTra.fix.model.PrinterListBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterManagerListBinding

/**
 * 工单打印机管理列表
 */
class TicketPrinterManagerListActivity :
    BaseRecyclerView2Activity<TicketVm, ActivityTicketPrinterManagerListBinding, PrinterListBean, PrinterListAdapter>() {

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_9_3_0_08)

        mAdapter = PrinterListAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.btnMore.setOnClickListener {
            showPop(it)
        }
        // Only ugid values 2 and 3 make the menu button visible; any other value hides it, so only
        // those groups can reach the add actions in showPop.
        when (BaseUser.currentUser.ugid) {
            2,3 -> v.btnMore.visibility = View.VISIBLE
            else -> v.btnMore.visibility = View.GONE
        }
    }

    override fun getData() {
        // Each request asks for 20 rows of page mPage, with null as the third argument.
        vm.printerList(mPage, 20, null)
    }

    override fun initClick() {
        // A row tap passes the row's vkey and type, so the editor opens an existing entry; the
        // menu's add actions pass only a type.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            startActivity(Intent(this, TicketPrinterEditActivity::class.java).apply {
                putExtra("vkey", item.vkey)
                putExtra("type", item.type)
            })

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so the list reloads after returning
        // from the edit or batch screens.
        onRefreshData()
    }

    override fun initData() {
        vm.mPrinterListData.observe(this) {
            if (it.errorCode == 0) {
                // The second argument is true only when endMark is 1, marking this response as the
                // last page; an error shows a toast and leaves the list as it was.
                setNewOrAddData(it.results, it.endMark == 1)
            } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    private fun showPop(viewMore: View){
        val view = View.inflate(this, R.layout.view_ticket_printer_manager, null)
        // The last argument makes the popup focusable, so it takes touches and back presses while
        // it is open.
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Each of the four menu entries starts a screen and then dismisses the popup; printer
        // entries pass type 4 and scanner entries pass type 5, with single adds going to the
        // editor and batch adds to the batch screen.
        view.findViewById<TextView>(R.id.btn_add_printer).setOnClickListener {
            startActivity(Intent(this, TicketPrinterEditActivity::class.java).apply {
                putExtra("type", 4)
            })
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_add_printer_batch).setOnClickListener {
            startActivity(Intent(this, TicketPrinterAddBatchActivity::class.java).apply {
                putExtra("type", 4)
            })
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_add_scanner).setOnClickListener {
            startActivity(Intent(this, TicketPrinterEditActivity::class.java).apply {
                putExtra("type", 5)
            })
            window.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_add_scanner_batch).setOnClickListener {
            startActivity(Intent(this, TicketPrinterAddBatchActivity::class.java).apply {
                putExtra("type", 5)
            })
            window.dismiss()
        }
        // A background drawable together with isOutsideTouchable lets a tap outside the popup
        // dismiss it.
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        window.isOutsideTouchable = true
        // The popup is anchored to the end edge of the button and shifted 135dp horizontally by
        // the negative x offset, so it opens below the button.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(135), 0, Gravity.END)
        // The overlay view is shown while the popup is open; the dismiss listener hides it again,
        // whichever way the popup closes.
        v.view.visibility = View.VISIBLE
        window.setOnDismissListener {
            v.view.visibility = View.GONE
        }
    }

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh
}
