/*
 * Hosts the add/edit expense subcategory screen as tabs in a ViewPager. The basic-info and
 * permission fragments are always shown; the advanced tab is added only when editing and the
 * "type" extra is not one of the excluded values. mSubCategoryDetailBean is a public field that
 * starts as an empty bean.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.ui.fragment.AddSubcategoryAdvanceFragment
import brameTra.fix.ui.fragment.AddSubcategoryBasicFragment
import brameTra.fix.ui.fragment.AddSubcategoryPermissionFragment
import brameTra.fix.vm.BillVm
import net.peldevia.bsms.databinding.ActivityAddSubcategoryNewBinding

/**
 * 描述　:新增编辑用户费用明细分类,新的tab样式
 */
class AddSubcategoryNewActivity : BaseActivity<BillVm, ActivityAddSubcategoryNewBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Starts as a freshly built bean; nothing in this class fills it.
     */
    var mSubCategoryDetailBean=SubCategoryDetailBean()//新增/编辑列表详情

    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_18))
        val fragments= ArrayList<Fragment>()
        val type=intent.getIntExtra("type", 0)
        fragments.add(AddSubcategoryBasicFragment())//基础信息
        fragments.add(AddSubcategoryPermissionFragment())//权限信息
        val ftitles = ArrayList<String>() //标题集合
        ftitles.add(getString(R.string.dispatch_146))//基础信息
        ftitles.add(getString(R.string.text_9_0_0_148))//权限信息
        //部分类型及新增时不需要高级页面
        if(type!=2&&type!=7&&type!=8&&type!=9&&type!=10&&!intent.getBooleanExtra("isAdd",false)){
            fragments.add(AddSubcategoryAdvanceFragment())//高级
            ftitles.add(getString(R.string.dispatch_147))//高级
        }
        // The fragment and title lists are filled in the same order, so each tab's title matches
        // its page.
        mAdapter= CommonTabAdapter(supportFragmentManager,fragments,ftitles)
        v.vp.adapter=mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // Every tab stays in memory, so switching tabs does not rebuild pages and lose what the
        // user typed.
        v.vp.offscreenPageLimit=fragments.size//有多少缓存多少个
    }

    override fun initClick() {

    }

    override fun initData() {
        
    }
}
