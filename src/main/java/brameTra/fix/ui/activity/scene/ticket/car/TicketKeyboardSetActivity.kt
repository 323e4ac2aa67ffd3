/*
 * Loads a company's keyboard list into a RecyclerView, lets the user toggle a quick switch, and
 * saves both back to the server. getKeyBoardInfo fills the adapter and the checkbox. The save
 * button serializes the adapter's rows to JSON and passes them to save. A successful save calls
 * updateLocalKeyboard, which fetches the select list, caches it per user and closes the screen.
 */
package brameTra.fix.ui.activity.scene.ticket.car

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.car.KeyBoardSetAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketKeyboardSetBinding

class TicketKeyboardSetActivity : BaseActivity<TicketVm, ActivityTicketKeyboardSetBinding>() {
    /**
     * Each request overwrites this field with its own subscription, and onDestroy disposes
     * whichever one it holds then.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mAdapter: KeyBoardSetAdapter
    override fun initView() {
        setTitle(getString(R.string.text_9_1_1_13))
        mAdapter = KeyBoardSetAdapter()
        v.rvList.apply {
            layoutManager = LinearLayoutManager(this@TicketKeyboardSetActivity)
            adapter = mAdapter
        }
    }

    private fun getKeyBoardInfo() {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java).getCompanyKeyboardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ listBeanBaseResponseModel ->
                if (listBeanBaseResponseModel.errorCode == 0) {
                    val results = listBeanBaseResponseModel.results
                    // The switch is checked only when quickSwitch is exactly 1; a null extraInfo
                    // or any other value leaves it unchecked.
                    v.cbSwitch.isChecked =
                        listBeanBaseResponseModel.extraInfo?.quickSwitch == 1
                    // A null results field still replaces the adapter contents with an empty list,
                    // so no earlier rows remain on screen.
                    if (null != results) {
                        mAdapter.setNewInstance(results)
                    }else{
                        mAdapter.setNewInstance(arrayListOf())
                    }
                } else {
                    ToastUtil.showTextApi(
                            this,
                            listBeanBaseResponseModel.errorStr,
                            listBeanBaseResponseModel.errorCode
                    )
                }
            }
        ) { throwable ->
            throwable.fillInStackTrace()
            // Without a loaded list, saving would upload an empty list.
            v.btnSave.isEnabled = false
            Toast.makeText(this, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The json argument carries the whole row list, and the checkbox state goes with it as 1 or 0
     * in the same call.
     */
    private fun save(json: String) {
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java).
            companyKeyBoardUpdate(json, if (v.cbSwitch.isChecked) 1 else 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ result ->
            if (result.errorCode == 0) {
                //更新本地的数据
                updateLocalKeyboard()

            }
            // The server's message is shown after both success and failure, while the local
            // refresh runs only on errorCode 0.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)

        }
        ) { throwable -> throwable.fillInStackTrace() }
    }

    private fun updateLocalKeyboard() {
        // The cache key is built from this user key, "_" and "keyboard", so each user gets a
        // separate cached list.
        val userKey = BaseUser.currentUser.userKey
        val observable = RetrofitManager.getRetrofit()
            .create(TicketApiService::class.java)
            .companyKeyboardSelectList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        mDisposable = observable.subscribe({ listBeanBaseResponseModel ->
                if (listBeanBaseResponseModel.errorCode == 0) {
                    val results = listBeanBaseResponseModel.results
                    if (null != results) {
                        val json = Gson().toJson(results)
                        SpUtil.getInstance().setStringValue(
                            StringUtil.contact(userKey, "_", "keyboard"), json
                        )
                    }
                    // The screen closes on any errorCode 0 response; when results is null, the
                    // previously cached value is left untouched.
                    finish()
                } else {
                    ToastUtil.showTextApi(
                            this, listBeanBaseResponseModel.errorStr,
                        listBeanBaseResponseModel.errorCode
                    )
                }
            }
        ) { throwable -> throwable.fillInStackTrace() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending callback from touching views or calling finish after the
        // activity is gone.
        if (null != mDisposable) {
            mDisposable!!.dispose()
        }
    }

    override fun initClick() {
        v.btnSave
            .setOnClickListener {
                val gson = Gson()
                // Gson serializes whatever the adapter holds at click time, normally the list
                // loaded by getKeyBoardInfo.
                val json = gson.toJson(mAdapter.data)
                save(json)
            }
    }

    override fun initData() {
        // The response handler uses mAdapter, so initView must have assigned it before a result
        // arrives, or the lateinit access throws.
        getKeyBoardInfo();
    }

}
