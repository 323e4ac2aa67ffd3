/*
 * Shows a language picker with three rows (follow system, Simplified Chinese, English) and marks
 * the row that matches the stored "locale_language" preference. initView builds the rows from that
 * preference. The item-child listener passes taps on a row's switch to the adapter. The save
 * button finds the checked row and calls changeLanguage. changeLanguage either clears or applies
 * the locale, relaunches MainActivity in a fresh task and kills the current process. initView must
 * run before initClick, because both use mAdapter.
 */
package brameTra.fix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import brameTra.base.BaseApp
import brameTra.fix.adapter.LanguageSettingAdapter
import brameTra.fix.ext.LanguageSpUtil
import brameTra.fix.ext.MultiLanguageUtil
import brameTra.fix.model.LanguageSettingBean
import brameTra.fix.vm.SettingVm
import brameTra.main.MainActivity
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityLanguageSettingBinding
import java.util.Locale

class LanguageSettingActivity : BaseActivity<SettingVm, ActivityLanguageSettingBinding>() {

    private lateinit var mAdapter: LanguageSettingAdapter
    override fun initView() {
        // The title comes from the "title" extra, falls back to "nextTitle", and becomes an empty
        // string when neither is present.
        setTitle(intent.getStringExtra("title") ?: intent.getStringExtra("nextTitle").orEmpty())
        mAdapter = LanguageSettingAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter

        val mDataList: MutableList<LanguageSettingBean> = ArrayList()
        // A null or empty stored value means no explicit choice, so the follow-system row starts
        // checked. Any value other than "zh" or "en" leaves every row unchecked.
        val languageSetting = LanguageSpUtil.getString("locale_language")
        mDataList.add(
            LanguageSettingBean(
                0,
                "跟随系统",
                "",
                languageSetting.isNullOrEmpty()
            )
        )
        mDataList.add(
            LanguageSettingBean(
                1,
                "简体中文",
                "zh",
                languageSetting == "zh"
            )
        )
        mDataList.add(
            LanguageSettingBean(
                2,
                "English(英语)",
                "en",
                languageSetting == "en"
            )
        )
        mAdapter.setNewInstance(mDataList)
    }

    override fun initClick() {


        // Only taps on the switch image change the selection, and the tapped row's position i goes
        // to updateItem.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.img_switch) {
                mAdapter.updateItem(i)
            }
        }

        v.btnSave.setOnClickListener {
            var checkItem: LanguageSettingBean? = null
            // The loop keeps overwriting checkItem, so if several rows are checked the last one
            // wins. If none is checked, saving does nothing.
            for (b in mAdapter.data) {
                if (b.isChecked) {
                    checkItem = b
                }
            }
            checkItem?.id?.let { it ->
                when(it){
                    // Row ids map to locales: id 1 gives Locale("zh", "CN"), id 2 gives
                    // Locale("en", "US"), and id 0 clears the preference.
                    0 -> changeLanguage("", "")
                    1 -> changeLanguage("zh", "CN")
                    2 -> changeLanguage("en", "US")
                }

            }
        }

    }

    private fun changeLanguage(language: String, area: String) {
        // Empty language and area mean follow system. Only the "locale_language" and
        // "locale_country" keys are blanked, and no locale is applied before the restart.
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(area)) {
            LanguageSpUtil.saveString("locale_language", "")
            LanguageSpUtil.saveString("locale_country", "")
        } else {
            val locale = Locale(language, area)
            // The same locale is applied twice, first to the application context and then to this
            // activity.
            MultiLanguageUtil.changeAppLanguage(
                BaseApp.getInstance() as Context,
                locale,
                true
            )
            MultiLanguageUtil.changeAppLanguage(
                this,
                locale,
                true
            )
        }

        val intent = Intent(
            BaseApp.getInstance() as Context,
            MainActivity::class.java
        )
        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so MainActivity starts
        // alone. NEW_TASK is required because the start goes through the application context
        // rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        BaseApp.getInstance().startActivity(intent)
        // The process ends right after the start request, so nothing held in memory by the old
        // process carries over into the relaunched app.
        Process.killProcess(Process.myPid())
    }

    override fun initData() {

    }
}
