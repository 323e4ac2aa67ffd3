/*
 * Shows the car application records as three tab pages (awaiting approval, awaiting dispatch,
 * completed) in a ViewPager and keeps track of which page is showing. The filter button opens a
 * dialog built from a shared option list, which arrives through a RECORD_FILTER event. Each page
 * remembers its own selected option id, and the dialog's choice is sent back to the fragment of
 * the visible page. initData watches the process list and opens either a process selection screen
 * or, when there is exactly one process, the add/edit screen for it.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.carapply.databinding.ActivityCarApplyRecordBinding
import com.dorrora.carapply.model.CarApplyProcessFieldBean
import com.dorrora.carapply.ui.activity.CarApplyProcessSelectActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.StringUtil
import brameTra.fix.dialog.CarApplyRecordFilterDialogFragment
import brameTra.fix.ui.fragment.carapply.record.RecordFinishedFragment
import brameTra.fix.ui.fragment.carapply.record.RecordWaitFinishFragment
import brameTra.fix.ui.fragment.carapply.record.RecordWaitFragment

/**
 * 申请记录页面
 */
class CarApplyRecordActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyRecordBinding>(), CarApplyRecordFilterDialogFragment.ActionListener {
    /**
     * The page fragments are kept as fields so onFilterClick can call filterData on the one that
     * matches mCurrentPage.
     */
    private lateinit var mRecordWaitFragment: RecordWaitFragment//待审批
    private lateinit var mRecordWaitFinishFragment: RecordWaitFinishFragment//待指派
    private lateinit var mRecordFinishedFragment: RecordFinishedFragment//已完成
    private lateinit var mAdapter: CommonTabAdapter

    /**
     * Index of the visible page. It decides which stored id and which fragment the filter button
     * and onFilterClick use.
     */
    private var mCurrentPage = 0
    /**
     * Stays null until a RECORD_FILTER event arrives; until then the dialog gets a null list.
     */
    private var mFilterList: ArrayList<CarApplyProcessFieldBean> ?= null

    /**
     * Selected filter id for each page. 17 is the id of the create-time entry that handleEvent
     * appends, so every page starts on that entry.
     */
    private var mPage0Id = 17
    private var mPage1Id = 17
    private var mPage2Id = 17

    override fun initView() {
        // Account type 13 gets one title string and every other account type gets the other.
        if(BaseUser.currentUser.accountType == 13){
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_162))
        }else{
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_163))
        }

        mRecordWaitFragment = RecordWaitFragment()
        mRecordWaitFinishFragment = RecordWaitFinishFragment()
        mRecordFinishedFragment = RecordFinishedFragment()

        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(mRecordWaitFragment)
        fragmentList.add(mRecordWaitFinishFragment)
        fragmentList.add(mRecordFinishedFragment)

        val titleList: MutableList<String> = ArrayList()
        titleList.add(getString(com.dorrora.common.R.string.wait_approve))//待审批
        titleList.add(getString(com.dorrora.maintain.R.string.dispatch_04))//待指派
        titleList.add(getString(com.dorrora.maintain.R.string.completed))//已完成

        // The fragment and title lists must keep the same order, because updateTab01..03 and
        // onFilterClick refer to the pages by index 0, 1 and 2.
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titleList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)

        // With three pages, a limit of 2 keeps every page's fragment alive whichever page is
        // showing.
        v.vp.offscreenPageLimit = 2

        // Status 2 opens the completed page and ignores "page"; in that case mCurrentPage is set
        // to 2 to match the visible page.
        if (intent.getIntExtra("status", 1) == 2) {
            mCurrentPage = 2
            v.vp.currentItem = 2
        }else {
            mCurrentPage = intent.getIntExtra("page", 0)
            v.vp.currentItem = mCurrentPage
        }

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps mCurrentPage equal to the visible tab, so filtering always targets what the
            // user sees.
            override fun onPageSelected(position: Int) {
                mCurrentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 更新tab标签
     */
    fun updateTab01(size: Int) {
        // Appends the count to the base title, e.g. size 3 shows the approval title followed by
        // "(3)" on tab 0.
        val tab = StringUtil.contact(getString(com.dorrora.common.R.string.wait_approve), "($size)")
        mAdapter.setPageTitle(0, tab)
    }

    /**
     * 更新tab标签
     */
    fun updateTab02(size: Int) {
        val tab = StringUtil.contact(getString(com.dorrora.maintain.R.string.dispatch_04), "($size)")
        mAdapter.setPageTitle(1, tab)
    }

    /**
     * 更新tab标签
     */
    fun updateTab03(size: Int) {
        val tab = StringUtil.contact(getString(com.dorrora.maintain.R.string.completed), "($size)")
        mAdapter.setPageTitle(2, tab)
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            val dialog = CarApplyRecordFilterDialogFragment()
            val data = Bundle()
            // The list is shared by all pages, so isSelect is rewritten before each show. Only the
            // entry whose id equals the visible page's stored id is marked. For example, with
            // mPage1Id = 5 on page 1, only the entry with id 5 is selected.
            when (mCurrentPage) {
                0 -> {
                    if (mFilterList != null) {
                        for (bean in mFilterList!!) {
                            bean.isSelect = bean.id == mPage0Id
                        }
                    }
                }
                1 -> {
                    if (mFilterList != null) {
                        for (bean in mFilterList!!) {
                            bean.isSelect = bean.id == mPage1Id
                        }
                    }
                }
                2 -> {
                    if (mFilterList != null) {
                        for (bean in mFilterList!!) {
                            bean.isSelect = bean.id == mPage2Id
                        }
                    }
                }
            }
            // The same bean objects are handed to the dialog; their isSelect flags were just set
            // for the current page.
            data.putParcelableArrayList("list", mFilterList)
            dialog.arguments = data
            dialog.setActionListener(this)
            dialog.show(supportFragmentManager, "CarApplyRecordFilterDialogFragment")
        }
    }

    /**
     * Saves the chosen id for the visible page so the dialog shows it next time, then asks that
     * page's fragment to filter by it.
     */
    override fun onFilterClick(bean: CarApplyProcessFieldBean) {
        when (mCurrentPage) {
            0 -> {
                mPage0Id = bean.id
                mRecordWaitFragment.filterData(bean.id)
            }
            1 -> {
                mPage1Id = bean.id
                mRecordWaitFinishFragment.filterData(bean.id)
            }
            2 -> {
                mPage2Id = bean.id
                mRecordFinishedFragment.filterData(bean.id)
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            EventCode.RECORD_FILTER -> {
                // A null or empty payload is replaced by a new list so the create-time entry can
                // still be added.
                mFilterList = msg.obj as ArrayList<CarApplyProcessFieldBean>?
                if(mFilterList.isNullOrEmpty()){
                    mFilterList = ArrayList()
                }
                // The create-time entry is appended after the received options and starts
                // selected.
                val bean = CarApplyProcessFieldBean()
                bean.name = getString(com.dorrora.scene.R.string.create_time)
                bean.id = 17
                bean.isSelect = true
                mFilterList?.add(bean)

                // A new option list resets every page to the create-time entry.
                mPage0Id = 17
                mPage1Id = 17
                mPage2Id = 17
            }
            else -> {
            }
        }
    }

    override fun initData() {
        //发起申请的流程数据
        vm.mProcessListData.observe(this, {
            // Navigation happens only when errorCode is 0; any other result is ignored here.
            if (it.errorCode == 0) {
                // No processes or several processes open the selection screen. Exactly one process
                // goes straight to the add/edit screen, started by class name with that process as
                // "processBean".
                if (it.results.isNullOrEmpty()) {
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                } else if( it.results.size == 1) {
                    val intent = Intent()
                    intent.setClassName(this, "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity")
                    intent.putExtra("processBean", it.results[0])
                    startActivity(intent)

                }else{
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                }

            }
        })
    }
}
