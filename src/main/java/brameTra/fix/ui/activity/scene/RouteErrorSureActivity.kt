/*
 * Shows the error jobs passed in as the parcelable list extra "errorList". Nothing is fetched, so
 * initData only hands that list to the adapter. Tapping an item's btn_set child opens
 * RouteManagementActivity with that item.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.model.OutputLogBean
import brameTra.fix.adapter.RouteErrorSureAdapter
import brameTra.fix.ui.activity.func.RouteManagementActivity
import brameTra.fix.vm.SettingVm
import net.peldevia.bsms.databinding.ActivityRouteErrorSureBinding

class RouteErrorSureActivity: BaseActivity<SettingVm, ActivityRouteErrorSureBinding>() {

    private var mAdapter: RouteErrorSureAdapter? = null
    private var mList: ArrayList<OutputLogBean.StopLogSiteList.ErrorJobList>? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_42))
        // A missing extra leaves mList null.
        mList = intent.getParcelableArrayListExtra("errorList")

        mAdapter = RouteErrorSureAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
    }

    override fun initClick() {
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter?.data?.get(position)
            // Only btn_set is handled, and clicks on other child views are ignored.
            when(view.id) {
                net.peldevia.bsms.R.id.btn_set -> {
                    val i = Intent(this, RouteManagementActivity::class.java)
                    // The cast selects the Parcelable overload of putExtra, so
                    // RouteManagementActivity receives the item under "data".
                    i.putExtra("data", bean as Parcelable?)
                    startActivity(i)
                }
            }
        }
    }

    override fun initData() {
        mAdapter?.setNewInstance(mList)
    }

}
