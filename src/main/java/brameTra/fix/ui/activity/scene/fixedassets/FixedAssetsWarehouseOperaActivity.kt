/*
 * Lets the user create or edit a fixed-asset warehouse by entering a name, picking a map location
 * and selecting groups from a filterable list. The integer extra "isAdd" chooses the mode: when
 * adding, an optional "data" parcel prefills the fields; when editing, the detail result fills
 * them. mLat and mLng are shared by the prefill, the detail observer and the location picker, and
 * they are what save sends. initView must run before initClick because it creates the lateinit
 * adapter. Save calls add or update on the view model, and the mNoResultData observer closes the
 * screen when errorCode is 0.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.inventory.adapter.WarehouseOperaAdapter
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo

import brameTra.carApproval.view.LocationActivity
import brameTra.fix.model.FixedAssetsCloneAddressBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.databinding.ActivityFixedAssetsWarehouseAddOrEditBinding

class FixedAssetsWarehouseOperaActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsWarehouseAddOrEditBinding>(),
    WarehouseOperaAdapter.ActionListener {

    private lateinit var mAdapter: WarehouseOperaAdapter
    /**
     * Sent to LocationActivity as the starting point and replaced by the place it returns.
     */
    var mDestinationPoiInfo: PoiInfo? = null

    /**
     * 是否是添加，1是，否则是修改
     */
    private var mIsAdd = 0
    /**
     * Saved as-is, so they stay 0.0 unless a prefill, the detail result or the picker sets them.
     */
    private var mLat = 0.0
    private var mLng = 0.0

    override fun initView() {
        // Any value other than 1, including the missing-extra default of 0, means edit mode.
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 1) {
            title = getString(R.string.text_9_0_0_102)
            val item: FixedAssetsCloneAddressBean? = intent.getParcelableExtra("data")
            if (item != null) {
                v.etName.setText(item.title)
                // Created on demand so a location and address can be attached before any pick.
                if (mDestinationPoiInfo == null) {
                    mDestinationPoiInfo = PoiInfo()
                }
                mLat = item.lat
                mLng = item.lng
                val location = LatLng(mLat, mLng)
                // Only the PoiInfo location is converted with Utils.gpsConverter; mLat, mLng and
                // the reverse geocode keep the raw coordinates.
                mDestinationPoiInfo?.location = Utils.gpsConverter(location)
                // The lookup is asynchronous; on failure the location label is left unchanged.
                BaiduGeoCode.reverseGeoCode(location, object : OnPubCallBack {
                    override fun onSuccess(msg: String, `object`: Any) {
                        mDestinationPoiInfo?.address = `object`.toString()
                        v.tvLocation.text = `object`.toString()
                    }

                    override fun onError(status: Int, msg: String) {

                    }
                })
            }
        } else {
            title = getString(R.string.text_9_0_0_103)
        }
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = WarehouseOperaAdapter(this)
        v.rvGroup.adapter = mAdapter
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the adapter's Filter with the full current text.
                mAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initClick() {
        // The activity handles header clicks itself (see onHeadChildClick).
        mAdapter.setOnActionListener(this)
        v.btnLocation.setOnClickListener {
            val intent = Intent(this, LocationActivity::class.java)
            intent.putExtra("PoiInfo", mDestinationPoiInfo)
            contractPassLocation.launch(intent)
        }
        v.btnSave.setOnClickListener {
            if (mIsAdd == 1) {
                add()
            } else {
                update()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val contractPassLocation = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // If the extra is absent this becomes null, and mLat and mLng keep their earlier
                // values.
                mDestinationPoiInfo = data.getParcelableExtra("data")
                //终点
                mDestinationPoiInfo?.let {
                    v.tvLocation.text = it.address
                    mLat = it.location.latitude
                    mLng = it.location.longitude
                }
            }
        }
    }

    private fun add() {
        val name = v.etName.text.toString().trim()
        // A blank or whitespace-only name shows a toast and nothing is sent.
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_614), 3)
            return
        }
        // Both add and update send the groups currently selected in the adapter.
        val ids = mAdapter.getSelectCarGroupIds()
        vm.fixedAssetsWarehouseAdd(name, ids, mLat, mLng)
    }

    private fun update() {
        val name = v.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(R.string.text_9_0_0_614), 3)
            return
        }
        val ids = mAdapter.getSelectCarGroupIds()
        // Falls back to id 0 when the "id" extra is missing.
        vm.fixedAssetsWarehouseUpdate(intent.getIntExtra("id", 0), name, ids, mLat, mLng)
    }

    override fun initData() {
        // Requested in both modes because the response also supplies the group list; in add mode
        // the id is usually the default 0.
        vm.fixedAssetsWarehouseDetail(intent.getIntExtra("id", 0), false)

        vm.mUserGroupData.observe(this) {
            if (it.errorCode == 0) {
                val data = it.results
                // Name and location are overwritten only when editing, so an add-mode prefill from
                // initView is kept.
                if (mIsAdd == 0) {
                    if (data != null) {
                        v.etName.setText(it.results.name)
                        mLat = data.lat
                        mLng = data.lng
                        if (mDestinationPoiInfo == null){
                            mDestinationPoiInfo = PoiInfo()
                        }
                        val latLng = LatLng(mLat, mLng)
                        mDestinationPoiInfo?.location = latLng
                        BaiduGeoCode.reverseGeoCode(latLng, object : OnPubCallBack {
                            override fun onSuccess(msg: String, `object`: Any) {
                                mDestinationPoiInfo?.address = `object`.toString()
                                v.tvLocation.text = `object`.toString()
                            }

                            override fun onError(status: Int, msg: String) {

                            }

                        })
                    }
                }

                // A missing or empty list clears the adapter instead of leaving stale rows.
                if (data != null && !data.getAuthReturnList().isNullOrEmpty()) {
                    val authReturnList = data.getAuthReturnList()
                    mAdapter.setData(authReturnList)
                } else {
                    mAdapter.setData(arrayListOf())
                }
            } else {
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        }
        // The API toast is shown on both success and failure; only success also finishes the
        // activity.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                finish()
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Passes the clicked group position to the adapter, which updates that item.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        mAdapter.updateItem(groupPosition)
    }
}
