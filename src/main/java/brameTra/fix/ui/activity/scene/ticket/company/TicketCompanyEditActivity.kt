/*
 * Screen for adding or editing a company. The "isEdit" extra sets the title and whether the status
 * row shows, and initData asks the view model for details using the "id" extra. Those details fill
 * the name field, the status switch and a filterable group list, and the search field drives that
 * list's filter. Saving checks the name and the group selection first. It then calls the update
 * endpoint when id is positive and the add endpoint otherwise, closing on errorCode 0 and toasting
 * the server message either way.
 */
package brameTra.fix.ui.activity.scene.ticket.company

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.company.TicketCompanyDetailAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketCompanyEditBinding

/**
 * 新增/编辑公司
 */
class TicketCompanyEditActivity :
    BaseActivity<TicketVm, ActivityTicketCompanyEditBinding>(),
    View.OnClickListener,
    TicketCompanyDetailAdapter.ActionListener {

    /**
     * Assigned in initView, so initView has to run before initClick or initData use it.
     */
    private lateinit var mAdapter: TicketCompanyDetailAdapter

    /**
     * Holds the subscription of the most recent save request; each save replaces it.
     */
    private var mDisposable: Disposable?= null

    override fun initView() {
        if (intent.getBooleanExtra("isEdit", false)) {
            title = getString(com.dorrora.scene.R.string.text_9_9_0_00)
            v.llStatus.visibility = View.VISIBLE
        } else {
            title = getString(com.dorrora.scene.R.string.add_company)
            v.llStatus.visibility = View.GONE
        }
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = TicketCompanyDetailAdapter(this)
        v.rvGroup.adapter = mAdapter

        v.etGroup.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit refilters the adapter rows with the whole current field text.
                mAdapter.filter.filter(s.toString())
            }

        })
    }

    override fun initClick() {
        v.btnSave.setOnClickListener(this)
        mAdapter.setOnActionListener(this)
    }

    override fun initData() {
        // The request is made even without an "id" extra, using 0 as the fallback id.
        vm.votesCompanyDetail(intent.getIntExtra("id", 0))
        vm.mVotesCompanyDetailData.observe(this, {
            if (it.errorCode == 0) {
                v.etName.setText(it.results.name)
                // Only status 1 checks the switch; any other value leaves it unchecked.
                v.cbSwitch.isChecked = it.results.status == 1
                // A null or empty group list still resets the adapter with a new empty list, so no
                // earlier rows remain.
                if (it.results?.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(ArrayList())
                } else mAdapter.setData(it.results.authReturnList)
            }
        })

        // Closes the screen only on errorCode 0, but shows the message with its code in every
        // case.
        vm.mCarGroupUpdateData.observe(this, {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            net.peldevia.bsms.R.id.btn_save -> commit()
        }
    }

    private fun commit() {
        val name = v.etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.carapply.R.string.please_enter_a_name), 3)
            return
        }

        // The adapter returns selected ids as one string, and an empty string here means no group
        // is chosen.
        if (mAdapter.getSelectCarGroupIds().isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_247), 3)
            return
        }

        val id = intent.getIntExtra("id", 0)
        // A positive id updates the existing company. An id of 0, including a missing extra,
        // creates a new one instead.
        if (id > 0) {
            updateName(id, name, mAdapter.getSelectCarGroupIds())
        } else {
            addName(name)
        }

    }

    override fun onHeadChildClick(groupPosition: Int) {
        // A header click at groupPosition is passed to the adapter, which updates that row itself.
        mAdapter.updateItem(groupPosition)
    }

    private fun updateName(id: Int, content: String, userGroupIds: String) {
        // Sends status 1 when the switch is checked and 0 otherwise. The request runs on the io
        // scheduler and its result is handled on the main thread. A failed request only reaches
        // the error lambda, so no toast appears and the screen stays open.
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .votesCompanyUpdate(id, content, if (v.cbSwitch.isChecked) 1 else 0, userGroupIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { r ->
                    if (r.errorCode == 0) {
                        finish()
                    }
                    ToastUtil.showTextApi(this, r.errorStr, r.errorCode)
                },
                { it.fillInStackTrace() }
            )
    }

    private fun addName(content: String) {
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .votesCompanyAdd(content,1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    if (it.errorCode == 0) {
                        finish()
                    }
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                },
                { it.fillInStackTrace() }
            )
    }
}
