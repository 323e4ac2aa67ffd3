/*
 * Lists Bluetooth devices and walks one through checking, pairing, connecting and binding as a
 * ticket printer. Devices enter the list from the paired set each time the screen shows and from
 * discovery broadcasts, deduplicated by address. A link tap stores the row in mPos and hands the
 * device to a permission-guarded listener. When a bond completes, the receiver calls updateItem,
 * which asks the server for the printer kind, connects with that kind, then looks up an alias by
 * Bluetooth name or by the serial number read from the printer. The failure paths here clear
 * isLink, and mDisposable holds the latest request for onDestroy.
 */
package brameTra.fix.ui.activity.scene.ticket

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.model.BaseUser
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.SpUtil
import com.dorrora.common.utils.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.ticket.TicketPrinterListAdapter
import brameTra.fix.api.TicketApiService
import brameTra.fix.ext.connectPrinter
import brameTra.fix.ext.getSerialNumber
import brameTra.fix.ext.release
import brameTra.fix.model.BluetoothDeviceBean
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrinterListBinding

/**
 * The Bluetooth printers tickets print on (server code ticketBtList): paired and found devices, the
 * company's saved printer marked. Linking a device checks it with the server, bonds it when it is
 * not paired, connects and binds it by name (CPCL printers) or serial number (newer TSPL printers);
 * the handlers then save it as the company's printer. With canFinish the serial number goes back to
 * the caller (result 1000); with needRelease the connection is closed when the screen closes.
 */
class TicketPrinterListActivity : BaseActivity<TicketVm, ActivityTicketPrinterListBinding>() {
    val mAdapter = TicketPrinterListAdapter()
    lateinit var mBluetoothAdapter: BluetoothAdapter
    var mCanFinish = false
    /**
     * Blocks a second link tap while one is running; it is set in updateItem and cleared by every
     * failure branch of getIsNewestPrinter2.
     */
    var isLink = false
    /**
     * When true, the next bond change to BOND_NONE clears the saved company printer; the receiver
     * resets it, so only one unpair counts.
     */
    var mIsDelete = false
    /**
     * The row index a link or reconnect was started from; bonding and binding report against it,
     * since the bond broadcast carries no position.
     */
    var mPos = 0
    /**
     * Only the newest request is held: each new one overwrites this field, and onDestroy disposes
     * whichever is current.
     */
    var mDisposable: Disposable? = null
    private var mNeedRelease = false
    /**
     * Set to 1 or 2 from the server reply in getIsNewestPrinter2. Type 2 selects the serial-number
     * path in bind, and the same value is what release gets on close.
     */
    private var mPrinterType = 1
    /**
     * Lets onDestroy skip unregisterReceiver when nothing was registered, which would otherwise
     * throw IllegalArgumentException.
     */
    private var mReceiverRegistered = false
    private val permissionList = mutableListOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val device: BluetoothDevice =
                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
            if (BluetoothDevice.ACTION_FOUND == intent.action) {
                addDevice(device)
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                // A finished pairing closes the loading dialog and continues the link started on
                // the row in mPos.
                if (device.bondState == BluetoothDevice.BOND_BONDED) {
                    dismissLoading()
                    updateItem(device, mPos)
                } else if (device.bondState == BluetoothDevice.BOND_NONE && mIsDelete) {
                    // An unpaired saved printer is no longer the company's printer.
                    mIsDelete = false
                    // The saved printer is keyed per company by companyKey plus bt_address, so
                    // clearing it touches only the current company's entry.
                    SpUtil.getInstance().setStringValue(StringUtil.contact(BaseUser.currentUser.companyKey, "bt_address"), "")
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        setTitle(intent.getStringExtra("title") ?: getString(R.string.ticket_printers))
        mCanFinish = intent.getBooleanExtra("canFinish", false)
        mNeedRelease = intent.getBooleanExtra("needRelease", false)
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        registerBluetoothReceiver() // a printer deleted (unpaired) is heard without a search first
        showDevices()
    }

    override fun onResume() {
        super.onResume()
        showDevices()
    }

    /**
     * Runs on create and on every resume, so turning Bluetooth on in system settings switches the
     * panels and fills in paired devices on return.
     */
    private fun showDevices() {
        val enabled = mBluetoothAdapter.isEnabled
        v.llBt.visibility = if (enabled) View.GONE else View.VISIBLE
        v.llSearch.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            mBluetoothAdapter.bondedDevices.forEach { addDevice(it) }
        }
    }

    private fun addDevice(device: BluetoothDevice) {
        // Deduplicates by MAC address, since bonded devices are re-added on each resume and
        // discovery can report the same device more than once.
        if (mAdapter.data.none { it.bluetoothDevice.address == device.address }) {
            mAdapter.addData(BluetoothDeviceBean(device, null))
        }
    }

    override fun initClick() {
        v.btnOpenBt.setOnClickListener {
            applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1069),
                getString(R.string.text_9_0_0_1070), BluetoothEnableGrantListener(this))
        }
        v.llSearch.setOnClickListener {
            v.progressBar.visibility = View.VISIBLE
            applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1069),
                getString(R.string.text_9_0_0_1070), BluetoothDiscoveryGrantListener(this))
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                // Ignored while a link is in progress, so a double tap cannot start two
                // connections.
                R.id.tv_link -> if (!isLink) {
                    mPos = position
                    applyPermissions(this, permissionList, getString(R.string.text_9_0_0_1069),
                        getString(R.string.text_9_0_0_1070), DeviceInfoGrantListener(this, bean.bluetoothDevice))
                }

                com.dorrora.carapply.R.id.btn_delete -> {
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(UnpairConfirmListener(this, bean))
                    fragment.arguments = Bundle().apply { putString("tips", getString(R.string.text_9_5_0_59)) }
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }

                R.id.btn_jd -> {
                    mPos = position
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(ReconnectConfirmListener(this, bean.bluetoothDevice))
                    fragment.arguments = Bundle().apply { putString("tips", getString(R.string.text_9_0_0_438)) }
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }

                R.id.btn_copy -> {
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("mac", DeviceAddressSelector.invoke(bean)))
                }
            }
        }
    }

    override fun initData() {
    }

    fun registerBluetoothReceiver() {
        if (!mReceiverRegistered) {
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            registerReceiver(mReceiver, filter)
            mReceiverRegistered = true
        }
    }

    /** A paired device: links it as the company's printer. */
    fun updateItem(device: BluetoothDevice, position: Int) {
        mPos = position
        // Set before the server call, so further link taps are ignored until a failure resets it.
        isLink = true
        getIsNewestPrinter2(device.address)
    }

    /**
     * Asks the server which kind of printer the address is, connects it and binds it: newer printers
     * by the serial number they report, others by their Bluetooth name.
     */
    fun getIsNewestPrinter2(address: String) {
        // The device is looked up again by address because bind needs the BluetoothDevice for its
        // name and for the success handlers.
        val device = mBluetoothAdapter.getRemoteDevice(address)
        showLoading(getString(R.string.text_9_5_0_60))
        mDisposable = RetrofitManager.retrofit.create(TicketApiService::class.java)
            .isNewestPrinter(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    // Type 2 when the server reports isVinIsExists or printerVersion 1, else 1.
                    // For example, isVinIsExists false with printerVersion 0 gives 1, the
                    // name-based path.
                    mPrinterType = if (it.results.isVinIsExists || it.results.printerVersion == 1) 2 else 1
                    // The connect callbacks are wrapped in runOnUiThread, so view, dialog and
                    // isLink work runs on the main thread whichever thread connectPrinter calls
                    // back on.
                    connectPrinter(lifecycleScope, address, mPrinterType, onConnectSucceedBlock = {
                        runOnUiThread { bind(device) }
                    }, onConnectFailedBlock = {
                        runOnUiThread {
                            isLink = false
                            dismissLoading()
                            ConnectPrintFailed.invoke()
                        }
                    }, onConnectInterruptBlock = ConnectPrintInterrupted)
                } else {
                    isLink = false
                    dismissLoading()
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }
            }, {
                isLink = false
                dismissLoading()
                NewestPrinter2ErrorIgnorer.invoke(it)
            })
    }

    private fun bind(device: BluetoothDevice) {
        val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
        // Type 2 printers are identified by the serial number they report, others by their
        // Bluetooth name; either way the alias lookup goes to getPrintAliasByName.
        if (mPrinterType == 2) {
            getSerialNumber { data ->
                val serialNumber = String(data).substringAfter("SERIAL = ").trim()
                // The subscription and the mDisposable write move back to the main thread, as for
                // the other requests.
                runOnUiThread {
                    mDisposable = api.getPrintAliasByName(serialNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { SerialSuccessHandler(device, this, mPos, serialNumber).invoke(it) },
                            { SerialErrorHandler(this).invoke(it) })
                }
            }
        } else {
            mDisposable = api.getPrintAliasByName(device.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { BindSuccessHandler(device, this, mPos, device.name).invoke(it) },
                    { BindErrorHandler(this).invoke(it) })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        if (mReceiverRegistered) {
            unregisterReceiver(mReceiver)
        }
        // The connection is released only when the caller passed needRelease, using the printer
        // kind of the last connection.
        if (mNeedRelease) {
            release(mPrinterType)
        }
    }
}
