/*
 * Shows a paged list of paper records together with four summary counters, both taken from the
 * same view model response. getData requests 20 rows per page. The observer writes the counters
 * from extraInfo and then passes the rows to the list. The add button opens the editor without an
 * id, which puts it in add mode; a row tap passes the row's id, which puts it in edit mode.
 * onResume refreshes the list so saved changes appear.
 */
package brameTra.fix.ui.activity.scene.ticket.printer

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.ext.ToastUtil
import com.here.sdk.core.errors.InstantiationErrorException

import brameTra.fix.adapter.ticket.printer.PrinterPaperListAdapter
import brameTra.fix.model.PrinterPaperListBean
import brameTra.fix.vm.TicketVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterPaperListBinding

/**
 * 纸张列表
 */
class TicketPrinterPaperListActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketPrinterPaperListBinding, PrinterPaperListBean, PrinterPaperListAdapter>() {

    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        title = getString(com.dorrora.scene.R.string.text_9_3_0_14)

        mAdapter = PrinterPaperListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        vm.votesPaperList(mPage, 20)
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            // No "id" extra is passed, so the editor's mId stays 0 and it opens in add mode.
            startActivity(Intent(this, TicketPrinterPaperEditActivity::class.java))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent(this, TicketPrinterPaperEditActivity::class.java).apply {
                // A nonzero id makes the editor load this record's detail and save with an update.
                putExtra("id", item.id)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including after returning from the editor.
        onRefreshData()
    }

    override fun initData() {
        vm.mVotesPaperListData.observe(this) {
            if (it.errorCode == 0){

                // The counters are rewritten from extraInfo on every successful response,
                // including responses for later pages.
                v.tvPrinterNumbers.text = it.extraInfo?.printerCount.toString()
                v.tvPaperNumbers.text = it.extraInfo?.volumeCount.toString()
                v.tvWishPapers.text = it.extraInfo?.expectPageCount.toString()
                v.tvPrintNumbers.text = it.extraInfo?.printCount.toString()

                // endMark of 1 is passed as true, the last-page flag.
                setNewOrAddData(it.results, it.endMark == 1)
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    override fun getRecycleViewId() = R.id.rv_list

    override fun getSmartRefreshLayout() = R.id.srl_refresh
}
