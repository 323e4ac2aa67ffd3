/*
 * Builds a ViewPager2 screen whose pages come from a list of CommonVp2Bean entries, each pairing a
 * title with a MyRvItemTouchFragment. initView fills that list through commonVp2 and hands it to
 * MyVp2Adapter before initViewPager2 runs. The click handlers then rename a random tab or insert a
 * new tab at the front.
 */
package brameTra.fix.ui.activity.vp2

import android.widget.TextView

import com.dorrora.common.base.BaseVp2Activity
import com.dorrora.common.model.CommonVp2Bean

import java.util.ArrayList
import java.util.Random

import brameTra.fix.vm.BillVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityMyVp2Binding

class MyVp2Activity :BaseVp2Activity<BillVm, ActivityMyVp2Binding, MyVp2Adapter>() {

    private var mList = ArrayList<CommonVp2Bean>()
    //标签栏布局
    override fun getTabLayoutId(): Int {
        return R.id.tbl
    }
    override val viewPager2Id: Int
        get() = R.id.vp2

    override val commonVp2: ArrayList<CommonVp2Bean>
        get(){
            // The list is filled only while empty, so later reads of commonVp2 return the same two
            // entries and add none.
            if (mList.isEmpty()){
                mList.add(CommonVp2Bean("测试RecyclerView拖拽1",MyRvItemTouchFragment()))
                mList.add(CommonVp2Bean("测试RecyclerView拖拽2",MyRvItemTouchFragment()))
            }
            return mList
        }

    override fun initView() {
        super.initView()
        setTitle("测试ViewPager2")
        vp2Adapter = MyVp2Adapter(this,commonVp2)
        initViewPager2()
    }

    override fun initClick() {
        findViewById<TextView>(com.dorrora.maintain.R.id.titleView).setOnClickListener {
            // nextInt(size) gives 0 to size-1, so it is 0 or 1 with the initial two entries.
            val index = Random().nextInt(commonVp2.size)
            vp2Adapter.updateItem(index,"修改tab$index")
        }

        v.btnAdd.setOnClickListener {
            vp2Adapter.addItem(0,"新增tab0")
        }

    }

    override fun initData() {

    }


}
