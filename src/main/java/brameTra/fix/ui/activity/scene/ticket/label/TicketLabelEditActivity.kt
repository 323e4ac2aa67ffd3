/*
 * Edits the label rows of the record named by the "id" extra. initView reads the extras and sets
 * up the list, and initData asks for the record's detail and fills the adapter. The first loaded
 * row's fields become the template for rows added here. Rows can be toggled, deleted, previewed or
 * added, up to four in all. Save sends the whole adapter list as JSON through linkTagsUpdate. The
 * observer of mCarGroupUpdate2Data closes the screen on errorCode 0. The advanced screen and the
 * dialog callback can replace mId, and later saves and previews use the new value.
 */
package brameTra.fix.ui.activity.scene.ticket.label

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.label.TicketLabelAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.dialog.TicketLabelEditDialogFragment
import brameTra.fix.model.TagFieldInfosBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketLabelBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketLabelEditBinding

class TicketLabelEditActivity : BaseActivity<TicketVm, ActivityTicketLabelEditBinding>(), TicketLabelEditDialogFragment.ActionListener {
    private lateinit var mAdapter: TicketLabelAdapter
    /**
     * Record id sent by save, preview and the advanced screen. It is replaced by the advanced
     * screen's result or by onSureClick.
     */
    private var mId: Int = 0
    private var mType: Int = 0
    /**
     * Not read here; it is passed through unchanged to the advanced screen.
     */
    private var needSwitch = false
    private var mTitleStr: String? = null
    private var mDisposable: Disposable? = null
    /**
     * Field list of the first loaded row. It stays null when nothing loaded, and new rows then
     * start with no fields.
     */
    private var mNeedAddList: List<TagFieldInfosBean>? = null
    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. A RESULT_OK reply without data or "id" sets mId to 0.
     */
    private val mStartActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data: Intent? = it.data
            if (it.resultCode == Activity.RESULT_OK) {
                mId = data?.getIntExtra("id", 0) ?: 0
            }
        }

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        needSwitch = intent.getBooleanExtra("needSwitch", false)
        mType = intent.getIntExtra("type", 0)
        mAdapter = TicketLabelAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        // Only user groups 2 and 3 may add new labels
        if (BaseUser.currentUser.ugid != 2 && BaseUser.currentUser.ugid != 3) {
            v.btnAdd.visibility = View.GONE
        } else {
            v.btnAdd.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        vm.linkTagsInfoDetail(mId)
        vm.mLinkTagsInfoDetailData.observe(this) {
            if (it.errorCode == 0) {
                val bean = it.results
                if (bean != null) {
                    mTitleStr = bean.title
                    title = StringUtil.contact(mTitleStr, getString(com.dorrora.scene.R.string.text_8_13_1_00))
                    val linkTagsItemInfos = bean.linkTagsItemInfos
                    val isEmpty = linkTagsItemInfos.isNullOrEmpty()
                    if (!isEmpty) {
                        // The loaded rows become the adapter's list, while an empty or null result
                        // clears it.
                        mAdapter.setNewInstance(linkTagsItemInfos as MutableList<TicketLabelBean>)
                        mNeedAddList = linkTagsItemInfos[0].tagFieldInfos
                    } else {
                        mAdapter.setNewInstance(arrayListOf())
                    }
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        vm.mCarGroupUpdate2Data.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the delete check started last, so its callback does not run on a destroyed
        // screen.
        mDisposable?.dispose()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.data[i] as TicketLabelBean
            when (view.id) {
                R.id.cb_status -> {
                    mAdapter.updateItem(i, bean.status)
                }

                R.id.btn_del -> {
                    // Rows added with btnAdd have a null id and exist only locally, so they are
                    // removed at once. Saved rows are removed only after the server check in
                    // canDel.
                    if (bean.id == null) {
                        mAdapter.removeItem(i)
                    } else {
                        canDel(bean.id!!, i)
                    }
                }

                R.id.btn_preview -> {
                    val intent = Intent(this, TicketPreviewActivity::class.java)
                    intent.putExtra("id", mId)
                    intent.putExtra("position", i)
                    // Builds a simple copy of every row. paramOpen joins the ids of fields with
                    // status 1, so ids 5, 7, 9 with statuses 1, 0, 1 give "5,9". It is null when
                    // the row has no field list.
                    val list = arrayListOf<TicketAddBean.LinkTagsItemSimpleInfos>()
                    for (bean in mAdapter.data) {
                        val bean1 = TicketAddBean.LinkTagsItemSimpleInfos()
                        bean1.linkNumber = bean.linkNumber
                        bean1.linkTitle = bean.linkTitle
                        val chooseIds =
                            bean.tagFieldInfos?.filter { it.status == 1 }?.joinToString(",") { it.id.toString() }
                        bean1.paramOpen = chooseIds
                        bean1.status = bean.status
                        list.add(bean1)
                    }
                    intent.putParcelableArrayListExtra("list", list)
                    startActivity(intent)
                }
            }
        }
        v.btnSetting.setOnClickListener {
            val intent = Intent(this, TicketLabelEditAdvanceActivity::class.java)
            intent.putExtra("id", mId)
            intent.putExtra("type", mType)
            intent.putExtra("title", mTitleStr)
            intent.putExtra("needSwitch", needSwitch)
            mStartActivity.launch(intent)
        }
        v.btnAdd.setOnClickListener {
            // With four rows already shown, no more can be added.
            if (mAdapter.data.size >= 4) {
                ToastUtil.showText(this, "最多添加4联", 3)
                return@setOnClickListener
            }
            val needAddList = arrayListOf<TagFieldInfosBean>()
            if (mNeedAddList != null) {
                for (bean in mNeedAddList!!) {
                    needAddList.add(TagFieldInfosBean(bean.id, bean.name, 1))
                }
            }
            // The new row goes at the end with a null id and the current row count as its second
            // value, for example 2 when two rows exist. Its fields are copies of mNeedAddList with
            // status set to 1.
            mAdapter.addData(
                mAdapter.data.size, TicketLabelBean(
                    null,
                    mAdapter.data.size,
                    "",
                    1,
                    0,
                    needAddList
                )
            )
            v.rvList.smoothScrollToPosition(mAdapter.data.size - 1)
        }

        v.btnSave.setOnClickListener {
            // All rows are sent as one JSON array, including unsaved null-id rows. Rows removed
            // locally are simply absent.
            vm.linkTagsUpdate(mId, Gson().toJson(mAdapter.data))
        }
    }

    private fun canDel(id: Int, position: Int) {
        // The check runs on the IO thread and its reply arrives on the main thread.
        mDisposable = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
            .getLinkTagsItemIsDel(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // Looks the row up by its id when the reply arrives, since other removals may
                    // have shifted positions in the meantime.
                    val current = mAdapter.data.indexOfFirst { row -> row.id == id }
                    if (current >= 0) mAdapter.removeItem(current)
                } else ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }, {
                // A failed request only fills the stack trace, so the row stays and nothing is
                // shown.
                it.fillInStackTrace()
            })
    }

    override fun onSureClick(title: String, id: Int) {
        mId = id
        setTitle(StringUtil.contact(title, getString(com.dorrora.scene.R.string.text_8_13_1_00)))
    }
}
