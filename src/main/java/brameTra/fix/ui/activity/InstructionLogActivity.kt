/*
 * Hosts two tabs, a command log list and an offline command list, in a ViewPager, with shared
 * filters for car, date range, status and person. The filter values live in this activity's
 * fields. Each change, whether a dialog callback, a date picker result or a page switch, passes
 * the full set to the fragment on the visible page through setDate. The date range starts at one
 * month before today and ends today. The fragments are lateinit and assigned in initView, so the
 * callbacks that call setDate depend on initView having run first.
 */
package brameTra.fix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectStatus4DialogFragment
import com.dorrora.common.dialog.SelectsStaffDialogFragment
import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.Status4Bean
import com.dorrora.common.model.User
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.InstructionLogFragment
import brameTra.fix.ui.fragment.InstructionOfflineFragment
import brameTra.fix.vm.InstructionVm
import net.peldevia.bsms.databinding.ActivityInstructionLogBinding

/**
 * description：指令日志 与离线指令
 */
class InstructionLogActivity : BaseActivity<InstructionVm, ActivityInstructionLogBinding>(),
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectsStaffDialogFragment.IOnUserClickListener,
    SelectStatus4DialogFragment.IOnStatusClickListener {

    /**
     * Vehicle key filter. It is first read from the "vkey" intent extra, replaced by onCarClick,
     * and handed to the car dialog as "vkey".
     */
    private var mVKey: String? = null

    //时间查询条件相关
    private var mDateFrom: String? = DateUtil.getMonthAdded(
        DateUtil.getCurrentDate(),
        -1
    )
    /**
     * The starting range is today back to the same day one month earlier, through getMonthAdded
     * with -1. Only the date picker result replaces it.
     */
    private var mDateTo: String? = DateUtil.getCurrentDate()

    /**
     * Null means no person filter, and onUserClick sets or clears it.
     */
    private var mUserKey: String? = null

    /**
     * Null means no status filter, and the status dialog receives 0 in that case.
     */
    private var mStatus: Int? = null

    /**
     * Index of the visible tab, where 0 is the log fragment and any other value is the offline
     * fragment. It decides which fragment receives setDate.
     */
    private var mCurrentPage = 0

    private lateinit var mAdapter: CommonTabAdapter

    private lateinit var mInstructionLogFragment: InstructionLogFragment

    private lateinit var mInstructionOfflineFragment: InstructionOfflineFragment


    //------------------回调
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        // A cancelled picker keeps the old range. If RESULT_OK comes back without the extras, both
        // dates become null.
        if (it.resultCode == Activity.RESULT_OK) {
            mDateFrom = data?.getStringExtra("dateFrom")
            mDateTo = data?.getStringExtra("dateTo")
            // The date view takes the range through a User object whose createTime and endTime
            // carry the two dates.
            v.sunDownDate.user = User().apply {
                createTime = mDateFrom
                endTime = mDateTo
            }

            if (mCurrentPage == 0) {
                mInstructionLogFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
            } else {
                mInstructionOfflineFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
            }

        }
    }

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_96))
        // Fragments the manager already holds, for example after recreation, are reused, so these
        // fields point at the instances on screen rather than new copies.
        mInstructionLogFragment = supportFragmentManager.fragments
            .filterIsInstance<InstructionLogFragment>().firstOrNull() ?: InstructionLogFragment()
        mInstructionOfflineFragment = supportFragmentManager.fragments
            .filterIsInstance<InstructionOfflineFragment>().firstOrNull() ?: InstructionOfflineFragment()

        // This order matches titles and mCurrentPage: index 0 is the log tab and index 1 is the
        // offline tab.
        val fragments = arrayListOf<Fragment>(mInstructionLogFragment, mInstructionOfflineFragment)

        val titles = arrayListOf(
            getString(R.string.text_9_0_0_96),
            getString(R.string.text_9_0_0_97)
        )

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With a limit of 1 and two pages, the page not on screen stays alive.
        v.vp.offscreenPageLimit = 1

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Filter changes are sent only to the visible fragment, so the newly selected one is
            // brought up to date here.
            override fun onPageSelected(position: Int) {
                mCurrentPage = position
                v.sunDownDate.user = User().apply {
                    createTime = mDateFrom
                    endTime = mDateTo
                }

                if (position == 0) {
                    mInstructionLogFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
                } else {
                    mInstructionOfflineFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        v.sunDownDate.user = User().apply {
            createTime = mDateFrom
            endTime = mDateTo
        }

        //获取传递过来的参数
        mVKey = intent.getStringExtra("vkey")
        // The "vkey" and "carNum" extras arrive after the listeners are set. A missing extra
        // leaves the value null.
        v.sunDownCar.mStr = intent.getStringExtra("carNum")
    }

    override fun initClick() {
        v.sunDownCar.setOnClickListener {
            // The chosen car comes back through onCarClick.
            val dialog = SelectCarNumGroup2DialogFragment()
            dialog.setOnCarClickListener(this)
            val bundle = Bundle()
            bundle.putString("vkey", mVKey)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
        }

        v.sunDownDate.setOnClickListener {
            val intent = Intent()
            // The picker is started by class name, with isSingle false and the current range, and
            // its result is handled by mStartActivity.
            intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
            intent.putExtra("isSingle", false)
            intent.putExtra("dateFrom", mDateFrom)
            intent.putExtra("dateTo", mDateTo)
            mStartActivity.launch(intent)
        }

        v.sunDownStatus.setOnClickListener {
            val dialog = SelectStatus4DialogFragment()
            dialog.setOnStatusClickListener(this)
            val bundle = Bundle()
            bundle.putInt("isPage", 6)
            // The current status is sent so the dialog can show it, with 0 used when none is
            // selected.
            bundle.putInt("status", mStatus ?: 0)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectStatus4DialogFragment")
        }

        v.sunDownPerson.setOnClickListener {
            val dialog = SelectsStaffDialogFragment()
            dialog.setOnUserClickListener(this)
            val bundle = Bundle()
            // The current userKey is passed, or null if no person filter is set.
            bundle.putString("userKey", mUserKey)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "SelectsStaffDialogFragment")
        }
    }

    override fun initData() {
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Only vkey and carNum are copied for display. The bean is non-null, so choosing a car
        // never clears the car filter.
        val car = Car()
        car.vkey = bean.vkey
        car.carNum = bean.carNum
        v.sunDownCar.car = car
        mVKey = car.vkey

        if (mCurrentPage == 0) {
            mInstructionLogFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        } else {
            mInstructionOfflineFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        }
    }

    override fun onUserClick(bean: SelectUserBean.SubList?) {
        // A null bean clears both the person filter and its label.
        if (bean != null) {
            mUserKey = bean.userKey
            v.sunDownPerson.mStr = bean.userName
        } else {
            mUserKey = null
            v.sunDownPerson.mStr = null
        }

        if (mCurrentPage == 0) {
            mInstructionLogFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        } else {
            mInstructionOfflineFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        }
    }

    override fun onStatusClick(bean: Status4Bean?) {
        // A null bean sets both status and label to null, which removes the status filter.
        mStatus = bean?.status
        v.sunDownStatus.mStr = bean?.statusStr

        if (mCurrentPage == 0) {
            mInstructionLogFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        } else {
            mInstructionOfflineFragment.setDate(mVKey, mDateFrom, mDateTo, mStatus, mUserKey)
        }
    }
}
