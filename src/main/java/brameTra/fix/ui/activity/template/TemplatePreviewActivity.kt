/*
 * Loads one print template's detail using the id, userKey and vkey from the launching Intent, and
 * shows its images in a vertical list. The mPrintAddData result is turned back into JSON. The
 * comma-separated imageKeys are then looked up one by one in imageMap, and each non-empty value
 * becomes a list entry.
 */
package brameTra.fix.ui.activity.template

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.JsonUtil
import com.dorrora.scene.R
import com.google.gson.Gson

import brameTra.fix.adapter.template.TemplatePreviewAdapter
import brameTra.fix.vm.TemplateVm

import net.peldevia.bsms.databinding.ActivityTemplatePreviewBinding

/**
 * 功能描述：打印预览
 */
class TemplatePreviewActivity : BaseActivity<TemplateVm, ActivityTemplatePreviewBinding>() {

    private lateinit var mAdapter: TemplatePreviewAdapter
    override fun initView() {
        title = getString(R.string.preview)

        mAdapter = TemplatePreviewAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
    }

    override fun initClick() {

        vm.mPrintAddData.observe(this) {
            if (it.errorCode == 0) {
                val gson = Gson()
                // The results are serialized again so that JsonUtil can read the imageKeys and
                // imageMap fields by name.
                val str = gson.toJson(it.results)
                val list = ArrayList<String>()
                val imageKeys = JsonUtil.getString(str, "imageKeys")
                val imageMap = JsonUtil.getString(str, "imageMap")
                if (!imageKeys.isNullOrEmpty()) {
                    val split = imageKeys.split(",")
                    // Entries follow the order of imageKeys. For example, keys a,b,c with no entry
                    // for b give a two-item list: the value of a, then the value of c.
                    split.forEach s@{
                        val s1 = JsonUtil.getString(imageMap, it)
                        if (s1.isNullOrEmpty()) {
                            return@s
                        }
                        list.add(s1)
                    }
                }
                mAdapter.setNewInstance(list)
            }
        }
    }

    override fun initData() {
        // A missing id falls back to 0.
        val id = intent.getIntExtra("id", 0)
        val userKey = intent.getStringExtra("userKey")
        val vkey = intent.getStringExtra("vkey")
        vm.printDetail(id, userKey, vkey)
    }
}
