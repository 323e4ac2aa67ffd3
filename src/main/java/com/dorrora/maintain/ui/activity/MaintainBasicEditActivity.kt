/*
 * Edits one vehicle's maintenance basics: it loads the stored total mileage, total hours and
 * purchase date from the server and sends the edited values back on save. The vehicle key and
 * plate come from the launching intent ("carKey", "carNum"), and getData does nothing until that
 * key is set. The purchase date lives in mPurchaseDate, which is filled either by the detail load
 * or by the date picker result, and update() sends it unchanged. Both requests store their
 * subscription in the same mDisposable field, which onDestroy disposes.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.accountTypeBuyStr
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.api.ApiService
import com.dorrora.maintain.databinding.ActivityMaintainBasicEditBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 基础设置-编辑
 */
class MaintainBasicEditActivity:
    BaseActivity<MaintainRemindViewModel, ActivityMaintainBasicEditBinding>(),
    View.OnClickListener {

    private var mVKey: String? = null
    private var mCarNum: String? = null

    /**
     * Starts as an empty string, not null, so update() sends an empty date when neither the server
     * nor the picker has supplied one.
     */
    private var mPurchaseDate: String? = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; launched from the buy-time click in onClick.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val intent: Intent? = result.data
            if (result.resultCode == RESULT_OK) {
                val dateFrom = intent?.getStringExtra("dateFrom")
                // An OK result with a missing or empty dateFrom clears the stored date but leaves
                // whatever text the field already shows.
                if (dateFrom.isNullOrEmpty()) {
                    mPurchaseDate = ""
                } else {
                    mPurchaseDate = dateFrom
                    v.tvBuyTime.setText(mPurchaseDate)
                }
            }
        }

    override fun initView() {
        setTitle(getString(R.string.edit))
        mVKey = intent.getStringExtra("carKey")
        mCarNum = intent.getStringExtra("carNum")
    }

    override fun initClick() {
        v.btnModifyLog.setOnClickListener(this)
        v.tvBuyTime.setOnClickListener(this)
        v.btnSave.setOnClickListener(this)
    }

    override fun initData() {
        getData()
    }

    private var mDisposable: Disposable? = null
    private fun getData() {
        // Without a vehicle key there is nothing to look up, so the form stays as laid out.
        if (mVKey.isNullOrEmpty()) return
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .maintBasicSetDetail(mVKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only errorCode 0 fills the form; any other code is ignored here with no message.
                if (it.errorCode == 0) {
                    val data = it.results
                    v.etTotalMiles.setText("${data?.totalKm}")
                    v.etTotalTime.setText("${data?.totalHour}")
                    v.tvBuyTips.text = accountTypeBuyStr()
                    v.tvBuyTime.hint =
                        StringUtil.contact(getString(R.string.select), accountTypeBuyStr())

                    // Same rule as the picker result: an empty server date keeps mPurchaseDate as
                    // "" and leaves the field showing its hint.
                    if (data?.purchaseDate.isNullOrEmpty()) {
                        mPurchaseDate = ""
                    } else {
                        mPurchaseDate = "${data?.purchaseDate}"
                        v.tvBuyTime.setText(mPurchaseDate)
                    }
                }
            }, {
                it.fillInStackTrace()
            })
    }

    /**
     * 提交基础设置
     */
    private fun update() {
        // Hours are checked before mileage, so only the first empty field gets a toast; both are
        // sent as raw text with no numeric parsing.
        val totalTime = v.etTotalTime.text.toString()
        if (totalTime.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_14_5_31))
            return
        }
        val totalMiles = v.etTotalMiles.text.toString()
        if (totalMiles.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_8_14_5_32))
            return
        }
        mDisposable = RetrofitManager.retrofit.create(ApiService::class.java)
            .maintBasicSet(
                mVKey, totalTime, totalMiles, mPurchaseDate
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the screen closes, and the server's message is toasted whether or not
                // the save succeeded.
                if (it.errorCode == 0) {
                    finish()
                }
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }, {
                it.fillInStackTrace()
                // Transport or parsing failures show the exception's localized message, falling
                // back to its toString when that is null.
                ToastUtil.showText(this, it.localizedMessage ?: it.toString())
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the most recently stored subscription is disposed, so its callback cannot touch
        // views after the activity is gone.
        mDisposable?.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            //修改记录
            R.id.btn_modify_log -> {
                val intent = Intent()
                // The target is given by class-name string, so it is resolved only at run time,
                // and it receives the key under "vkey" rather than "carKey".
                intent.setClassName(
                    this,
                    "brameTra.fix.ui.activity.VehicleModifyLogActivity"
                )
                intent.putExtra("vkey", mVKey)
                intent.putExtra("carNum", mCarNum)
                startActivity(intent)
            }

            //购买时间
            R.id.tv_buy_time -> {
                val intent = Intent()
                intent.setClassName(
                    this,
                    "brameTra.widget.DateUtil.DatesActivity"
                )
                // Asks for a single date; the choice returns through mStartActivity as the
                // "dateFrom" extra.
                intent.putExtra("isSingle", true)
                mStartActivity.launch(intent)
            }

            //保存
            R.id.btn_save -> {
                update()
            }
        }
    }
}
