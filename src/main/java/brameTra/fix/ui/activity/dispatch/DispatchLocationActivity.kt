/*
 * Lets the user pick one of a customer's addresses, with the list filtered live by the text typed
 * into the address field, and returns the choice to the caller with result code 1000. initData
 * starts the view model request, and its observer fills the adapter, then sets the field to the
 * address passed in; that edit fires the text watcher, so the list is filtered by it. Confirm
 * sends back the checked address or, when none is checked, the typed text with zero coordinates
 * and id -1.
 */
package brameTra.fix.ui.activity.dispatch

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.vm.DispatchVm

import brameTra.fix.adapter.dispatch.DispatchLocationAdapter

import net.peldevia.bsms.databinding.ActivityDispatchLocationBinding

class DispatchLocationActivity : BaseActivity<DispatchVm, ActivityDispatchLocationBinding>() {
    private var mAddressType = 0
    private var mCustomId = 0
    private var addressStr: String? = null
    private lateinit var mAdapter: DispatchLocationAdapter

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.location_address)
        // Missing extras default to 0, and type 0 matches none of the hint cases below.
        mAddressType = getIntent().getIntExtra("addressType", 0)
        mCustomId = getIntent().getIntExtra("customId", 0)
        addressStr = getIntent().getStringExtra("address")
        mAdapter = DispatchLocationAdapter()
        v.rvList.layoutManager = (LinearLayoutManager(this))
        v.rvList.adapter = mAdapter
        when (mAddressType) {
            1 -> v.etAddress.hint = getString(com.dorrora.scene.R.string.text_9_7_0_38)
            2 -> v.etAddress.hint = getString(com.dorrora.scene.R.string.text_9_7_0_39)
            3 -> v.etAddress.hint = getString(com.dorrora.scene.R.string.text_9_7_0_40)
        }
        v.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Runs on every edit, including the setText made in the observer.
                mAdapter.getFilter().filter(editable.toString())
            }
        })
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position -> mAdapter.updateItem(position) }
        v.btnSure.setOnClickListener {
            val intent = Intent()
            var data: DispatchAddressBean? = null
            // If several beans are checked, the last one in the list wins.
            for (bean in mAdapter.data) {
                if (bean.isChecked) data = bean
            }
            intent.putExtra("addressType", mAddressType)
            if (data != null) {
                intent.putExtra("lat", data.lat)
                intent.putExtra("lng", data.lng)
                intent.putExtra("address", data.address)
                intent.putExtra("id", data.id)
            } else {
                intent.putExtra("lat", 0.0)
                intent.putExtra("lng", 0.0)
                intent.putExtra("id", -1)
                intent.putExtra("address", v.etAddress.text.toString())
            }
            // The fixed code 1000 is used instead of RESULT_OK, so callers must check for 1000.
            setResult(1000, intent)
            finish()
        }
    }

    override fun initData() {
        vm.selectCustomerAddressList(mAddressType, mCustomId, null, false)
        val mCustomerAddressListData = vm.mCustomerAddressListData
        mCustomerAddressListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val data = result.results
                if ((data?.isNotEmpty())==true) {
                    mAdapter.setNewInstance(data as MutableList<DispatchAddressBean>)
                    mAdapter.appendList(data)
                }else{
                    // A null or empty result is passed to the adapter as empty lists.
                    mAdapter.setNewInstance(emptyList<DispatchAddressBean>().toMutableList())
                    mAdapter.appendList(ArrayList<DispatchAddressBean>())
                }

            }
            v.etAddress.setText(addressStr)
        }
    }
}
