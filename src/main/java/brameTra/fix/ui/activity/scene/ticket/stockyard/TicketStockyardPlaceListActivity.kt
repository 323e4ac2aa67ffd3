/*
 * Shows a searchable, paged list of stockyard entries and lets the user add, edit, toggle or
 * delete them. Loading goes through the view model: getData asks it for a page, and the observer
 * set up in initData passes each result to the adapter. Toggle and delete call the ticket API
 * directly, running the request on an IO thread and handling the result on the main thread. They
 * change the adapter row only when errorCode is 0. The list reloads on every resume, so changes
 * made in the location screen show up on return.
 */
package brameTra.fix.ui.activity.scene.ticket.stockyard

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.base.BaseApp
import brameTra.fix.adapter.ticket.stockyard.TicketStockyardListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketStockyardPlaceListBinding

class TicketStockyardPlaceListActivity : BaseRecyclerView2Activity<TicketVm, ActivityTicketStockyardPlaceListBinding,
        TicketStockyardListBean, TicketStockyardListAdapter>() {

    /**
     * Null means no filter; the search button turns blank input back into null.
     */
    private var mKeyword: String? = null
    /**
     * Holds only the latest update or delete subscription; each new call overwrites it, so
     * onDestroy disposes only the most recent one.
     */
    private var mDisposable: Disposable? = null

    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return com.dorrora.maintain.R.id.refreshView
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_7_1_11))
        mAdapter = TicketStockyardListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        // Adding opens the location screen without an id, starting at the app's stored coordinates
        // with isBaidu set to true.
        v.btnAdd.setOnClickListener {
            val intent = Intent(this, StockyardLocationActivity::class.java)
            intent.putExtra("lat", BaseApp.baiLat)
            intent.putExtra("lng", BaseApp.baiLng)
            intent.putExtra("isBaidu", true)
            intent.putExtra("title", getString(com.dorrora.scene.R.string.add))
            intent.putExtra("isNeedEdit", true)
            this.startActivity(intent)
        }
        v.btnSearch.setOnClickListener {
            mKeyword = v.etCarNum.text.toString()
            // An empty search box becomes null, so the keyword is sent as absent rather than as an
            // empty string.
            if (mKeyword.isNullOrEmpty()) mKeyword = null
            onRefreshData()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = mAdapter.data[i] as TicketStockyardListBean
            if (view.id == net.peldevia.bsms.R.id.img_switch) {
                update(bean.id, bean.title, bean.status, i)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.data[i] as TicketStockyardListBean
            val intent = Intent(this, StockyardLocationActivity::class.java)
            // An item with no coordinates falls back to the app's stored position.
            val lat = bean.lat ?: BaseApp.baiLat
            val lng = bean.lng ?: BaseApp.baiLng

            intent.putExtra("id", bean.id)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            // isBaidu is true only when both coordinates were missing. For example, with lat null
            // and lng 12.3, lat falls back to BaseApp.baiLat and isBaidu is false.
            intent.putExtra("isBaidu",bean.lat==null&&bean.lng==null)
            intent.putExtra("title", getString(com.dorrora.common.R.string.edit))
            intent.putExtra("isNeedEdit", true)
            this.startActivity(intent)
        }
        mAdapter.setOnItemLongClickListener { _, _, i ->
            val bean = mAdapter.data[i] as TicketStockyardListBean
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    delete(bean.id, position)
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_7_1_23))
            // The dialog hands this position back in onSureClick, and delete removes that row.
            bundle.putInt("position", i)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press.
            true
        }
    }

    /**
     * Sends the flipped status: 1 becomes 0, and any other value becomes 1. The name and the other
     * fields are resent unchanged or as null.
     */
    private fun update(id: Int, name: String, status: Int, position: Int) {
        val observable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .updateStockyard(id, name, if (status == 1) 0 else 1, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        mDisposable = observable.subscribe({ result ->
            if (result.errorCode == 0) {
                mAdapter.updateItem(position, status)
            }
            // The toast appears on success and failure alike, showing the server's message for the
            // returned code.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)

        }) { throwable ->
            throwable.fillInStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    fun delete(id: Int, position: Int) {
        val observable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .materialYardDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            if (result.errorCode == 0) {
                // Removes the row at the position captured when the dialog opened, so the list is
                // not reloaded.
                mAdapter.removeAt(position)
            }
            ToastUtil.showTextApi(mContext, result.errorStr, result.errorCode)

        }) {
            // Transport errors show the exception's message instead of a server response.
            ToastUtil.showText(mContext, it.message, 2)
        }
    }

    override fun onResume() {
        super.onResume()
        onRefreshData()
    }

    override fun initData() {
        vm.mTicketStockyardListData.observe(this, Observer { result ->
            if (result.errorCode == 0)
                // endMark equal to 1 marks this page as the last one.
                setNewOrAddData(result.results, result.endMark == 1)
            else
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        })
    }

    override fun getData() {
        // Requests page mPage with 20 rows, filtered by the current keyword.
        vm.ticketStockyardList(mPage, 20, mKeyword)
    }

}
