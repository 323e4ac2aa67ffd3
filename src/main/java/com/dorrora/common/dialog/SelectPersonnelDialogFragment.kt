/*
 * A bottom-anchored dialog that shows two staff lists as tabs. A `ViewPager` fed by
 * `CommonTabAdapter` is linked to a `TabLayout`, so swiping and tab taps stay in sync.
 */
package com.dorrora.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.R
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.fragment.NormalStaffFragment
import com.dorrora.common.fragment.QuitStaffFragment
import com.google.android.material.tabs.TabLayout

class SelectPersonnelDialogFragment : BaseDialogFragment() {

    private var mAdapter: CommonTabAdapter? = null
    override fun getLayoutId(): Int = R.layout.dialog_select_personnel

    override fun getDialogStyle(): Int = R.style.MyLoadingDialog

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        // Unlike the other dialogs, a null window here simply leaves the layout unchanged.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val vp = findViewById<ViewPager>(R.id.vp)
        val tbl = findViewById<TabLayout>(R.id.tbl)
        // The fragment and title lists are index-aligned: page 0 pairs `NormalStaffFragment` with
        // car_apply_34, and page 1 pairs `QuitStaffFragment` with car_apply_35.
        val fragments = arrayListOf<Fragment>()
        fragments.add(NormalStaffFragment())
        fragments.add(QuitStaffFragment())
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.car_apply_34))
        titles.add(getString(R.string.car_apply_35))
        // The child fragment manager ties the pages' lifecycle to this dialog.
        mAdapter = CommonTabAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        vp.adapter = mAdapter
        tbl.setupWithViewPager(vp)
        // With only two pages, a limit of 1 keeps both alive while either is shown.
        vp.offscreenPageLimit = 1
    }


    override fun canCancel(): Boolean = true


}
