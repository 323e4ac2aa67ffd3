/*
 * Lets the user add a stockyard place or rename, enable or disable an existing one. The id extra
 * picks the mode in initView, and a missing id or -1 means add. The save click checks the name and
 * then calls add or update, and each of these sends one request on an IO thread and handles the
 * reply on the main thread.
 */
package brameTra.fix.ui.activity.scene.ticket.stockyard

import android.view.View
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.TicketApiService
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketStockyardPlaceEditBinding

class TicketStockyardPlaceEditActivity : BaseActivity<TicketVm, ActivityTicketStockyardPlaceEditBinding>() {

    private var mDisposable: Disposable? = null
    /**
     * -1 marks add mode. Any other value is the record being edited and is passed to
     * updateStockyard.
     */
    private var mId = -1

    override fun initView() {
        mId = intent.getIntExtra("id",-1)
        if(mId == -1){
            setTitle(getString(com.dorrora.scene.R.string.add))
            v.llStatus.visibility = View.GONE
        }else {
            setTitle(getString(com.dorrora.common.R.string.edit))
            val stringExtra = intent.getStringExtra("name")
            v.etName.setText(stringExtra)
            v.llStatus.visibility = View.VISIBLE
            // A status of 1 turns the switch on. Any other value leaves it off, including a
            // missing extra, which defaults to 0.
            val intExtra = intent.getIntExtra("status", 0)
            v.cbSwitch.isChecked = intExtra == 1
        }
    }

    override fun initClick() {
        v.btnSave.setOnClickListener {
            val s = v.etName.text.toString()
            // Only an empty name is refused here, since the text is read untrimmed.
            if(s.isEmpty()){
                ToastUtil.showText(this,getString(com.dorrora.scene.R.string.text_9_7_1_12),3)
                return@setOnClickListener
            }
            if(mId==-1) {
                add(s)
            }else {
                // The switch maps to status 1 when checked and 0 when not, the same coding read
                // from the status extra.
                update(s,if(v.cbSwitch.isChecked)1 else 0)
            }
        }
    }

    private fun add(title: String){
        val ticketApiService =
            RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        val observable = ticketApiService.addStockyard(title,null,null,null)
        mDisposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // The screen closes only when errorCode is 0, but the toast below runs in both
                // cases, so success and failure each show the server's message.
                if (it.errorCode == 0) {
                    finish()
                }
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }, {
                it.fillInStackTrace()
            })
    }
    private fun update(name: String,status: Int){
        val ticketApiService = RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        val observable = ticketApiService.updateStockyard(mId,name,status,null,null,null)
        mDisposable = observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                if (it.errorCode == 0) {
                    finish()
                }
                ToastUtil.showTextApi(this,it.errorStr,it.errorCode)
            }, {
                it.fillInStackTrace()
            })
    }

    override fun initData() {

    }
}
