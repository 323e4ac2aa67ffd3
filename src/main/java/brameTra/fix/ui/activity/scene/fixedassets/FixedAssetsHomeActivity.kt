/*
 * Shows a fixed-assets home screen: a four-column grid of function shortcuts, a vertical list of
 * menu groups, and optional summary counts with buttons that open detail and report screens. Each
 * time the screen resumes it asks the view model to load home-page data, and the observer set up
 * in initData redraws everything from that response. A successful response fills the grid from
 * itemInfoOne and builds one menu group each from itemInfoTwo, itemInfoThree and itemInfoFour.
 * Grid items and menu children navigate through jumpPath with their aodAct value. The stock-in and
 * goods-use report buttons pass along the date range stored from the latest response.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.jumpPath
import com.dorrora.common.utils.DpUtil
import brameTra.fix.adapter.fixedassets.FixedAssetsHomeFuncAdapter
import brameTra.fix.adapter.fixedassets.FixedAssetsMenuGroupAdapter
import brameTra.fix.model.FixedAssetsMenuGroupBean
import brameTra.fix.vm.FixedAssetsVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityFixedAssetsHomeBinding

/**
 * Receives menu child clicks through ActionListener and the three count-button clicks through
 * View.OnClickListener.
 */
class FixedAssetsHomeActivity : BaseActivity<FixedAssetsVm, ActivityFixedAssetsHomeBinding>(),
    FixedAssetsMenuGroupAdapter.ActionListener, View.OnClickListener {

    private lateinit var mFuncAdapter: FixedAssetsHomeFuncAdapter
    private lateinit var mAdapter: FixedAssetsMenuGroupAdapter

    /**
     * Date range from the last successful home-page response, forwarded to the report screens;
     * null until a response with results arrives.
     */
    private var mDateFrom: String? = null
    private var mDateTo: String? = null

    /**
     * Reused backing list for the menu adapter; it is cleared and rebuilt on every successful
     * response, so refreshes do not pile up duplicate groups.
     */
    private val mList = ArrayList<FixedAssetsMenuGroupBean>()

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        mFuncAdapter = FixedAssetsHomeFuncAdapter()
        // Four shortcut cells per row.
        v.rvFunc.layoutManager = GridLayoutManager(this, 4)
        v.rvFunc.adapter = mFuncAdapter
        mAdapter = FixedAssetsMenuGroupAdapter().apply {
            v.rvMenu.layoutManager = LinearLayoutManager(this@FixedAssetsHomeActivity)
            v.rvMenu.adapter = this
        }
        // Without this registration onMenuClick would never be called for menu children.
        mAdapter.setActionListener(this)
    }

    override fun initClick() {
        // The clicked position indexes the adapter's current data, so the target always matches
        // the list most recently set in initData.
        mFuncAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mFuncAdapter.data[i]
            jumpPath(this, bean.aodAct, "")
        }
        v.btnGoods.setOnClickListener(this)
        v.btnIn.setOnClickListener(this)
        v.btnOut.setOnClickListener(this)
    }

    override fun onResume() {
        // Runs the request on every resume, not just on first creation, so counts and menus
        // refresh after returning from a sub-screen.
        super.onResume()
        //获取首页数据
        vm.assetsAppHomePage()
    }

    override fun initData() {
        vm.mAssetsAppHomePageData.observe(this, Observer {
            // Any nonzero errorCode is ignored, and the screen keeps whatever it last showed.
            if (it.errorCode == 0) {
                val results = it.results
                // Cleared before the null check, so a response with null results empties mList but
                // does not push that change to the menu adapter.
                mList.clear()
                if (results != null) {
                    mDateFrom = results.dateFrom
                    mDateTo = results.dateTo
                    val isDisplayData = results.isDisplayData
                    // Only the value 1 shows the counts row; any other value hides it and sets the
                    // header to 130dp.
                    if (isDisplayData == 1) {
                        v.llData.visibility = View.VISIBLE
                        v.tvGoodsNum.text = results.commodityNum.toString()
                        v.tvInNum.text = results.storeInNum.toString()
                        v.tvOutNum.text = results.allotNum.toString()
                    } else {
                        v.llData.visibility = View.GONE
                        val layoutParams = v.llHead.layoutParams
                        layoutParams.height = DpUtil.dp2px(130)
                        v.llHead.layoutParams = layoutParams
                    }
                    //第一组数据
                    mFuncAdapter.setNewInstance(results.itemInfoOne)
                    //第二组数据
                    val listItemInfoTwo = results.itemInfoTwo
                    // A null or empty source list adds no group. For example, if itemInfoThree is
                    // empty, mList ends up with two groups: the one from itemInfoTwo, then the one
                    // from itemInfoFour.
                    if (!listItemInfoTwo.isNullOrEmpty()) {
                        val fixedAssetsMenuGroupBean = FixedAssetsMenuGroupBean()
                        val fixedAssetsMenuChileBeanList = ArrayList<FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean>()
                        for (one in listItemInfoTwo) {
                            val fixedAssetsMenuChileBean = FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean()
                            fixedAssetsMenuChileBean.name = one.name
                            fixedAssetsMenuChileBean.aodAct = one.aodAct
                            fixedAssetsMenuChileBeanList.add(fixedAssetsMenuChileBean)
                        }
                        fixedAssetsMenuGroupBean.list = fixedAssetsMenuChileBeanList
                        mList.add(fixedAssetsMenuGroupBean)
                    }
                    //第三组数据
                    val listItemInfoThree = results.itemInfoThree
                    if (!listItemInfoThree.isNullOrEmpty()) {
                        val fixedAssetsMenuGroupBean = FixedAssetsMenuGroupBean()
                        val fixedAssetsMenuChileBeanList = ArrayList<FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean>()
                        for (one in listItemInfoThree) {
                            val fixedAssetsMenuChileBean = FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean()
                            fixedAssetsMenuChileBean.name = one.name
                            fixedAssetsMenuChileBean.aodAct = one.aodAct
                            fixedAssetsMenuChileBeanList.add(fixedAssetsMenuChileBean)
                        }
                        fixedAssetsMenuGroupBean.list = fixedAssetsMenuChileBeanList
                        mList.add(fixedAssetsMenuGroupBean)
                    }
                    //第四组数据
                    val listItemInfoFour = results.itemInfoFour
                    if (!listItemInfoFour.isNullOrEmpty()) {
                        val fixedAssetsMenuGroupBean = FixedAssetsMenuGroupBean()
                        val fixedAssetsMenuChileBeanList = ArrayList<FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean>()
                        for (one in listItemInfoFour) {
                            val fixedAssetsMenuChileBean = FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean()
                            fixedAssetsMenuChileBean.name = one.name
                            fixedAssetsMenuChileBean.aodAct = one.aodAct
                            fixedAssetsMenuChileBeanList.add(fixedAssetsMenuChileBean)
                        }
                        fixedAssetsMenuGroupBean.list = fixedAssetsMenuChileBeanList
                        mList.add(fixedAssetsMenuGroupBean)
                    }
                    // Hands over between zero and three groups, always in the order two, three,
                    // four.
                    mAdapter.setNewInstance(mList)

                }
            }
        })
    }

    override fun onMenuClick(bean: FixedAssetsMenuGroupBean.FixedAssetsMenuChileBean) {
        // Navigates to the child's aodAct, the same way a grid item does.
        jumpPath(this@FixedAssetsHomeActivity, bean.aodAct, "")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_goods -> {
                startActivity(Intent(this@FixedAssetsHomeActivity, FixedAssetsListActivity::class.java))
            }
            R.id.btn_in -> {
                val intent = Intent(this@FixedAssetsHomeActivity, FixedAssetsStockInReportActivity::class.java)
                // Dates are attached only when both are non-empty, so the report screen gets
                // either a full range or no date extras at all.
                if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
                    intent.putExtra("dateFrom",mDateFrom)
                    intent.putExtra("dateTo",mDateTo)
                }
                startActivity(intent)
            }
            R.id.btn_out -> {
                val intent = Intent(this@FixedAssetsHomeActivity, FixedAssetsGoodsUseReportActivity::class.java)
                // Same rule as the stock-in button: both dates or none.
                if (!mDateFrom.isNullOrEmpty() && !mDateTo.isNullOrEmpty()) {
                    intent.putExtra("dateFrom",mDateFrom)
                    intent.putExtra("dateTo",mDateTo)
                }
                startActivity(intent)
            }
        }
    }

}
