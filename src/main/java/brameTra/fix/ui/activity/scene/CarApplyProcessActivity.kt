/*
 * Shows the car-apply approval process settings as a paged, pull-to-refresh list, and lets the
 * user add, edit, preview, delete or apply a process. Refresh and load-more set mPage and call
 * getData, and the list observer uses mPage to decide whether to replace the rows or append to
 * them. A row click stores mCurrentPosition before it acts, so the reset-id observer can later
 * change that row in place. A successful operation result and every onResume both reload the list
 * from page 1.
 */
package brameTra.fix.ui.activity.scene

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.carapply.adapter.CarApplyOperaAdapter
import com.dorrora.carapply.adapter.CarApplyProcessAdapter
import com.dorrora.carapply.databinding.ActivityCarApplyProcessBinding
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.carapply.model.ApprovalOperaBean
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.JsonUtil

import brameTra.fix.dialog.CarApplyProcessPreviewDialogFragment
import brameTra.fix.ui.activity.scene.carapply.CarApplyCustomProcessActivity

import net.peldevia.bsms.R

class CarApplyProcessActivity :
    BaseRecyclerViewActivity<CarApplyViewModel, ActivityCarApplyProcessBinding, CarApplyProcessSetBean, CarApplyProcessAdapter>() {

    override fun getRecycleViewId(): Int {
        return R.id.rv_process
    }

    /**
     * One-based page number. Refresh resets it, load-more increments it, and the list observer
     * reads it to choose between replacing and appending.
     */
    private var mPage = 1

    override fun onRefreshData() {
        mPage = 1
        getData()
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.refresh
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    private fun getData() {
        // Requests page mPage with 20 items per page. The other three arguments are the same on
        // every call.
        vm.carApplyProcessList(mPage, 20, 1, null, false)
    }

    override fun initView() {
        super.initView()
        setTitle(getString(com.dorrora.common.R.string.dispatch_08))
        mAdapter = CarApplyProcessAdapter()
        initRecyclerView(LinearLayoutManager(this))
    }

    override fun initClick() {
        v.btnPublish.setOnClickListener {
            val intent = Intent(
                this,
                CarApplyCustomProcessActivity::class.java
            )
            // Sends 0 as processId, while the popup's edit action sends the selected row's id.
            intent.putExtra("processId", 0)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData = mAdapter.data[position]
            // Kept after the click so the mResetIdData observer knows which row to update. Both
            // popup actions and the buttons set it.
            mCurrentPosition = position
            when (view.id) {
                R.id.img_more -> {
                    showPop(view, mData)
                }
                R.id.btn_look -> {
                    val dialog = CarApplyProcessPreviewDialogFragment()
                    val bundle = Bundle()
                    // Builds the preview arguments. processList is added only when processContent
                    // is non-empty and is parsed from JSON. fields and isFund are always added.
                    // Popup action 2 builds the same bundle.
                    val fields = mData.field
                    if (!mData!!.processContent.isNullOrEmpty()) {
                        val processList: ArrayList<CarApplyCustomProcessBean> =
                            JsonUtil.getList(
                                mData!!.processContent,
                                CarApplyCustomProcessBean::class.java
                            ) as ArrayList<CarApplyCustomProcessBean>
                        bundle.putParcelableArrayList(
                            "processList", processList
                        )
                    }
                    bundle.putString("fields", fields)
                    bundle.putInt("isFund",mData.isFund)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "CarApplyProcessPreviewDialogFragment")
                }
                R.id.btn_use -> {
                    vm.useDefaultCarApprvoalProcess(mData.id)
                }
            }
        }
    }

    override fun initData() {
        vm.mProcessListData.observe(this, Observer {
            if (it.errorCode == 0) {
                // The first argument is true only on page 1, which replaces the list. Otherwise
                // rows are appended. endMark equal to 1 is passed as the third flag.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        })
        vm.mOperaData.observe(this, Observer {
            if (it.errorCode == 0) {
                // On success the list reloads from page 1 and a type-1 toast is shown. Failures
                // show a type-2 toast and leave the list as it is.
                onRefreshData()
                ToastUtil.showText(this, it.errorStr, 1)
            } else
                ToastUtil.showText(this, it.errorStr, 2)
        })
        vm.mResetIdData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Updates the row only when results exist and a row has been clicked. The row
                // receives the new addId and keeps its current isReco. The toast below is shown
                // whatever the errorCode.
                if (it.results != null && mCurrentPosition != -1) {
                    val mData = mAdapter.data[mCurrentPosition]
                    mAdapter.updateItem(mCurrentPosition, it.results.addId, mData!!.isReco)
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)

        })
    }


    override fun onResume() {
        super.onResume()
        // Runs after creation and again on every return to this screen, so changes made in the
        // custom process screen appear here.
        onRefreshData()
    }


    /**
     * -1 means no row has been clicked yet.
     */
    private var mCurrentPosition = -1

    /**
     * Builds a popup menu anchored to the row's more icon with edit, preview and delete actions.
     * It places the popup above the icon when the icon is low on screen and below it otherwise.
     */
    private fun showPop(viewMore: View, mData: CarApplyProcessSetBean) {
        //获取需要在其上方显示的控件的位置信息
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        //获取屏幕的高度
        val screenHeight = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(screenHeight)
        // The threshold is three quarters of the screen height. With a 2000px screen it is 1500,
        // so an icon at y=1600 gets the upward layout.
        val view = if (location[1] > ((screenHeight.heightPixels * 3) / 4)) {
            View.inflate(this, R.layout.view_car_apply_edit_top, null)
        } else {
            View.inflate(this, R.layout.view_car_apply_edit, null)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // This local variable shadows the activity's list adapter. Inside this method, mAdapter
        // means the menu adapter.
        val mAdapter: CarApplyOperaAdapter = CarApplyOperaAdapter()
        val operaList = ArrayList<ApprovalOperaBean>()
        // Action codes 1, 2 and 3 match the when branches in the click listener below.
        operaList.add(ApprovalOperaBean(1, getString(com.dorrora.common.R.string.edit)))
        operaList.add(ApprovalOperaBean(2, getString(com.dorrora.common.R.string.dispatch_13)))
        operaList.add(ApprovalOperaBean(3, getString(com.dorrora.common.R.string.delete)))
        recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(operaList)
        val window = PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mApplyData = mAdapter.data[position]
            when (mApplyData.action) {
                1 -> {
                    val intent = Intent(
                        this,
                        CarApplyCustomProcessActivity::class.java
                    )
                    intent.putExtra("processId", mData.id)
                    startActivity(intent)
                }
                2 -> {
                    val dialog = CarApplyProcessPreviewDialogFragment()
                    val bundle = Bundle()
                    val fields = mData.field
                    if (!mData!!.processContent.isNullOrEmpty()) {
                        val processList: ArrayList<CarApplyCustomProcessBean> =
                            JsonUtil.getList(
                                mData!!.processContent,
                                CarApplyCustomProcessBean::class.java
                            ) as ArrayList<CarApplyCustomProcessBean>
                        bundle.putParcelableArrayList(
                            "processList", processList
                        )
                    }
                    bundle.putString("fields", fields)
                    bundle.putInt("isFund",mData.isFund)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "CarApplyProcessPreviewDialogFragment")
                }
                3 -> {
                    vm.carApplyProcessDelete(mData.id.toString())
                }
            }
            // The popup closes after any action.
            if (window.isShowing)
                window.dismiss()
        }
        // An empty background drawable, together with outside-touchable, lets a touch outside the
        // popup close it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        val x: Int
        val y: Int
        if (location[1] > (screenHeight.heightPixels * 3) / 4) {
            // measure(0, 0) uses UNSPECIFIED specs, which gives the content's natural size before
            // the popup is shown.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight
            val popupWindowWidth = width //同样通过测量的方式来获取宽高
            // This centres the popup on the icon and shifts it 40dp to the left. Example: icon
            // x=500, width 60, popup width 300 and 40dp=120px give 30+500-150-120=260.
            x = (viewMore.width / 2 + (location[0] - popupWindowWidth / 2)) - DpUtil.dp2px(40) //计算x轴坐标
            // Places the popup's bottom 15dp below the icon's top. Example: top 1600, height 400
            // and 15dp=45px give y=1245.
            y = location[1] - height + DpUtil.dp2px(15) //计算y轴坐标
            window.showAtLocation(viewMore, Gravity.NO_GRAVITY, x, y) //在指定位置显示popupWindow
        } else {
            // Opens below the icon, shifted 100dp left and 10dp up, aligned to the start edge.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(10), Gravity.START)
        }
    }

}
