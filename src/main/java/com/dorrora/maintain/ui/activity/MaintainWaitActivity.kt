/*
 * Shows the waiting-maintenance screen, whose title is updated from events. A REFRESH event whose
 * message is "dby" appends the event's arg1 in parentheses, so an arg1 of 3 gives the base title
 * followed by "(3)". Other events are ignored.
 */
package com.dorrora.maintain.ui.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.databinding.ActivityMaintainWaitBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintainWaitActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainWaitBinding>() {

    override fun initView() {
        setTitle(getString(R.string.text_8_4_03))
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    /**
     * The handler is delivered on the main thread because it changes the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        if (event.code == EventCode.REFRESH && "dby" == event.msg) {
            setTitle(StringUtil.contact(getString(R.string.text_8_4_03), "(" + event.arg1 + ")"))
        }
    }
}
