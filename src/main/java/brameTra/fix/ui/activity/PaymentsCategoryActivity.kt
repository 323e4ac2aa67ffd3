/*
 * Shows a two-pane category screen: the left list holds groups of expenditure types and the right
 * list holds the subcategories of the selected group. onResume asks BillVm for the full type list,
 * and the observer in initData fills the left list, clamps the selected index and fills the right
 * list from that group's subList. The selected index mCurrentGroupPos is shared by the left click
 * handler, the footer, the popup menu and that observer. Results from deletes and from
 * mNoResultData trigger a silent reload of the same list.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.adapter.dispatch.DispatchOperaAdapter
import com.dorrora.scene.model.DispatchOperaBean

import brameTra.fix.adapter.ExpenditureTypeLeftAdapter
import brameTra.fix.adapter.PaymentsCategoryRightAdapter
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.vm.BillVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityPaymentsCategoryBinding

class PaymentsCategoryActivity : BaseActivity<BillVm, ActivityPaymentsCategoryBinding>() {
    /**
     * Index into mLeftAdapter.data of the selected group. It starts at 0 and is clamped by the
     * observer when a reload returns fewer groups.
     */
    private var mCurrentGroupPos = 0
    private lateinit var mLeftAdapter: ExpenditureTypeLeftAdapter
    private lateinit var mRightAdapter: PaymentsCategoryRightAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_16_0_18))
        mLeftAdapter = ExpenditureTypeLeftAdapter()
        v.rvLeft.layoutManager= LinearLayoutManager(mContext)
        v.rvLeft.adapter=mLeftAdapter
        mRightAdapter=PaymentsCategoryRightAdapter()
        v.rvRight.layoutManager= LinearLayoutManager(mContext)
        v.rvRight.adapter=mRightAdapter

        // The footer sits after the subcategory rows and opens the add screen for the currently
        // selected group.
        val footerView1 = LayoutInflater.from(mContext).inflate(R.layout.item_expenditure_type_footer, null)
        mRightAdapter.addFooterView(footerView1)
        footerView1.setOnClickListener {
            // With no groups loaded, mLeftAdapter.data[mCurrentGroupPos] would throw, so a toast
            // is shown and the click stops here.
            if(mLeftAdapter.data.size==0){
                ToastUtil.showText(this@PaymentsCategoryActivity,getString(com.dorrora.scene.R.string.text_9_0_0_712), 3)
                return@setOnClickListener
            }
            val intent= Intent(mContext, AddSubcategoryNewActivity::class.java)
            intent.putExtra("type",mLeftAdapter.data[mCurrentGroupPos].type)
            intent.putExtra("groupName",mLeftAdapter.data[mCurrentGroupPos].expendDesc)
            // isAdd true with no subId marks a new subcategory; the edit entry in showPop passes
            // false together with subId and pid.
            intent.putExtra("isAdd", true)
            mContext.startActivity(intent)
        }
        v.btnLink.setOnClickListener {
            startActivity(Intent(this,AssociatedInventoryActivity::class.java))
        }
    }

    /**
     * Both handlers use the lateinit adapters created in initView; if those have not been assigned
     * yet, Kotlin throws on access.
     */
    override fun initClick() {
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentGroupPos=position
            val subList=mLeftAdapter.data[position].subList
            // A null or empty subList becomes a fresh empty list, so the right pane is cleared
            // instead of keeping the previous group's rows.
            if(!subList.isNullOrEmpty()){
                mRightAdapter.setNewInstance(subList as MutableList<ExpenditureTypeBean.SubList>)
            }else{
                mRightAdapter.setNewInstance(arrayListOf())
            }
            mLeftAdapter.updateItem(position)
        }
        mRightAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData=mRightAdapter.data[position] as ExpenditureTypeBean.SubList
            when(view.id){
                R.id.btn_edit ->{
                    showPop(view,mData)
                }
                R.id.img_tips -> {
                    showPopRight(view)
                }
            }
        }
    }


    override fun initData() {
        vm.mPaymentsCategoryData.observe(this, Observer {
            if(it.errorCode==0){
                // The left list is replaced even when results are empty; in that case the branch
                // below is skipped and the right list keeps its current rows.
                mLeftAdapter.setNewInstance(it.results as MutableList<ExpenditureTypeBean>)
                if(!it.results.isNullOrEmpty()){
                    if(mCurrentGroupPos==-1){
                        mCurrentGroupPos=0
                    }
                    // Keeps the saved index inside the new list, e.g. index 4 with 3 results
                    // becomes 2.
                    if(it.results.size<=mCurrentGroupPos){
                        mCurrentGroupPos=it.results.size-1
                    }
                    val subList=it.results[mCurrentGroupPos].subList
                    // A group whose subList is null shows an empty right pane.
                    mRightAdapter.setNewInstance((subList ?: arrayListOf<ExpenditureTypeBean.SubList>()) as MutableList<ExpenditureTypeBean.SubList>)
                    mLeftAdapter.updateItem(mCurrentGroupPos)
                }

            }else{
                ToastUtil.showText(mContext,it.errorStr, 2)
            }
        })
        // On success the list reloads without a loading indicator, then the returned message is
        // shown; the last toast argument is 1 on success and 2 on failure.
        vm.mNoResultData.observe(this) {
            if (it.errorCode == 0) {
                vm.allTypeList(isShowLoading = false)
                ToastUtil.showText(this, it.errorStr, 1)
            } else {
                ToastUtil.showText(this, it.errorStr, 2)
            }
        }

        // The list reloads only on success, but the message is shown in both cases, with errorCode
        // passed to showTextApi.
        vm.mDeleteData.observe(this) {
            if (it.errorCode == 0) {
                vm.allTypeList(isShowLoading = false)
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Runs on every return to this screen, so changes made in the activities started from the
     * footer or the menu are picked up here.
     */
    override fun onResume() {
        super.onResume()
        vm.allTypeList(isShowLoading = false)
    }

    /**
     * Builds a four-entry action menu for one subcategory and anchors it above or below the tapped
     * button, depending on where that button sits on screen.
     */
    private fun showPop(viewMore: View, mData: ExpenditureTypeBean.SubList) {
        var view: View? = null
        //相对于屏幕的坐标
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        val outMetrics = DisplayMetrics()
        // The screen height is compared with the anchor's y. For example, with a height of 2000
        // and an anchor at y 1600, 1600 > 1500, so the upward layout is used.
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // 靠近屏幕底部时菜单显示在控件上方
        if (location[1] > outMetrics.heightPixels * 3 / 4) {
            view = LayoutInflater.from(mContext)
                .inflate(com.dorrora.carapply.R.layout.view_process_edit_top, null)
        } else {
            view = LayoutInflater.from(mContext)
                .inflate(com.dorrora.carapply.R.layout.view_process_edit, null)
        }
        // The popup is created focusable, so it takes touch input while it is open.
        val window: PopupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val titleArr: ArrayList<DispatchOperaBean> = ArrayList<DispatchOperaBean>()
        val r = view.findViewById<RecyclerView>(R.id.recyclerView)
        r.setHasFixedSize(true)
        r.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val mAdapter = DispatchOperaAdapter()
        // The ids 1 to 4 are matched in the click handler below, so each action follows its id
        // rather than its row position.
        titleArr.add(DispatchOperaBean(1, getString(com.dorrora.common.R.string.edit)))
        titleArr.add(DispatchOperaBean(2,getString(com.dorrora.scene.R.string.car_apply_40)))
        titleArr.add(DispatchOperaBean(3,getString(com.dorrora.common.R.string.dispatch_76)))
        titleArr.add(DispatchOperaBean(4,getString(com.dorrora.common.R.string.delete)))
        r.adapter = mAdapter
        mAdapter.setNewInstance(titleArr)
        // Inside this handler, position is the menu row; mData is the subcategory captured from
        // showPop's argument.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mData2=mAdapter.data[position]
            when (mData2.id) {
                1 -> {
                    val intent= Intent(mContext, AddSubcategoryNewActivity::class.java)
                    intent.putExtra("type",mLeftAdapter.data[mCurrentGroupPos].type)
                    intent.putExtra("groupName",mLeftAdapter.data[mCurrentGroupPos].type)
                    intent.putExtra("subId",mData.id)
                    intent.putExtra("isAdd", false)
                    intent.putExtra("pid", mData.pid)
                    mContext.startActivity(intent)
                }
                2 ->{
                    val intent= Intent(this, SubcategoryModifyPriceActivity::class.java)
                    intent.putExtra("type",mLeftAdapter.data[mCurrentGroupPos].type)
                    intent.putExtra("groupName",mLeftAdapter.data[mCurrentGroupPos].type)
                    intent.putExtra("subId",mData.id)
                    intent.putExtra("pid",mData.pid)
                    startActivity(intent)
                }
                3->{
                    val intent= Intent(this, PaymentsCategoryLogActivity::class.java)
                    intent.putExtra("subType",mData.id)
                    startActivity(intent)
                }
                4 -> {
                    val tipsFragment = TipsDialogFragment()
                    tipsFragment.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                        // The delete request is sent only after confirmation; its result comes
                        // back through mDeleteData, which reloads the list.
                        override fun onSureClick(position: Int) {
                            vm.subTypeDelete(mData.id)
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_386))
                    bundle.putInt("position", position)
                    bundle.putInt("isDelete", 1)
                    tipsFragment.setArguments(bundle)
                    tipsFragment.show(supportFragmentManager, "TipsDialogFragment")
                }
            }
            // The menu closes after any entry is tapped, including an id that has no branch.
            if (window.isShowing) window.dismiss()
        }

        // The background drawable is paired with isOutsideTouchable so that a touch outside the
        // menu closes it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // 设置显示位置
        // 获得位置后便获得里x，y的坐标，但是不是中心点的坐标，而是控件左上点的坐标。
        if (location[1] > outMetrics.heightPixels * 3 / 4) {
            // measure(0, 0) uses an unspecified MeasureSpec, which gives the wrap-content size
            // before the popup has ever been laid out.
            view.measure(0, 0)
            val width = view.measuredWidth
            val height = view.measuredHeight
            // Centres the menu on the anchor, then shifts it left by 40dp and sets its bottom 5dp
            // below the anchor's top. For example, with x 500, anchor width 60 and menu width 200,
            // x becomes 430 - dp2px(40).
            window.showAtLocation(
                viewMore, Gravity.NO_GRAVITY,
                location[0] + viewMore.width / 2 - width / 2 - DpUtil.dp2px(40),
                location[1] - height + DpUtil.dp2px(5)
            )
        } else {
            // Below the anchor, the menu is shifted 100dp left and 5dp up so that it overlaps the
            // button slightly.
            window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(5), Gravity.START)
        }
    }

    /**
     * Shows a full-width tips panel under the tapped icon, with its arrow moved toward the icon.
     */
    private fun showPopRight(viewMore: View) {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.view_inventory_tips, null)
        val imgArrow = view.findViewById<ImageView>(R.id.img_arrow)
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        //相对于屏幕的坐标
        val location = IntArray(2)
        viewMore.getLocationOnScreen(location)
        // The icon's screen x is used as the arrow's x inside the panel. These line up only when
        // the panel's left edge is at screen x 0.
        imgArrow.x = location[0].toFloat()
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // 设置显示位置
        window.showAsDropDown(viewMore)
    }
}
