/*
 * A bottom-anchored dialog with three tabs, for vehicles, employees and customers, each a child
 * fragment in a ViewPager. The dialog registers itself as the click listener of each child
 * fragment and forwards whatever is picked to its own ActionListener, then closes. Arguments carry
 * a preselection value for each tab and the index of the tab to open first.
 */
package com.dorrora.inventory.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.inventory.R
import com.dorrora.inventory.ui.fragment.SelectCustomerFragment
import com.dorrora.inventory.ui.fragment.SelectGroupCarFragment
import com.dorrora.inventory.ui.fragment.SelectGroupUserFragment
import com.google.android.material.tabs.TabLayout

class SelectOutCustomerDialogFragment : BaseDialogFragment(), SelectGroupCarFragment.IOnGroupCarClickListener,
    SelectGroupUserFragment.IOnGroupUserClickListener, SelectCustomerFragment.IOnCustomerClickListener {
    private var mListener: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_customer_select_out
    }

    override fun getDialogStyle(): Int {
        return R.style.MyLoadingDialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val vkey = arguments?.getString("vkey")
        val userKey = arguments?.getString("userKey")
        // getInt returns 0 when "customId" is absent, and the whole value is null when there are
        // no arguments.
        val customId = arguments?.getInt("customId")
        val page = arguments?.getInt("page", 0)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
        }
        val vp = findViewById<ViewPager>(R.id.vp)
        val tbl = findViewById<TabLayout>(R.id.tbl)
        // The order here must match the order of the tag titles below: index 0 is vehicles, 1 is
        // employees, 2 is customers.
        val list = ArrayList<Fragment>()
        list.add(SelectGroupCarFragment(vkey).apply {
            setOnGroupCarClickListener(this@SelectOutCustomerDialogFragment)
        })
        list.add(SelectGroupUserFragment(userKey).apply {
            setOnGroupUserClickListener(this@SelectOutCustomerDialogFragment)
        })
        list.add(SelectCustomerFragment(customId).apply {
            setOnCustomerClickListener(this@SelectOutCustomerDialogFragment)
        })

        val tags = ArrayList<String>()
        tags.add(getString(R.string.selective_vehicle))
        tags.add(getString(R.string.employees_2))
        tags.add(getString(R.string.dispatch_add_headline_customer))

        // Child fragments use childFragmentManager so their lifecycle follows this dialog.
        vp.adapter = CommonTabAdapter(childFragmentManager, list, tags)
        // With three pages, a limit of 2 keeps every page alive from any tab, so switching tabs
        // does not rebuild the lists.
        vp.offscreenPageLimit = 2
        tbl.setupWithViewPager(vp)
        // With page 2 the dialog opens on the customer tab; a null page falls back to the first
        // tab.
        vp.currentItem = page?:0
    }

    /**
     * The picked value may be null and is forwarded unchanged; the dialog closes whether or not a
     * listener is set.
     */
    override fun onGroupCarClick(bean: CarGroupMyBean.CarSimpleListInfoList?) {
        mListener?.onGroupCarClick(bean)
        dismiss()
    }

    override fun onGroupUserClick(bean: SelectUserBean.SubList?) {
        mListener?.onGroupUserClick(bean)
        dismiss()
    }

    override fun onCustomerClick(bean: CustomerBean?) {
        mListener?.onSelectCustomClick(bean)
        dismiss()
    }

    /**
     * One callback per tab, each called with the value chosen on that tab.
     */
    interface ActionListener {
        fun onGroupCarClick(bean: CarGroupMyBean.CarSimpleListInfoList?)
        fun onGroupUserClick(bean: SelectUserBean.SubList?)
        fun onSelectCustomClick(bean: CustomerBean?)
    }

    fun setOnActionListener(listener: ActionListener) {
        this.mListener = listener
    }

    override fun canCancel(): Boolean {
        return true
    }
}
