/*
 * Shows a data management screen with a two-column grid of top menu items and a vertical list of
 * menu items, both filled from one UserVm.dataManagement result. The data is requested on every
 * onResume and on pull-to-refresh, and the single observer replaces both lists on success, shows
 * the error otherwise, and ends the refresh in either case. Tapping an item in either list
 * launches the activity named by its aodAct.
 */
package brameTra.fix.ui.activity.user

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.response.BaseResult

import brameTra.fix.adapter.user.DataManagementMenuAdapter
import brameTra.fix.adapter.user.DataManagementTopAdapter
import brameTra.fix.model.DataManagementBean
import brameTra.fix.vm.UserVm

import net.peldevia.bsms.databinding.ActivityDataManagementBinding

class DataManagementActivity : BaseActivity<UserVm, ActivityDataManagementBinding>() {
    private var mTopAdapter: DataManagementTopAdapter ?= null
    private var mMenuAdapter: DataManagementMenuAdapter?= null
    override fun initView() {
        title = intent.getStringExtra("title")
        mTopAdapter = DataManagementTopAdapter()
        v.rvTop.layoutManager = GridLayoutManager(this, 2)
        v.rvTop.adapter = mTopAdapter
        mMenuAdapter = DataManagementMenuAdapter()
        v.rvMenu.layoutManager = LinearLayoutManager(this)
        v.rvMenu.adapter = mMenuAdapter
    }

    override fun initClick() {
        mTopAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData: DataManagementBean.TopMenuList? = mTopAdapter?.data?.get(position)
            jumpPath(itemData?.aodAct)
        }
        mMenuAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemData: DataManagementBean.MenuList? = mMenuAdapter?.data?.get(position)
            jumpPath(itemData?.aodAct)
        }
        v.refreshLayout.setOnRefreshListener {
            vm.dataManagement()
        }
    }

    override fun initData() {
        // finishRefresh runs after both success and failure, including loads started from
        // onResume.
        vm.mDataManagementData.observe(this){it: BaseResult<Any, DataManagementBean> ->
            if (it.errorCode == 0){
                it.results?.let { data->
                    mTopAdapter?.setNewInstance(data.topMenuList)
                    mMenuAdapter?.setNewInstance(data.menuList)
                }
            }else {
                ToastUtil.showTextApi(this@DataManagementActivity, it.errorStr, it.errorCode)
            }
            v.refreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes both menus each time the user comes back from a launched
        // screen.
        vm.dataManagement()
    }

    // Opens the activity whose class name comes with the menu item
    private fun jumpPath(path: String?){
        if (path.isNullOrEmpty()) return
        try {
            val intent = Intent()
            // ComponentName with a Context uses this app's package, so path must be a full class
            // name of an activity in this app.
            val cls = ComponentName(this,path)
            intent.component = cls
            startActivity(intent)
        }catch (e: ActivityNotFoundException){
            e.fillInStackTrace()
        }
    }
}
