/*
 * Shows and toggles a server-side bill switch. getSwitchOpen fetches the state, keeps it in
 * isNoteOpen and sets the switch image to match. Tapping the image sends the opposite value, and
 * on success it fetches again, so the image follows the server rather than a local flip. Requests
 * run on the io scheduler and deliver on the main thread. mDisposable holds the latest
 * subscription and is disposed in onDestroy.
 */
package com.dorrora.scene.ui.activity.bill

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.R
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.databinding.ActivityBillSwitchSetBinding
import com.dorrora.scene.vm.BillVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BillSwitchSetActivity : BaseActivity<BillVm, ActivityBillSwitchSetBinding>() {
    private var mDisposable: Disposable? = null
    private var isNoteOpen = 0   //当前票据开关状态 0未开启 1已开启
    override fun initView() {
        setTitle(getString(R.string.set_up))

    }

    override fun initClick() {
        v.imgStatus.setOnClickListener {
            // The value sent is 1 when isNoteOpen is 0, and 0 for any other state, so 1 sends 0.
            mDisposable = RetrofitManager.retrofit.create(BillApiService::class.java)
                .updateIsNoteOpen(if (isNoteOpen == 0) 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        // The state is read back instead of being set locally, so the image only
                        // changes once the server reports the new value.
                        getSwitchOpen()
                    } else {
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }
                }, {

                })
        }
    }

    override fun initData() {
        getSwitchOpen()
    }

    fun getSwitchOpen() {
        mDisposable = RetrofitManager.retrofit.create(BillApiService::class.java)
            .getIsNoteOpen()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    val noteOpen = it.results
                    // Null results leave both isNoteOpen and the image unchanged.
                    noteOpen?.let {
                        isNoteOpen = it.isNoteOpen
                        // Only 1 shows the on image; any other value shows off.
                        if (isNoteOpen == 1) {
                            v.imgStatus.setImageResource(R.mipmap.icon_switch_on)
                        } else {
                            v.imgStatus.setImageResource(R.mipmap.icon_switch_off)
                        }
                    }
                } else {
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }, {

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending callback from touching the view after the activity is
        // destroyed.
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }
}
