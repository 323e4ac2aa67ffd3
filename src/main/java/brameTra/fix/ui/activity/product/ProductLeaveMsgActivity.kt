/*
 * Shows a paged list of ProductLeaveMsgBean rows filtered by a date, a vehicle key and a driver
 * key. Each filter can be changed from its selector view, and the user can also preview a row's
 * proof image, delete a row by long press, or open ProductLeaveMsgEditActivity. The date and
 * vehicle filters start from intent extras and the driver filter starts empty. Every filter change
 * stores the new value, updates the selector's label and calls the base class's onRefreshData.
 * List results come back through vm.mDriverLeaveMsgData, while deletes call ApiService directly
 * and keep their Disposable for onDestroy.
 */
package brameTra.fix.ui.activity.product

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerView2Activity
import com.dorrora.common.dialog.SelectCarNumGroup2DialogFragment
import com.dorrora.common.dialog.SelectDriver5DialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.adapter.product.ProductLeaveMsgAdapter
import brameTra.fix.api.ApiService
import brameTra.fix.ext.imagePreview
import brameTra.fix.model.ProductLeaveMsgBean
import brameTra.fix.vm.ProductVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityProductLeaveMsgBinding

class ProductLeaveMsgActivity :
    BaseRecyclerView2Activity<ProductVm, ActivityProductLeaveMsgBinding, ProductLeaveMsgBean, ProductLeaveMsgAdapter>(),
    View.OnClickListener,
    SelectCarNumGroup2DialogFragment.IOnCarClickListener,
    SelectDriver5DialogFragment.IOnDriverClickListener {

    /**
     * Date filter, first taken from the "date" extra and later replaced by the picker's "dateFrom"
     * result; it stays null if the extra is absent and is passed on as is.
     */
    private var mDateStr: String? = null
    /**
     * Vehicle filter from the "vkey" extra, replaced in onCarClick and also handed to the vehicle
     * dialog.
     */
    private var mVKey: String? = null
    /**
     * Driver filter, null until a driver is picked; a null callback argument sets it back to null.
     */
    private var mDriverKey: String? = null
    /**
     * Holds only the latest delete subscription, because each delete call replaces it.
     */
    private var mDisposable: Disposable? = null

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.scene.R.string.text_9_11_0_17))
        // The adapter must exist before initRecyclerView attaches it to the list.
        mAdapter = ProductLeaveMsgAdapter()
        mDateStr = intent.getStringExtra("date")
        v.sunDownDate.let {
            it.mStr = mDateStr
        }
        mVKey = intent.getStringExtra("vkey")
        val carNum = intent.getStringExtra("carNum")
        v.sunDownCar.let {
            it.mStr = carNum
        }
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun getData() {
        // Requests page mPage with 20 rows per page, using the three current filters.
        vm.driverLeaveMsg(mPage, 20, mDateStr, mVKey, mDriverKey)
    }

    override fun initClick() {
        v.sunDownDate.let {
            it.setOnClickListener(this)
        }
        v.sunDownCar.let {
            it.setOnClickListener(this)
        }
        v.sunDownDriver.let {
            it.setOnClickListener(this)
        }
        v.btnAdd.setOnClickListener(this)
        // 图片预览
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            val bean: ProductLeaveMsgBean = mAdapter.data[i] as ProductLeaveMsgBean
            val list = ArrayList<String>()
            // A null proof becomes an empty string, so the preview always gets a one-item list
            // that opens at index 0.
            list.add(bean.proof ?: "")
            // Only taps on the img child open the preview; other child views do nothing.
            if (view.id == com.dorrora.maintain.R.id.img) {
                imagePreview(this, list, 0)
            }
        }
        // 行点击(无操作)
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int -> }
        // 行-长按事件
        mAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val bean: ProductLeaveMsgBean = mAdapter.data[i] as ProductLeaveMsgBean
            // The row id is captured now, but the confirm callback deletes at the position that
            // the dialog passes back.
            val fragment: TipsDialogFragment = TipsDialogFragment()
            fragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                // 点击确认-调用删除方法
                override fun onSureClick(position: Int) {
                    delete(bean.id, position)
                }
            })
            val bundle: Bundle = Bundle()
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_11_0_26))
            // The long-pressed index goes in under "position".
            bundle.putInt("position", i)
            bundle.putInt("isDelete", 1)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "TipsDialogFragment")
            // Returning true consumes the long press, so the row click does not also fire.
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an in-flight delete so its callback cannot touch the adapter after the screen is
        // gone.
        if (null != mDisposable) mDisposable!!.dispose()
    }

    // 删除
    private fun delete(id: Int, position: Int) {
        // Every step uses ?., so if create returns null no request is made and mDisposable becomes
        // null.
        mDisposable = RetrofitManager.retrofit.create(
            ApiService::class.java
        )?.jobLogLeaveMsgDelete(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result: BaseResult<Any?, Any?> ->
                if (result.errorCode == 0) {
                    // The row is removed only when errorCode is 0, and the toast below is shown
                    // for both outcomes.
                    mAdapter.removeAt(position)
                }
                ToastUtil.showText(this, result.errorStr, result.errorCode)
            }) { throwable: Throwable? -> }
    }

    override fun initData() {
        // 列表数据
        vm.mDriverLeaveMsgData.observe(this, androidx.lifecycle.Observer { result: BaseResult<Any?, List<ProductLeaveMsgBean>> ->
            if (result.errorCode == 0) {
                // An endMark of 1 tells the base class that there are no more pages; results with
                // a nonzero errorCode are ignored.
                setNewOrAddData(result.results, result.endMark == 1)
            }
        })
        // 更新状态
        vm.mUpdateDelayUnloadData.observe(this, androidx.lifecycle.Observer { result: BaseResult<Any?, Any?> ->
            if (result.errorCode == 0) {
                // 刷新列表
                onRefreshData()
            }
            // The toast is shown whether or not the update succeeded, and the list is reloaded
            // only on errorCode 0.
            ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes back, so a row created in the edit screen appears
        // without a result callback.
        onRefreshData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add ->                 // 增加--新建
                startActivity(Intent(this, ProductLeaveMsgEditActivity::class.java))

            R.id.sun_down_car ->                 // 切换车辆
            {
                val dialogFragment: SelectCarNumGroup2DialogFragment = SelectCarNumGroup2DialogFragment()
                dialogFragment.setOnCarClickListener(this)
                val bundle: Bundle = Bundle()
                // Passes the current vehicle key so the dialog knows the present selection.
                bundle.putString("vkey", mVKey)
                dialogFragment.setArguments(bundle)
                dialogFragment.show(supportFragmentManager, "SelectCarNumGroup2DialogFragment")
            }

            R.id.sun_down_driver ->                 // 切换司机
            {
                val dialogFragment1: SelectDriver5DialogFragment = SelectDriver5DialogFragment()
                dialogFragment1.setOnDriverClickListener(this)
                dialogFragment1.show(supportFragmentManager, "SelectDriver5DialogFragment")
            }

            R.id.sun_down_date ->                 // 切换日期
            {
                val intent: Intent = Intent()
                // Opens the picker by class name string in single-date mode, starting from the
                // current date.
                intent.setClassName(this, "brameTra.widget.DateUtil.DatesActivity")
                intent.putExtra("isSingle", true)
                intent.putExtra("dateFrom", mDateStr)
                mStartActivity.launch(intent)
            }
        }
    }

    override fun onCarClick(bean: CarGroupMyBean.CarSimpleListInfoList) {
        // Stores the chosen vehicle key, shows its number in the selector label, then reloads.
        mVKey = bean.vkey
        v.sunDownCar.let {
            it.mStr = bean.getCarNum()
        }
        onRefreshData()
    }

    override fun onDriverClick(car: DriverGroupBean.SubList?) {
        // A null driver clears both the key and the label, which removes the driver filter.
        mDriverKey = car?.getUserKey()
        v.sunDownDriver.let {
            it.mStr = car?.getUserName()
        }
        onRefreshData()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val mStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                mDateStr = result.data?.getStringExtra("dateFrom")
                v.sunDownDate.let { it ->
                    it.mStr = mDateStr
                }
                onRefreshData()
            }
        }

    override fun getRecycleViewId(): Int {
        // Gives the base class the list view that the rows are shown in.
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        // Gives the base class the refresh layout it uses for pull-to-refresh and paging.
        return com.dorrora.maintain.R.id.refreshView
    }
}
