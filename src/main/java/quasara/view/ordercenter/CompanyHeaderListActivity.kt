/*
 * Shows a paged list of company header entries and refreshes it every time the screen resumes, so
 * entries added or edited in the launched screens appear on return. Pages are requested through
 * the view model, and results come back through its observed live data, which either replaces the
 * list or appends to it. Tapping a row opens the edit screen with that entry's id. A long press
 * opens a confirmation dialog, and confirming calls the delete request directly and removes the
 * row locally when it succeeds.
 */
package quasara.view.ordercenter

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import quasara.data.model.CompanyHeaderListBean
import quasara.view.ordercenter.adapter.CompanyHeaderListAdapter

import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.user.view.ApiService

import net.peldevia.bsms.databinding.ActivityCompanyHeaderListBinding

// 发票抬头List
class CompanyHeaderListActivity : BaseRecyclerView2Activity<PayOrderVm, ActivityCompanyHeaderListBinding,CompanyHeaderListBean,CompanyHeaderListAdapter>()
{
    private lateinit var mDisposable: Disposable

    override fun getData() {
        // The page size is fixed at 20. The result arrives asynchronously through
        // mBillHeaderListData, which is observed in initData.
        vm.billHeaderList(mPage,20) // 发票抬头List
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on resume, not only at creation, reloads the list after returning from the
        // add or edit screens.
        onRefreshData()
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.text_9_7_0_09))
        mAdapter = CompanyHeaderListAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            startActivity(Intent(this, CompanyHeaderAddActivity::class.java))
        }
        mAdapter.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val bean = mAdapter.data[position]
            val intent = Intent(this, CompanyHeaderEditActivity::class.java)
            intent.putExtra("id",bean.id)
            startActivity(intent)
        }
        // Returning true consumes the long press, so the item click listener does not also fire.
        mAdapter.setOnItemLongClickListener { adapter, view2, position ->
            val bean = mAdapter.data[position]
            // 删除发票抬头弹窗
            val df = TipsDialogFragment()
            df.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    delete(bean.id, position)
                }
            })
            val b = Bundle()
            b.putString("tips", getString(R.string.text_9_7_0_17))
            // The dialog hands this position back through onSureClick, and delete uses that
            // returned position to remove the row.
            b.putInt("position", position)
            b.putInt("isDelete", 1)
            df.arguments = b
            df.show(supportFragmentManager, "TipsDialogFragment")
            true
        }
    }

    override fun initData() {
        vm.mBillHeaderListData.observe(this, { t: BaseResult<Any, List<CompanyHeaderListBean>?> ->
            when(t.errorCode){
                0 -> {
                    // On success, an endMark of 1 is passed to setNewOrAddData as the flag that no
                    // further pages follow.
                    setNewOrAddData(t.results, t.endMark == 1)
                }
                else -> {
                    ToastUtil.showTextApi(this, t.errorStr, t.errorCode)
                }
            }
        })
    }

    // 删除发票抬头
    fun delete(id: Int, position: Int) {
        val observable: Observable<BaseResult<Any, Any>> = RetrofitManager.retrofit.create(ApiService::class.java).billHeaderDelete(id)
        // The request runs on the io scheduler, and the result is delivered on the main thread so
        // the adapter can be changed safely.
        val observable2 = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Each delete replaces mDisposable, so only the most recent subscription is kept.
        mDisposable = observable2.subscribe({ tt ->
            // 成功处理
            when (tt.errorCode) {
                0 -> {
                    // Only the adapter row is removed, and the list is not reloaded.
                    mAdapter.removeAt(position)
                }
                else -> {
                }
            }
            // 成功或失败都需弹出错误提示信息
            ToastUtil.showTextApi(this, tt.errorStr, tt.errorCode)
        }, {
            // 失败处理
        })
    }

    /**
     * These ids point the base class at the list and refresh views in the bound layout.
     */
    override fun getRecycleViewId() = net.peldevia.bsms.R.id.rv_list

    override fun getSmartRefreshLayout() = net.peldevia.bsms.R.id.srl_refresh

}
