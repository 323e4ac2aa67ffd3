/*
 * Shows a paged list of materials, twenty per request, that the user can narrow by typing and
 * choose one from. Each resume reloads page 1, initData observes the view model's list data and
 * feeds it to the base class paging and to the adapter, and a tap hands the chosen id and name
 * back to the caller.
 */
package brameTra.fix.ui.activity.scene.ticket.select

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import brameTra.fix.adapter.ticket.material.TicketMaterialSelectAdapter
import brameTra.fix.ext.searchList
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.vm.MaterialVm
import net.peldevia.bsms.databinding.ActivityTicketPrintMaterailSelectBinding

class TicketMaterialSelectActivity : BaseRecyclerViewActivity<MaterialVm, ActivityTicketPrintMaterailSelectBinding, TicketMaterialBean, TicketMaterialSelectAdapter>() {
    /**
     * Page to request next. A value of 1 means a fresh list and each load-more adds one, which
     * lets the response handler tell a replacement from an append.
     */
    private var mPage = 1
    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_43))
        super.initView()
        mAdapter = TicketMaterialSelectAdapter()
        initRecyclerView(LinearLayoutManager(this))

        // Each edit runs the adapter's filter on the whole current text instead of calling
        // getData.
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mAdapter.filter.filter(s.toString())
            }

        })


    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.data[i]
            val intent = Intent()
            intent.putExtra("id", bean.id)
            intent.putExtra("name", bean.name)

            // The caller gets result code 1002 with the id and name extras, and finish then closes
            // the screen on the first tap.
            setResult(1002, intent)
            finish()
        }
    }

    /**
     * This runs on every resume, so coming back to the screen drops the loaded pages and starts
     * again from page 1.
     */
    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        val intExtra = intent.getIntExtra("materialId", 0)
        vm.mMaterialListData.observe(this) {
            if (it.errorCode == 0) {

                val results = it.results
                // Marks the item whose id equals the materialId extra as checked. Without that
                // extra, the default 0 is compared instead.
                results?.forEach { bean ->
                    if (bean.id == intExtra) {
                        bean.isChecked = true
                    }
                }
                // An mPage of 1 tells the base class to replace the list rather than add to it,
                // and endMark equal to 1 is passed as the last flag.
                setNewOrAddData(mPage == 1, results, it.endMark == 1)
                if (!results.isNullOrEmpty()) {
                    mAdapter.appendList(results!!)
                }

                results?.let { searchList(it) }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
    }

    private fun getData() {
        vm.materialSelectList(mPage, 20)
    }

    override fun getRecycleViewId(): Int {

        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

}
