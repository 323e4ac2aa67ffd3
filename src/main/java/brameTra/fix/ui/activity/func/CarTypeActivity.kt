/*
 * Shows the car types in a paged list with pull-to-refresh, and reloads page 1 each time the
 * screen resumes. The add button opens CarTypeEditActivity with no id, and tapping a row opens it
 * with that row's id. A long press shows a confirm dialog; on confirm, the position the dialog
 * reports is kept in mCurrentPos and a delete request is sent. When the delete result arrives and
 * is successful, the row at that position is removed. List results replace the rows when mPage is
 * 1 and are added after them otherwise.
 */
package brameTra.fix.ui.activity.func

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.CarTypeBean
import com.dorrora.scene.R as SceneR
import brameTra.fix.adapter.CarTypeAdapter
import brameTra.fix.vm.CarTypeVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityCarTypeBinding

class CarTypeActivity : BaseRecyclerViewActivity<CarTypeVm, ActivityCarTypeBinding, CarTypeBean, CarTypeAdapter>() {

    //当前操作的item位置
    var mCurrentPos : Int = -1

    //页码
    private var mPage = 1


    override fun initView() {
        // Account type 14 gets a different title, and the same check picks the delete prompt text
        // below.
        if (BaseUser.currentUser.accountType==14) {
            setTitle(getString(SceneR.string.text_9_0_0_118))
        }else{
            setTitle(getString(SceneR.string.func_01))
        }
        super.initView()
        mAdapter = CarTypeAdapter()
        initRecyclerView(LinearLayoutManager(this))

        v.btnAdd.setOnClickListener {
            startActivity(Intent(this,CarTypeEditActivity::class.java))
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.data[position]
            var intent = Intent(this, CarTypeEditActivity::class.java)
            // CarTypeEditActivity treats an id above 0 as edit mode; the add button sends no id,
            // so it falls back to 0 and opens in create mode.
            intent.putExtra("id",bean.id)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            var bean = mAdapter.data[position]
            TipsDialogFragment().apply {
                setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int) {
                        // This position comes from the dialog's callback, not from the
                        // long-pressed index, and is kept for the delete result handler to remove.
                        mCurrentPos = position
                        vm.carModelDelete(bean.id)
                    }
                })
            }.run {
                val bundle = Bundle()
                if (BaseUser.currentUser.accountType==14) {
                    bundle.putString("tips", this@CarTypeActivity.getString(SceneR.string.text_9_0_0_417))
                }else{
                    bundle.putString("tips", this@CarTypeActivity.getString(SceneR.string.text_9_0_0_418))
                }
                bundle.putInt("position", position)
                bundle.putInt("isDelete",1)
                arguments = bundle
                show(supportFragmentManager,"TipsDialogFragment")
            }
            // Returning true consumes the long click.
            true
        }

    }


    override fun onResume() {
        super.onResume()
        // Because this reloads from page 1 on every resume, rows added or changed in
        // CarTypeEditActivity show up on return.
        onRefreshData()
    }

    override fun initData() {
        vm.mCarModelListData.observe(this) { result ->
            if (result.errorCode == 0) {
                // mPage == 1 replaces the list, and a later page is appended; for example, after
                // one load-more, mPage is 2 and the 20 new rows go after the first 20.
                setNewOrAddData(mPage == 1, result.results, result.endMark == 1)
            } else {
                ToastUtil.showTextApi(this,result.errorStr,result.errorCode)
            }
        }
        
        vm.mNoResultData.observe(this){ result ->
            if (result.errorCode == 0){
                // A value of -1 means no delete has been confirmed yet, and the size check avoids
                // removing past the end if the list has shrunk since then.
                if (mCurrentPos != -1 && mCurrentPos < mAdapter.data.size){
                    mAdapter.removeAt(mCurrentPos)
                }
            }
            // The toast shows for both success and failure.
            ToastUtil.showText(this,result.errorStr,result.errorCode)
        }
    }

    private fun getData(){
        // Each request asks for 20 items from the current mPage.
        vm.carModelList(mPage,20,false)
    }

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        // The page number goes up before the request, so the observer sees mPage above 1 and
        // appends.
        mPage += 1
        getData()
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_car_type
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }
}
