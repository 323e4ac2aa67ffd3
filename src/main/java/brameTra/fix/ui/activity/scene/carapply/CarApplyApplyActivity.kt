/*
 * Shows the user's requests in three ViewPager tabs and lets the add button start a new request.
 * The click asks the view model for the process list, and the observer in initData routes on how
 * many entries come back. With none or several, it opens CarApplyProcessSelectActivity. With
 * exactly one, it opens CarApplyAddEdit2Activity and passes that entry. A result with a nonzero
 * errorCode gets no response here. Fragments can call updateTab01 to updateTab03 to add counts to
 * the tab titles.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorrora.carapply.databinding.ActivityCarApplyApplyBinding
import com.dorrora.carapply.ui.activity.CarApplyProcessSelectActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.R
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import brameTra.fix.ui.fragment.carapply.apply.ApplyFinishedFragment
import brameTra.fix.ui.fragment.carapply.apply.ApplyWaitFinishFragment
import brameTra.fix.ui.fragment.carapply.apply.ApplyWaitFragment

class CarApplyApplyActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyApplyBinding>() {

    /**
     * This is set only in initView. If an updateTab method runs before that, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommonTabAdapter

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            //车辆申请流程列表
            vm.carApplyProcessList(1, 20, 1, 1, false)
        }
    }

    override fun initData() {
        vm.mProcessListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val results = result.results
                if (results.isNullOrEmpty()) {
                    //未查询到流程，跳转申请流程选择页面，
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                } else {
                    // results is known to be non-null and non-empty here, so size and index 0 are
                    // safe to read.
                    if (result.results.size == 1) {
                        //只有一个流程,直接跳转新增流程页面
                        val bean = result.results[0]
                        val intent = Intent()
                        // The target is named by a string, so the compiler cannot catch a rename
                        // or move of that class. startActivity would then fail at runtime with
                        // ActivityNotFoundException.
                        intent.setClassName(
                            this,
                            "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity"
                        )
                        intent.putExtra("processBean", bean)
                        startActivity(intent)
                    } else {
                        //有多个流程，跳转申请流程选择页面
                        val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initView() {
        setTitle(getString(R.string.my_application))

        val fragList = ArrayList<Fragment>()
        fragList.add(ApplyWaitFragment())
        fragList.add(ApplyWaitFinishFragment())
        fragList.add(ApplyFinishedFragment())

        val tabNames = ArrayList<String>()
        tabNames.add(getString(R.string.wait_approve))
        tabNames.add(getString(com.dorrora.maintain.R.string.dispatch_04))
        tabNames.add(getString(com.dorrora.maintain.R.string.completed))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragList, tabNames)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // For three pages this gives 2, so every tab fragment stays alive while the user swipes.
        v.vp.offscreenPageLimit = fragList.size - 1

        val intent = intent
        val page = intent.getIntExtra("page", 0)
        // A missing "page" extra opens the first tab. ViewPager clamps an out-of-range value to
        // the nearest valid page.
        v.vp.currentItem = page

    }

    /**
     * 更新待审核数量
     */
    fun updateTab01(value: Int) {
        val contact = StringUtil.contact(getString(R.string.wait_approve), "($value)")
        // Index 0 is the first tab added in initView. For example, value 4 makes the title the
        // wait_approve text joined with "(4)".
        mAdapter.setPageTitle(0, contact)
    }

    /**
     * 更新待执行数量
     */
    fun updateTab02(value: Int) {
        val contact = StringUtil.contact(getString(com.dorrora.maintain.R.string.dispatch_04), "($value)")
        // Index 1 must stay in line with the second entry of fragList and tabNames.
        mAdapter.setPageTitle(1, contact)
    }

    /**
     * 更新已完成数量
     */
    fun updateTab03(value: Int) {
        val contact = StringUtil.contact(getString(com.dorrora.maintain.R.string.completed), "($value)")
        // Index 2 is the third and last tab, so reordering the tabs in initView means changing
        // these indexes too.
        mAdapter.setPageTitle(2, contact)
    }


}
