/*
 * Shows a list of message switch rows and lets the user toggle, open or configure each one. The
 * list comes from SettingVm: onResume asks for it, and the observer set in initData puts a
 * successful result into MessageSwitchAdapter. Taps on a nested switch reach
 * onChildItemClickListener, which sends updateSwitch and then asks for the list again so the
 * screen shows the server's new state. Row taps and button taps start other screens, chosen by the
 * row's fields and by the tapped view's id.
 */
package brameTra.maintain

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import quasara.view.settings.sms_alarm.SmsAlarmNotiChoicePeoActivity
import quasara.view.ui.vas.VasActivity
import com.dorrora.common.CommonApiService
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.model.MessageSwitchNewBean
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.view.WebviewActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMessageSwitchBinding

/**
 * Implements MessageSwitchAdapter.ActionListener so the adapter can hand switch taps back to this
 * screen.
 */
class MessageSwitchActivity : BaseActivity<SettingVm, ActivityMessageSwitchBinding>(), MessageSwitchAdapter.ActionListener {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, MessageSwitchActivity::class.java)
        }
    }

    /**
     * Built in initView. The click handlers and the observer in initData all index into its data
     * by adapter position.
     */
    private lateinit var mAdapter: MessageSwitchAdapter
    /**
     * Holds only the most recent updateSwitch request, so onDestroy can cancel it.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_229))
        mAdapter = MessageSwitchAdapter().apply {
            setOnActionListener(this@MessageSwitchActivity)
        }
        v.rvMessageSwitch.layoutManager = LinearLayoutManager(this)
        v.rvMessageSwitch.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            // 跳转选择人
            val bean = mAdapter.data[position]
            // A row with switchViewType 2 opens the people chooser with type "1" when receiveType
            // is 1 and "2" for any other value, e.g. receiveType 0 sends "2". Rows of other types
            // ignore plain taps unless they are type 3.
            if (bean.switchViewType == 2) {
                if (bean.receiveType == 1) {
                    val intent = Intent(this, SmsAlarmNotiChoicePeoActivity::class.java)
                    intent.putExtra("type", "1")
                    startActivity(intent)
                }
                else {
                    val intent = Intent(this, SmsAlarmNotiChoicePeoActivity::class.java)
                    intent.putExtra("type", "2")
                    startActivity(intent)
                }
            }
            else if (bean.switchViewType == 3) {
                // A row with switchViewType 3 opens VasActivity with the row's param as its only
                // extra.
                val intent = Intent(this, VasActivity::class.java)
                intent.putExtra("param", bean.param)
                startActivity(intent)
            }
        }
        // Fires only for the view ids the adapter registers with addChildClickViewIds: btn_jump,
        // btn_charge and btn_set.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.btn_charge -> {
                    val intent = Intent(this, VasActivity::class.java)
                    intent.putExtra("param", bean.param)
                    startActivity(intent)
                }
                // 跳转网页
                R.id.btn_jump -> {
                    try {
                        val intent = Intent(mContext, WebviewActivity::class.java)
                        intent.putExtra("title", bean.title)
                        intent.putExtra("url", bean.aodAct)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.fillInStackTrace()
                    }
                }
                // 跳转设置页面
                R.id.btn_set -> {
                    var title = bean.title
                    // This one settings path is swapped for another class, with a fixed title. The
                    // new path is written into the bean itself, so it stays changed until the list
                    // is reloaded.
                    if (bean.goSettingPath == "brameTra.enclosure.view.EnclosureActivity") {
                        bean.goSettingPath = "brameTra.fix.ui.activity.enclosure.EnclosureListActivity"
                        title = "围栏管理"
                    }
                    jumpPath(this, bean.goSettingPath, title!!)
                }
            }
        }
    }

    override fun initData() {
        // Only errorCode 0 replaces the list. Any other code leaves the rows already shown on
        // screen.
        vm.mMessageSwitchNewData.observe(this@MessageSwitchActivity, Observer {
            when (it.errorCode) {
                0 -> {
                    mAdapter.setNewInstance(it.results as MutableList<MessageSwitchNewBean>)
                }
            }
        })
    }

    override fun initClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the update callbacks from running and showing toasts after the screen is
        // gone.
        mDisposable?.dispose()
    }

    /**
     * id is the parent row's id and index is the tapped switch's position in that row. The call
     * runs on the IO scheduler and its result is handled on the main thread. On success with code
     * 0 the list is fetched again. A toast shows the server's message and code in every case. On a
     * thrown error, the loading view is closed and the error message is shown.
     */
    private fun updateSwitch(id: Int, index: Int) {
        showLoading("")
        mDisposable = RetrofitManager.getRetrofit().create(CommonApiService::class.java)
            .updateMessageSwitch(id, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                if (it.errorCode == 0) {
                    vm.messageSwitchList(false)
                }
                ToastUtil.showTextApi(this@MessageSwitchActivity, it.errorStr,it.errorCode)
            }, {
                dismissLoading()
                ToastUtil.showText(this@MessageSwitchActivity, it.message, 2)
            })
    }

    override fun onResume() {
        super.onResume()

        // The list is fetched on every resume, so changes made in screens opened from here show up
        // on return.
        vm.messageSwitchList(false)
    }

    override fun onChildItemClickListener(groupPosition: Int, childPosition: Int) {
        // groupPosition is the parent row's layoutPosition and childPosition is the index in its
        // switchArr. E.g. tapping the third switch of row 0 sends that row's id with index 2.
        updateSwitch(mAdapter.data[groupPosition].id, childPosition)
    }
}
