/*
 * Loads a ticket's preview data by id, lets the user pick one linked part (联) from a grid, and
 * draws the ticket in the view that matches its type. getInfo fetches on an IO thread and handles
 * the result on the main thread. It may swap in a link list passed through the intent, marks the
 * starting item and copies its fields into openParams, coupletNumber and coupletNumberText. The
 * item click listener repeats those same field updates for the tapped item. mCurrentData is the
 * shared state that both paths change before passing it to showTicketByType.
 */
package brameTra.fix.ui.activity.scene.ticket.label

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.intToChinese
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.label.TicketLabelPreviewAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketPreviewBinding

class TicketPreviewActivity : BaseActivity<TicketVm, ActivityTicketPreviewBinding>() {
    private lateinit var mDisposable: Disposable
    private lateinit var mAdapter: TicketLabelPreviewAdapter
    private var mCurrentData: TicketAddBean? = null//当前选中的数据

    override fun initView() {
        setTitle(getString(R.string.text_9_10_0_32))
        mAdapter = TicketLabelPreviewAdapter()
        v.rvLink.adapter = mAdapter
    }

    override fun initClick() {
        // Items reach the adapter only through setNewInstance in getInfo, after mCurrentData is
        // assigned, so the non-null assertions below hold whenever a click can happen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item =
                mAdapter.data[position] as TicketAddBean.LinkTagsItemSimpleInfos
            // A status of 1 hides the status label; any other value shows it.
            if (item.status == 1) {
                v.tvStatus.visibility = View.GONE
            } else {
                v.tvStatus.visibility = View.VISIBLE
            }
            mAdapter.updateItem(position)
            mCurrentData!!.openParams = item.paramOpen
            // Builds the part label by joining "第", the Chinese form of linkNumber and "联".
            mCurrentData!!.coupletNumber = StringUtil.contact("第", intToChinese(item.linkNumber), "联")
            mCurrentData!!.coupletNumberText = item.linkTitle
            showTicketByType(mCurrentData!!.type, mCurrentData!!)
        }
    }

    override fun initData() {
        // A missing id extra falls back to 0, which is still sent in the request.
        val id = intent.getIntExtra("id", 0)
        getInfo(id)
    }

    private fun getInfo(id: Int) {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .getLinkTagPreviewData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val results = it.results
                    if (results != null) {
                        //判断联单是否选择过
                        val list = intent.getParcelableArrayListExtra<TicketAddBean.LinkTagsItemSimpleInfos>("list")
                        if (!list.isNullOrEmpty()) {
                            results.linkTagsItemSimpleInfos = list
                        }
                        // mCurrentData must be set before the branch below, because the click
                        // listener later reads it with non-null assertions.
                        mCurrentData = results
                        // With no link items there is no grid or status to set up, so the ticket
                        // is drawn straight from the fetched values.
                        if (results.linkTagsItemSimpleInfos.isNullOrEmpty()) {
                            showTicketByType(results.type, results)
                            return@subscribe
                        }
                        //可能传递联数的下标
                        v.rvLink.layoutManager =
                            GridLayoutManager(
                                this@TicketPreviewActivity,
                                mCurrentData?.linkTagsItemSimpleInfos?.size ?: 0
                            )
                        // The grid above has one column per item, so all links sit in a single
                        // row. The position extra picks the item that starts checked; for example,
                        // position 1 with three items checks the second one.
                        val position = intent.getIntExtra("position", 0)
                        results.linkTagsItemSimpleInfos?.forEachIndexed { index, linkTagsItemSimpleInfos ->
                            if (index == position) {
                                linkTagsItemSimpleInfos.isChecked = true
                            }
                        }
                        // An out-of-range position falls back to index 0 here, but the loop above
                        // then checks no item.
                        var choose =
                            if (position >= (mCurrentData!!.linkTagsItemSimpleInfos?.size
                                    ?: 0)
                            ) 0 else position
                        // The starting item fills the status label and the part fields the same
                        // way a later click does.
                        val item =
                            mCurrentData!!.linkTagsItemSimpleInfos!![choose]
                        if (item.status == 1) {
                            v.tvStatus.visibility = View.GONE
                        } else {
                            v.tvStatus.visibility = View.VISIBLE
                        }
                        mCurrentData!!.openParams = item.paramOpen
                        mCurrentData!!.coupletNumber =
                            StringUtil.contact("第", intToChinese(item.linkNumber), "联")
                        mCurrentData!!.coupletNumberText = item.linkTitle
                        // The list goes to the adapter after isChecked has been set, so the
                        // adapter gets the flags already in place.
                        mAdapter.setNewInstance(mCurrentData!!.linkTagsItemSimpleInfos)
                        showTicketByType(results.type, mCurrentData!!)
                    }
                } else {
                    // A non-zero errorCode shows the server's message and leaves the preview
                    // empty.
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }

            }, {

            })
    }

    //根据工单类型显示
    private fun showTicketByType(type: Int, results: TicketAddBean) {
        // Only the view for the given type is made visible; a type not listed here, such as 4 or
        // 5, shows nothing. A tap keeps the same type, so it refreshes the view that is already
        // visible.
        when (type) {
            1 -> {
                v.ttvYf.visibility = View.VISIBLE
                v.ttvYf.setData(results, results.address)
            }
            2 -> {
                v.ttvZx.visibility = View.VISIBLE
                v.ttvZx.setData(results, results.address)
            }
            3 -> {
                v.ttvXd.visibility = View.VISIBLE
                v.ttvXd.setData(results, results.address)
            }
            // Five type codes share the ttvHour view.
            6, 7, 10, 11, 12 -> {
                v.ttvHour.visibility = View.VISIBLE
                v.ttvHour.setData(results, results.address)
            }
            8 -> {
                v.ttvLc.visibility = View.VISIBLE
                v.ttvLc.setData(results, results.address)
            }
            9 -> {
                v.ttvKz.visibility = View.VISIBLE
                v.ttvKz.setData(results, results.address)
            }
        }
    }
}
