/*
 * Shows a screen where the user switches a parking-location sign-in limit on or off, marks each
 * parking location for go-to-work and off-work sign-in, and saves the result. On every resume the
 * view model loads the current setting. That response checks a radio button, and the radio
 * listener then either clears the list or reloads parking locations from page one. The header
 * checkboxes push an all-on or all-off state into the adapter, and adapter toggles call back so
 * the header is recomputed. mCurrentCheckSwitch is shared state read by loading, by the radio
 * listener and by saving.
 */
package brameTra.fix.ui.activity.scene.sign

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.databinding.ActivitySignSettingBinding
import com.dorrora.scene.model.SignSettingBean
import com.dorrora.scene.vm.SignVm
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import brameTra.enclosure.view.EnclosureDetialActivity
import brameTra.fix.adapter.SignSettingAdapter
import brameTra.fix.ui.activity.google.activity.GoogleEnclosureDetailActivity
import net.peldevia.bsms.R

class SignSettingActivity : BaseRecyclerViewActivity<SignVm, ActivitySignSettingBinding, SignSettingBean, SignSettingAdapter>(), View.OnClickListener, SignSettingAdapter.ActionListener {

    override val smartRefreshLayout: Int
        get() = com.dorrora.common.R.id.refreshLayout

    override val recycleViewId: Int
        get() = R.id.recyclerView

    /**
     * Holds 0 for limit off and 1 for limit on. The radio listener and the sign-detail response
     * set it. It decides whether loaded locations are shown and whether a location list is sent on
     * save.
     */
    private var mCurrentCheckSwitch = 0
    private var mRg: RadioGroup? = null
    private var mTvTips: TextView? = null
    private var mCbGoWorK: CheckBox? = null
    private var mCbOffWorK: CheckBox? = null
    /**
     * A value of 1 makes the next result replace the list instead of being appended. A failed load
     * steps it back so the next load-more asks for the same page again.
     */
    private var mPage = 1

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_213))
        super.initView()
        // The adapter must exist before initRecyclerView runs and before the header is added to
        // it.
        mAdapter = SignSettingAdapter().apply {
            setActionListener(this@SignSettingActivity)
        }
        initRecyclerView(LinearLayoutManager(this), false)
        val headerView = View.inflate(this, R.layout.view_sign_setting_head, null)
        mRg = headerView.findViewById(R.id.rg)
        mTvTips = headerView.findViewById(com.dorrora.inventory.R.id.tv_tips)
        mCbGoWorK = headerView.findViewById(R.id.cb_go_work)
        mCbOffWorK = headerView.findViewById(R.id.cb_off_work)
        mAdapter.addHeaderView(headerView)

        // This is a click listener, not a checked-change listener, so it fires only when the user
        // taps. When code calls isChecked from a response or an item callback, the adapter items
        // are not overwritten.
        mCbGoWorK?.setOnClickListener {
            mAdapter.updateItemOn(mCbGoWorK?.isChecked == true)
        }

        mCbOffWorK?.setOnClickListener {
            mAdapter.updateItemOff(mCbOffWorK?.isChecked == true)
        }
        // Keeps the header, with its radio group, visible while the list is empty, which is always
        // the case when the limit is off.
        mAdapter.setHeaderWithEmptyEnable(true)

    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // mapType defaults to 1. With 1 the stored coordinates go unchanged to
            // EnclosureDetialActivity. Any other value opens GoogleEnclosureDetailActivity with
            // the coordinates first passed through Utils.baiduToGoogle.
            val currentMapType: Int = SharePreferenceUtil.getInstance().getValue("mapType", 1)
            val intent = if (currentMapType == 1) {
                Intent(this, EnclosureDetialActivity::class.java)
            } else {
                Intent(this, GoogleEnclosureDetailActivity::class.java)
            }
            val lat = bean.lat
            val lng = bean.lng
            if (currentMapType == 1) {
                intent.putExtra("lat", lat)
                intent.putExtra("lng", lng)
            } else {
                val latLng = Utils.baiduToGoogle(LatLng(lat, lng))
                intent.putExtra("lat", latLng.latitude)
                intent.putExtra("lng", latLng.longitude)
            }

            intent.putExtra("isBaidu", getIntent().getBooleanExtra("isBaidu", false))
            intent.putExtra("range", bean.gpsRange)
            intent.putExtra("id", bean.id)
            intent.putExtra("name", bean.parkName)
            intent.putExtra("siteType", 3)
            intent.putExtra("type", 3)
            intent.putExtra("submitType", 5)
            intent.putExtra("markerType", 17)
            // Account type 13 sends fenceId 9, and every other account type sends 11.
            if (BaseUser.currentUser.accountType == 13) {
                intent.putExtra("fenceId", 9)
            } else {
                intent.putExtra("fenceId", 11)
            }
            intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.name_of_parking_lot))
            startActivity(intent)
        }

        mRg?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_no) {
                mCurrentCheckSwitch = 0
                mTvTips?.visibility = View.GONE
                // Turning the limit off only empties the list locally, with no request and nothing
                // more to load.
                setNewOrAddData(mPage == 1, arrayListOf(), true)
            } else if (checkedId == R.id.rb_yes) {
                mCurrentCheckSwitch = 1
                mTvTips?.visibility = View.VISIBLE
                onRefreshData()
            }
        }
        v.btnSave.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // RadioGroup.check inside the detail observer triggers the radio listener only when the
        // checked button actually changes. Resuming with an unchanged setting therefore does not
        // reload the list by itself.
        vm.signDetail()
    }

    override fun initData() {
        vm.mParkLocationListData.observe(this, {
            if (it.errorCode == 0) {
                if (mCurrentCheckSwitch == 1) {
                    // A header box is checked only if every item has its flag at 1. For items with
                    // isWorkSel 1, 1, 0 the go-work box is unchecked. An empty list, or null
                    // results, leaves the box checked.
                    mCbGoWorK?.isChecked = it.results?.all { bean -> bean.isWorkSel == 1 } ?: true
                    mCbOffWorK?.isChecked = it.results?.all { bean -> bean.isOffSel == 1 } ?: true
                    // endMark 1 tells the list there are no further pages.
                    setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
                } else {
                    // A location response that arrives after the limit was switched off is
                    // discarded and the list stays empty.
                    setNewOrAddData(mPage == 1, arrayListOf(), true)
                }
            } else {
                // Undoes the increment from onLoadMoreData so the page counter matches the data
                // actually shown.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
        vm.mSignDetailData.observe(this, {
            if (it.errorCode == 0) {
                it.results?.let { bean ->
                    mCurrentCheckSwitch = bean.limitParkingSign
                    if (mCurrentCheckSwitch == 1) {
                        mRg?.check(R.id.rb_yes)
                        mTvTips?.visibility = View.VISIBLE
                    } else {
                        mTvTips?.visibility = View.GONE
                        mRg?.check(R.id.rb_no)
                    }

                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })

        vm.mSaveCompanyInfoData.observe(this, {
            if (it.errorCode == 0) {
                finish()
            }
            // The toast is shown for both success and failure; only success closes the screen.
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
    }

    private fun getData() {
        vm.parkLocationList()
    }


    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                // Stays null when the limit is off, so only the switch value is saved.
                var parkWithList: String? = null
                if (mCurrentCheckSwitch == 1) {
                    // Despite its name, this flag becomes true if any single item has either flag
                    // set. If every item is 0 for both flags, a warning is shown and nothing is
                    // saved.
                    var isSelAll = false
                    mAdapter.data.forEach {
                        if (it.isWorkSel == 1 || it.isOffSel == 1) {
                            isSelAll = true
                        }
                    }
                    if (!isSelAll) {
                        ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_6_0_11), 3)
                        return
                    }

                    // The whole adapter list is serialized, including unselected items. The listed
                    // field names are passed to JsonUtil together with the items.
                    parkWithList = JsonUtil.toJson(mAdapter.data,
                            "companyId",
                            "parkName",
                            "address",
                            "lat",
                            "lng",
                            "gpsRange",
                            "status",
                            "modifyTime")
                }
                vm.saveCompanyInfo(mCurrentCheckSwitch, parkWithList)
            }
        }
    }

    override fun onWorkSwitchClick(position: Int) {
        // After a single item toggle, the header box is rederived from all items instead of being
        // flipped. The position argument is not used.
        mCbGoWorK?.isChecked = mAdapter.isAllWorkChecked()

    }

    override fun onOffWorkSwitchClick(position: Int) {
        mCbOffWorK?.isChecked = mAdapter.isAllOffWorkChecked()
    }

}
