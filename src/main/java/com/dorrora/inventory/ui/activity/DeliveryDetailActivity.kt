/*
 * Shows a paged list of detail rows for the record whose id comes in the launching Intent's "id"
 * extra, and fetches it again on every resume. Tapping a row opens one of four list screens,
 * chosen by the row's showType. The operation button opens a popup with two actions. The first
 * asks for confirmation through TipsDialogFragment, whose sure callback calls
 * vm.exWarehouseInInValid. The view model's mNoResultData result then shows a toast, and on
 * success it also reloads the list.
 */
package com.dorrora.inventory.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.adapter.DeliveryDetailAdapter
import com.dorrora.inventory.adapter.InOperaAdapter
import com.dorrora.inventory.databinding.ActivityWarehousingDetailBinding
import com.dorrora.inventory.model.ClassifyEditBean
import com.dorrora.inventory.vm.InventoryWarningVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class DeliveryDetailActivity : BaseActivity<InventoryWarningVm, ActivityWarehousingDetailBinding>(),
    TipsDialogFragment.IOnSureClickListener {

    /**
     * Assigned only in initView, so initClick and getDeliveryDetailList must not run before it.
     */
    lateinit var mAdapter: DeliveryDetailAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_09))
        mAdapter = DeliveryDetailAdapter()
        getV().recyclerView.layoutManager =
            LinearLayoutManager(this)
        getV().recyclerView.adapter = mAdapter
        initRv(getV().refreshLayout, mAdapter!!)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, view, position ->
            val bean = mAdapter?.getData(position)
            // Values 1, 2 and 3 open the batch, serial and batch-and-serial screens, each with
            // where = "1", and only case 3 also passes commodityId. Any other value goes to else,
            // including a null bean.
            when (bean?.showType) {
                1 -> {
                    val intent = Intent(this, BatchList2Activity::class.java)
                    intent.putExtra("id", bean!!.id)
                    intent.putExtra("title", bean.commodityName)
                    intent.putExtra("unitName", bean?.unitName)
                    intent.putExtra("where", "1")
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, SerialList2Activity::class.java)
                    intent.putExtra("id", bean!!.id)
                    intent.putExtra("title", bean!!.commodityName)
                    intent.putExtra("unitName", bean!!.unitName)
                    intent.putExtra("where", "1")
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this, BatchAndSerialList2Activity::class.java)
                    intent.putExtra("id", bean!!.id)
                    intent.putExtra("title", bean!!.commodityName)
                    intent.putExtra("unitName", bean!!.unitName)
                    intent.putExtra("commodityId", bean!!.commodityId)
                    intent.putExtra("where", "1")
                    startActivity(intent)
                }
                else -> {
                    //未开启批次，序列号商品
                    val intent = Intent(this, NotAnyOutActivity::class.java)
                    // The else branch also runs when bean is null, so these extras may be put as
                    // null. No unitName or where is passed here.
                    intent.putExtra("id", bean?.id)
                    intent.putExtra("title", bean?.commodityName)
                    intent.putExtra("commodityId", bean?.commodityId)
                    startActivity(intent)
                }
            }
        }
        getV().btnOpera.setOnClickListener {
            showPop(getV().btnOpera)
        }
    }

    override fun initData() {
        // errorCode 0 reloads the list and shows errorStr with toast type 1. Any other code only
        // shows errorStr with type 2.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                getDeliveryDetailList()
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on each return from the screens started here, so the list is
        // fetched again every time.
        getDeliveryDetailList()
    }

    /**
     * Holds the current collector job, and stays null until the first load.
     */
    private var mDataJob: Job? = null

    /**
     * Each call cancels the previous collector and starts a new one in lifecycleScope, so
     * repeated onResume calls leave one collector running.
     */
    private fun getDeliveryDetailList() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // A missing "id" extra gives 0. collectLatest drops work on an older PagingData as
            // soon as a newer one arrives.
            vm.getDeliveryDetailList(intent.getIntExtra("id", 0)).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    private fun showPop(viewMore: View) {
        // A new popup and adapter are built on every tap of the operation button.
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_in_detail_func, null)
        val view1 = view.findViewById<RecyclerView>(R.id.recyclerView)
        view1.setHasFixedSize(true)
        view1.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val adapter = InOperaAdapter()
        // The ids 1 and 2 given here must match the cases in the click listener below.
        val list = mutableListOf<ClassifyEditBean>()
        list.add(ClassifyEditBean(1, getString(R.string.text_8_12_35)))
        list.add(ClassifyEditBean(2, getString(R.string.dispatch_76)))
        view1.adapter = adapter
        adapter.setNewInstance(list)
        // The last argument makes the window focusable. With the background set below and outside
        // touches enabled, a tap outside dismisses it.
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position].id) {
                1 -> {
                    val fragment = TipsDialogFragment()
                    fragment.setOnSureClickListener(this@DeliveryDetailActivity)
                    val bundle = Bundle()
                    bundle.putString("tips", getString(R.string.text_9_0_0_362))
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "TipsDialogFragment")
                }
                2 -> { //操作日志
                    val intent = Intent(this, OperaLogActivity::class.java)
                    intent.putExtra("id", this@DeliveryDetailActivity.intent.getIntExtra("id", 0))
                    intent.putExtra("isOut", true)
                    startActivity(intent)
                }
            }
            // Closes the popup after either action. The dialog or the new screen is already
            // started by then.
            if (window.isShowing) {
                window.dismiss()
            }
        }
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // Shifts the popup 100 dp to the left of the button's anchor point, just below it.
        window.showAsDropDown(viewMore, -DpUtil.dp2px(100), 0, Gravity.LEFT)
    }

    override fun onSureClick(position: Int) {
        // The dialog's position argument is ignored. The call sends the screen's id (0 if missing)
        // and the constant 1, and its result comes back through mNoResultData.
        vm.exWarehouseInInValid(intent.getIntExtra("id", 0), 1)
    }
}
