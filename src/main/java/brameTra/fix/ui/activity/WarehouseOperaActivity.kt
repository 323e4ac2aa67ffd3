/*
 * Lets the user add or edit a warehouse by entering a name, picking a location through
 * LocationActivity and choosing groups from a filterable list in WarehouseOperaAdapter. The
 * "isAdd" extra decides whether saving calls warehouseAdd or warehouseUpdate. initData asks the
 * view model for the warehouse detail. In edit mode the reply fills in the name and coordinates,
 * and the address is then looked up by reverse geocoding. The group list from that reply fills the
 * adapter in both modes. A reply on mNoResultData with error code 0 closes the screen.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.inventory.adapter.WarehouseOperaAdapter
import com.dorrora.inventory.databinding.ActivityWarehouseAddOrEditBinding
import com.dorrora.inventory.vm.WarehouseVm
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import brameTra.carApproval.view.LocationActivity

class WarehouseOperaActivity : BaseActivity<WarehouseVm, ActivityWarehouseAddOrEditBinding>(), WarehouseOperaAdapter.ActionListener {
    /**
     * 1 means add mode and any other value means edit mode; if the extra is missing the default of
     * 0 gives edit mode.
     */
    private var mIsAdd = 0
    private lateinit var mAdapter: WarehouseOperaAdapter
    /**
     * Holds the place last picked or loaded, and is passed to LocationActivity as "PoiInfo".
     */
    var mDestinationPoiInfo: PoiInfo? = null

    //地址
    private var mLat = 0.0
    /**
     * These are sent with every save and stay 0.0 until a place is picked or the detail is loaded.
     */
    private var mLng = 0.0

    /**
     * Only a RESULT_OK result that carries data changes anything. If the "data" extra is absent,
     * the stored place becomes null but the last coordinates are kept.
     */
    private val contractPassLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent ->
                mDestinationPoiInfo = intent.getParcelableExtra("data")
                mDestinationPoiInfo?.let { info ->
                    v.tvLocation.text = info.address
                    mLat = info.location.latitude
                    mLng = info.location.longitude
                }
            }
        }

    }

    override fun initView() {
        mIsAdd = intent.getIntExtra("isAdd", 0)
        if (mIsAdd == 1) {
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_102))
        } else {
            setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_103))
        }
        //分组
        v.rvGroup.layoutManager = LinearLayoutManager(this)
        mAdapter = WarehouseOperaAdapter(this)
        v.rvGroup.adapter = mAdapter
        //设置编辑改变事件监听器。
        v.etGroup.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the group list by the whole current text.
                mAdapter.filter.filter(s.toString())
            }
        })
    }

    override fun initClick() {
        //分组选择事件
        mAdapter.setOnActionListener(this)
        //保存
        v.btnSave.setOnClickListener { if (mIsAdd == 1) add() else update() }
        //位置
        v.btnLocation.setOnClickListener {
            val intent = Intent(this, LocationActivity::class.java)
            intent.putExtra("PoiInfo", mDestinationPoiInfo)
            contractPassLocation.launch(intent)
        }
    }

    private fun add() {
        //名称
        var name = v.etName.text.toString().trim()
        // A name that is blank after trimming stops the save with a toast.
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_614), 3)
            return
        }
        val ids = mAdapter.getSelectCarGroupIds()
        vm.warehouseAdd(name, ids, mLat, mLng)
    }


    private fun update() {
        //名称
        var name = v.etName.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_614), 3)
            return
        }
        val selectCarGroupIds = mAdapter.getSelectCarGroupIds()
        // If the "id" extra is missing, 0 is sent as the warehouse id.
        vm.warehouseUpdate(intent.getIntExtra("id", 0), name, selectCarGroupIds, mLat, mLng)
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        // The detail is requested even in add mode, because its group list fills the adapter.
        vm.warehouseDetail(id, false)

        vm.mUserGroupData.observe(this) {
            if (it.errorCode == 0) {
                if (mIsAdd == 0) {
                    //详情赋值
                    it.results?.let { item ->
                        v.etName.setText(item.name)
                        mLat = item.lat
                        mLng = item.lng
                        // A place object is created if none exists, so the coordinates and the
                        // geocoded address have somewhere to be stored.
                        if (mDestinationPoiInfo == null) {
                            mDestinationPoiInfo = PoiInfo()
                        }
                        val location = LatLng(mLat, mLng)
                        mDestinationPoiInfo?.location = location
                        BaiduGeoCode.reverseGeoCode(location, object : OnPubCallBack {
                            override fun onSuccess(address: String, pos: Any) {
                                // The address is taken from the pos argument, not from the address
                                // parameter.
                                mDestinationPoiInfo?.address = pos.toString()
                                v.tvLocation.text = pos.toString()
                            }

                            override fun onError(error: Int, message: String) {}
                        })
                    }
                }
                // A null or empty group list clears the adapter.
                if (it.results?.authReturnList.isNullOrEmpty()) {
                    mAdapter.setData(arrayListOf())
                } else {
                    mAdapter.setData(it.results.authReturnList)
                }
            }
        }
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                // On success the screen closes and a toast of type 1 is shown; on failure a toast
                // of type 2 is shown and the screen stays open.
                finish()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    /**
     * The clicked group's position is handed to the adapter to update that item.
     */
    override fun onHeadChildClick(groupPosition: Int) {
        //分组点击
        mAdapter.updateItem(groupPosition)
    }
}
