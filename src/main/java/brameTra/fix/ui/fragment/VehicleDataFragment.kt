/*
 * Shows one vehicle's details and lets the user edit them. It asks the view model for the car
 * named by the host activity's "vkey" extra. When the result arrives, it fills the fields, turning
 * stored seconds into hours and dividing the stored mileage by 1000. It then writes every edit
 * back into the host VehicleMaintenanceActivity's mCarBean, which is the state shared with that
 * activity. Each edit, dialog choice or date pick also sets the "isChangedInfo2" flag in SpUtil,
 * and isChangedInfo reads that flag back. initView must run before any click or result callback,
 * because it sets tempAc and clears the flag.
 */
package brameTra.fix.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.Locale

import androidx.activity.result.contract.ActivityResultContracts

import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.SelectCarTypeDialogFragment
import com.dorrora.common.dialog.SelectStatus2DialogFragment
import com.dorrora.common.ext.accountTypeBuyStr
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.Car
import com.dorrora.common.model.Status2Bean
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.api.SignApiService
import com.dorrora.scene.model.CompressConfigBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import brameTra.carManger.util.PhotoList
import brameTra.fix.ui.activity.VehicleMaintenanceActivity
import brameTra.fix.ui.activity.VehicleModifyLogActivity
import brameTra.fix.ui.activity.user.CarImgInfoActivity
import brameTra.fix.vm.VehicleMaintenanceVm
import brameTra.model.SelectKv
import brameTra.widget.DateUtil.DatesActivity

import net.peldevia.bsms.databinding.FragmentVehicleDataBinding

/**
 * Several handlers cast the host activity to VehicleMaintenanceActivity without checking, so
 * hosting this fragment in any other activity makes those handlers throw ClassCastException.
 */
class VehicleDataFragment : BaseFragment<VehicleMaintenanceVm, FragmentVehicleDataBinding>(),
    View.OnClickListener {

    private var photoList: MutableList<SelectKv> = ArrayList()
    /**
     * Holds the host activity; being lateinit, any access before initView assigns it throws.
     */
    private lateinit var tempAc: Activity
    private var curDate: String? = null
    /**
     * These three hold the text first put into the mileage, running-time and remark fields when
     * the car data loads.
     */
    private var mMilDef: String? = null
    private var mAccDef: String? = null
    private var mRemarkDef: String? = null
    /**
     * Filled from the compress config response and passed on as "appendUrl". It stays null until a
     * successful response arrives, and also when the request fails.
     */
    private var mAppendUrlTo: String? = null
    /**
     * Kept so onDestroy can cancel the config request if it is still pending.
     */
    private var mDisposable: Disposable? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        photoList = PhotoList.getList(requireContext())
        tempAc = requireActivity()
        // The flag is cleared on every view setup, so it only reports edits made after this point.
        SpUtil.getInstance().setBooleanValue("isChangedInfo2", false)
        v.tvBuyTips.text = requireContext().accountTypeBuyStr()
        v.tvBuyTime.hint = StringUtil.contact(
            getString(R.string.select),
            requireContext().accountTypeBuyStr()
        )
        // Account type 14 gets a different pair of labels and hints for the car type and plate
        // colour fields.
        if (BaseUser.currentUser.accountType == 14) {
            v.tvCarTypeTips.text = getString(R.string.customer_stories_61)
            v.btnCarType.hint = getString(R.string.customer_stories_62)
            v.tvCarColorTips.text = getString(R.string.text_9_4_0_06)
            v.btnCarColor.hint = getString(R.string.text_9_4_0_08)
        } else {
            v.tvCarTypeTips.text = getString(R.string.func_03)
            v.btnCarType.hint = getString(R.string.func_04)
            v.tvCarColorTips.text = getString(R.string.text_9_4_0_07)
            v.btnCarColor.hint = getString(R.string.text_9_4_0_09)
        }

        getPicConfig()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which registerForActivityResult requires; jumpDateSelect uses it.
     */
    private val mStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // Only an OK result updates the date, so a cancelled picker leaves both the label and
        // mCarBean.purchaseDate unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val dateFrom = data?.getStringExtra("dateFrom")
            v.tvBuyTime.text = dateFrom
            (tempAc as VehicleMaintenanceActivity).mCarBean.purchaseDate = dateFrom
            SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
        }
    }

    override fun initClick() {
        v.btnCarType.setOnClickListener(this)
        v.btnCarColor.setOnClickListener(this)
        v.tvBuyTime.setOnClickListener(this)
        v.btnModifyLog.setOnClickListener(this)
        v.btnMore.setOnClickListener(this)
    }

    override fun initData() {
        curDate = BaseUser.jobDate

        // The request is sent before the observer below is attached; LiveData still delivers the
        // latest value once the observer becomes active.
        getDetail()

        vm.mCarInfoData.observe(
            this, { result ->
                if (result!!.errorCode == 0) {
                    val mCarBean: Car? = result.results

                    val tempActivity = requireActivity()
                    if (tempActivity is VehicleMaintenanceActivity && null != mCarBean) {
                        // The loaded Car replaces the activity's bean, so every watcher and dialog
                        // below mutates this same object.
                        tempActivity.mCarBean = mCarBean
                        if (mCarBean.totalAcc != null) {
                            //总运营
                            val mAcc = mCarBean.totalAcc!!.toDouble()
                            val d = mAcc / 3600
                            mAccDef = String.format(Locale.US, "%.2f", d)
                            v.etTotalTime.setText(mAccDef)
                        } else {
                            mAccDef = "0"
                            v.etTotalTime.setText("0")
                        }

                        //车辆类型
                        v.btnCarType.text = mCarBean.carModelName
                        //车牌颜色
                        var title: String = ""
                        // Only codes 1, 2, 3, 4, 5 and 9 have labels; any other value, including
                        // null, leaves the button text empty.
                        when (mCarBean.plateColor) {
                            1 -> title = getString(R.string.text_9_4_0_11)
                            2 -> title = getString(R.string.text_9_4_0_12)
                            3 -> title = getString(R.string.text_9_4_0_13)
                            4 -> title = getString(R.string.text_9_4_0_14)
                            5 -> title = getString(R.string.text_9_4_0_15)
                            9 -> title = getString(R.string.text_9_4_0_16)

                        }
                        v.btnCarColor.text = title
                        //总公里数
                        if (mCarBean.totalMil != null) {
                            val mil = mCarBean.totalMil!!.toDouble()
                            val d2 = mil / 1000
                            mMilDef = String.format(Locale.US, "%.2f", d2)
                            v.etTotalMiles.setText(mMilDef)
                        } else {
                            mMilDef = "0"
                            v.etTotalMiles.setText("0")
                        }

                        //备注
                        if (!mCarBean.carRemarkTitle.isNullOrEmpty()) {
                            v.tvRemark.text = mCarBean.carRemarkTitle
                            v.etRemark.hint =
                                StringUtil.contact(
                                    getString(R.string.input),
                                    mCarBean.carRemarkTitle
                                )
                        }
                        mRemarkDef =
                            if (!mCarBean.remark.isNullOrEmpty()) mCarBean.remark else ""
                        v.etRemark.setText(mRemarkDef)

                        //总公里数--监听
                        v.etTotalMiles.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Clearing the field stores "0". Text that does not parse as a
                                // number returns early, so nothing is stored and the flag is not
                                // set.
                                if (s.toString().isEmpty()) {
                                    tempActivity.mCarBean.totalMil =
                                        "0"
                                } else {
                                    // Example: "12.5" becomes 12500.0 and is stored as "12500";
                                    // toInt truncates, so "1.2345" becomes 1234.5 and is stored as
                                    // "1234".
                                    val d1: Double =
                                        (s.toString().toDoubleOrNull() ?: return) * 1000
                                    tempActivity.mCarBean.totalMil =
                                        d1.toInt().toString()
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
                            }
                        })

                        // total running time is edited in hours and stored in seconds
                        v.etTotalTime.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                if (s.toString().isEmpty()) {
                                    tempActivity.mCarBean.totalAcc = "0"
                                } else {
                                    // Example: "1.5" hours becomes 5400.0 and is stored as "5400"
                                    // seconds; fractions of a second are truncated.
                                    val d3: Double = (s.toString().toDoubleOrNull() ?: return) * 3600
                                    tempActivity.mCarBean.totalAcc = d3.toInt().toString()
                                }
                                SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
                            }
                        })

                        v.etRemark.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Every change is stored, an empty string included, unlike the
                                // numeric fields, which fall back to "0".
                                tempActivity.mCarBean.remark = s.toString()
                                SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
                            }
                        })
                        v.tvBuyTime.text = mCarBean.purchaseDate
                    }
                }
            }
        )
    }

    /**
     * With no "vkey" extra, no request is sent, so the observer never fills the form.
     */
    private fun getDetail() {
        val vkey = activity?.intent?.getStringExtra("vkey")
        if (vkey.isNullOrEmpty()) return

        vm.carInfoDetail(
            vkey,
            false
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            net.peldevia.bsms.R.id.btn_car_color -> {
                val carColorDialog: SelectStatus2DialogFragment = SelectStatus2DialogFragment()
                carColorDialog.setOnStatusClickListener(object :
                    SelectStatus2DialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean?) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.plateColor = (bean?.status)
                        v.btnCarColor.text = (bean?.statusName)
                        SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
                    }
                })
                val bundle: Bundle = Bundle()
                // The dialog gets page code 21 and the current plate colour, or 0 when the bean
                // has none.
                bundle.putInt("isPage", 21)
                val ac: Activity = requireActivity()
                if (ac is VehicleMaintenanceActivity) {
                    var sts: Int =
                        ac.mCarBean.plateColor ?: 0
                    bundle.putInt("status", sts)
                }
                carColorDialog.setArguments(bundle)
                carColorDialog.show(getChildFragmentManager(), "SelectStatus2DialogFragment")
            }

            net.peldevia.bsms.R.id.btn_car_type -> {
                val carTypeDialog: SelectCarTypeDialogFragment = SelectCarTypeDialogFragment()
                carTypeDialog.setOnStatusClickListener(object :
                    SelectCarTypeDialogFragment.IOnStatusClickListener {
                    override fun onStatusClick(bean: Status2Bean) {
                        (tempAc as VehicleMaintenanceActivity).mCarBean.carModel = (bean.status)
                        (tempAc as VehicleMaintenanceActivity).mCarBean.carModelName =
                            (bean.statusName)
                        v.btnCarType.text = (bean.statusName)
                        SpUtil.getInstance().setBooleanValue("isChangedInfo2", true)
                    }
                })
                //定义bundle,用于传递参数
                val ac: Activity = requireActivity()
                // When the host is not a VehicleMaintenanceActivity, the dialog is shown with no
                // arguments.
                if (ac is VehicleMaintenanceActivity) {
                    val bundle: Bundle = Bundle()
                    val carType: Int =
                        ac.mCarBean.carModel
                    bundle.putInt("carType", carType)
                    carTypeDialog.setArguments(bundle)
                }
                carTypeDialog.show(getChildFragmentManager(), "SelectCarTypeDialogFragment")
            }

            net.peldevia.bsms.R.id.btn_modify_log -> {
                val intent = Intent(requireContext(), VehicleModifyLogActivity::class.java)
                // The car key and plate number come from the loaded bean, not from the intent as
                // in the btn_more branch.
                intent.putExtra("vkey", (tempAc as VehicleMaintenanceActivity).mCarBean.vkey)
                intent.putExtra("carNum", (tempAc as VehicleMaintenanceActivity).mCarBean.carNum)
                startActivity(intent)
            }

            net.peldevia.bsms.R.id.btn_more -> {
                //车辆图片编辑页面
                val vkey = activity?.intent?.getStringExtra("vkey")
                // This returns from onClick itself, so the image screen is not opened without a
                // key.
                if (vkey.isNullOrEmpty()) return

                val intentCarEdit = Intent(requireContext(), CarImgInfoActivity::class.java)
                intentCarEdit.putExtra("vkey", vkey)
                // This may still be null if the compress config has not arrived or has failed.
                intentCarEdit.putExtra("appendUrl", mAppendUrlTo)
                startActivity(intentCarEdit)
            }

            net.peldevia.bsms.R.id.tv_buy_time -> jumpDateSelect()
        }
    }

    /**
     * Opens the date screen in single-date mode; its reply is handled by mStartActivity.
     */
    private fun jumpDateSelect() {
        val intent = Intent(requireContext(), DatesActivity::class.java)
        intent.putExtra("isSingle", true)
        mStartActivity.launch(intent)
    }

    /**
     * The flag is read through SpUtil rather than from a field, so it reflects whatever was last
     * stored under "isChangedInfo2".
     */
    val isChangedInfo: Boolean
        get() = SpUtil.getInstance().getBooleanValue("isChangedInfo2")

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subscriber from running, and calling requireContext, after the
        // fragment is destroyed.
        mDisposable?.dispose()
    }

    private fun getPicConfig() {
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // error consumer is empty, so network failures are ignored and mAppendUrlTo keeps its
        // previous value.
        mDisposable = RetrofitManager.getRetrofit().create(
            SignApiService::class.java
        ).getCompressConfig(2).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            if (it.errorCode == 0) {
                val results: CompressConfigBean? = it.results
                if (null != results) {
                    mAppendUrlTo = results.compress
                }
            } else {
                // A non-zero errorCode shows the server's error text in a toast, and mAppendUrlTo
                // is left unchanged.
                ToastUtil.showTextApi(requireContext(), it.errorStr, it.errorCode)
            }
        }, {

        })
    }
}
