/*
 * Shows a paged, searchable list of devices attached to cars, with a running total in the title,
 * and lets the user open, delete or add them. The base class drives paging and pull-to-refresh
 * through getData and setNewOrAddData. The view model's carExtDeviceList fetch feeds
 * mDeviceManagerData, which initData observes to fill the list and the title. mKeyword is shared
 * state: the search button and the text watcher set it, then call onRefreshData. Deletes bypass
 * the view model and call the API directly, keeping mCountTotal and the title in step without a
 * reload.
 */
package brameTra.fix.ui.activity.gps

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.here.sdk.core.errors.InstantiationErrorException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.GpsApiService
import brameTra.fix.model.SenorDeviceManageBean
import brameTra.fix.ui.adapter.SenorDeviceManageAdapter
import brameTra.fix.vm.GpsVm
import net.peldevia.bsms.databinding.ActivitySenorDeviceManagerBinding

class SenorDeviceManagerActivity : BaseRecyclerView2Activity<GpsVm, ActivitySenorDeviceManagerBinding, SenorDeviceManageBean,
        SenorDeviceManageAdapter>() {

    /**
     * Holds the subscription of the latest delete request so that onDestroy can dispose it.
     */
    private var mDisposable: Disposable? = null

    //关键词搜索
    private var mKeyword: String? = null

    //设备总数
    private var mCountTotal = 0

    /**
     * Sets the base title and the list, then adds two search triggers: clearing the box drops the
     * filter, and pressing search applies the typed text.
     */
    @Throws(InstantiationErrorException::class)
    override fun initView() {
        super.initView()
        title = getString(R.string.text_9_0_0_145)
        mAdapter = SenorDeviceManageAdapter()
        initRecyclerView(LinearLayoutManager(this@SenorDeviceManagerActivity))

        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //等于0，说明数据被删空，置空搜索关键词
                if (s.toString().isEmpty()) {
                    mKeyword = null
                    onRefreshData()
                }
            }
        })

        v.btnSearch.setOnClickListener {
            //关键词搜索
            mKeyword = v.etCarNum.text.toString().trim()
            onRefreshData()
        }
    }

    override fun getData() {
        // Asks for page mPage with 20 rows, filtered by mKeyword; the rows come back through
        // mDeviceManagerData in initData.
        vm.carExtDeviceList(mPage, 20, mKeyword)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing keeps a pending delete callback from touching the adapter or the title after
        // the screen is gone.
        mDisposable?.dispose()
    }

    //删除监控设备
    fun delete(deviceId: String, position: Int) {
        // Runs the call on an IO thread and handles the result on the main thread, where the
        // adapter and title are updated. The toast shows the server message on both success and
        // failure.
        mDisposable = RetrofitManager
            .retrofit.create(GpsApiService::class.java)
            .carExtDeviceDelete(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.errorCode == 0) {
                    // Example: with 12 devices, a successful delete removes the row and the title
                    // count becomes 11.
                    mAdapter.removeAt(position)
                    mCountTotal--
                    title = StringUtil.contact(getString(R.string.text_9_0_0_145), "(", mCountTotal.toString(), ")")
                }
                ToastUtil.showTextApi(this@SenorDeviceManagerActivity, result.errorStr, result.errorCode)
            }) { throwable ->
                throwable.fillInStackTrace()
                // On a network error only the loading indicator is dismissed; the list and the
                // count stay unchanged.
                if (mContext is BaseActivity<*, *>) (mContext as BaseActivity<*, *>).dismissLoading()
            }
    }


    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val manageBean: SenorDeviceManageBean = mAdapter.data[position]
            val intent = Intent(this@SenorDeviceManagerActivity, SenorDeviceEditActivity::class.java)
            intent.putExtra("deviceId", manageBean.deviceId)
            startActivity(intent)
        }

        mAdapter.setOnItemLongClickListener { adapter, viewd, position ->
            val manageBean: SenorDeviceManageBean = mAdapter.data[position]
            val fragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // This position is the value the dialog passes back, and it shadows the
                // long-pressed index, which is handed to the dialog as "position". The deviceId
                // comes from the row captured at the long press.
                override fun onSureClick(position: Int) {
                    delete(manageBean.deviceId, position)
                }
            })
            val args = Bundle()
            args.putString("tips", getString(R.string.text_9_0_0_424))
            args.putInt("position", position)
            args.putInt("isDelete", 1)
            fragment.arguments = args
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true reports the long press as consumed.
            return@setOnItemLongClickListener true
        }

        // The add and batch buttons open the same car picker and differ only in the page extra: 1
        // for add, 0 for batch.
        v.btnAdd.setOnClickListener {
            val intent = Intent(this@SenorDeviceManagerActivity, GpsSelectCarActivity::class.java)
            intent.putExtra("page", 1)
            startActivity(intent)
        }

        v.btnBatch.setOnClickListener {
            val intent = Intent(this@SenorDeviceManagerActivity, GpsSelectCarActivity::class.java)
            intent.putExtra("page", 0)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the screen returns, so changes made in the edit or picker
        // screens show up.
        onRefreshData()
    }

    override fun initData() {
        vm.mDeviceManagerData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                if (result.extraInfo != null) {
                    mCountTotal = result.extraInfo.countTotal
                    title = StringUtil.contact(getString(R.string.text_9_0_0_145), "(", mCountTotal.toString(), ")")
                } else {
                    title = "${getString(R.string.text_9_0_0_145)}(0)"
                }
                // Passes endMark equal to 1 to setNewOrAddData as the last-page flag.
                setNewOrAddData(result.results, result.endMark == 1)
            } else
                ToastUtil.showTextApi(this@SenorDeviceManagerActivity, result.errorStr, result.errorCode)
        })
    }

    /**
     * These ids tell the base class which RecyclerView and refresh layout to drive.
     */
    override fun getRecycleViewId(): Int {
        return net.peldevia.bsms.R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return net.peldevia.bsms.R.id.srl_refresh
    }

}
