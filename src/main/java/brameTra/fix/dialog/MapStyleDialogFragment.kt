/*
 * Shows a full-height side panel where the user picks a map type, a map style, an overseas map
 * source and a track line width. Each section is prefilled from SharePreferenceUtil keys or
 * BaseUser flags, and the style and overseas sections are hidden when their BaseUser flag is 0.
 * Taps only change the adapters' selection through updateItem; nothing is stored until the confirm
 * button is pressed. Confirm writes each selected item's id back to preferences, saves the line
 * width, reports it to the ActionListener and dismisses the dialog.
 */
package brameTra.fix.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import brameTra.fix.adapter.MapSelectAdapter
import brameTra.fix.adapter.MapStyleAdapter
import brameTra.fix.adapter.MapTypeAdapter
import brameTra.fix.model.MapSelectBean
import brameTra.fix.model.MapStyleBean

/**
 * 地图类型
 */
class MapStyleDialogFragment: BaseDialogFragment() {

    /**
     * Assigned in onActivityCreated before the confirm button gets its listener, so the confirm
     * handler always finds it initialised.
     */
    private lateinit var mTypeAdapter: MapTypeAdapter
    /**
     * Stays null when the style section is hidden, and confirm then writes nothing to "map_style".
     */
    private var mStyleAdapter: MapStyleAdapter? = null
    private var mListener: ActionListener? = null
    /**
     * Holds the current choice, 2 or 3, which is set by the radio group and by the stored value,
     * and saved on confirm.
     */
    private var mLineWith = 2


    /**
     * The panel is 278 dp wide, fills the screen height and sits at the end edge, with a
     * translucent status bar.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.leftToRightAnim)
        val lp = window?.attributes
        lp?.width = DpUtil.dp2px(278)
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.END
        QMUIStatusBarHelper.translucent(window)
        window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the method returns here, so no list is filled and no button is wired.
        val arguments = arguments ?: return
        // 线宽
        val llWidth = findViewById<LinearLayoutCompat>(net.peldevia.bsms.R.id.ll_line_width)
        // Hiding the row does not stop confirm from saving mLineWith, which still holds the stored
        // or default width.
        if (arguments.getBoolean("showLineWidth", false)) {
            llWidth.visibility = View.VISIBLE
        } else {
            llWidth.visibility = View.GONE
        }

        // 地图类型
        var mapType = SharePreferenceUtil.getInstance().getValue("map_type", 0)
        val typeList = arrayListOf<MapStyleBean>()
        typeList.add(MapStyleBean(1, net.peldevia.bsms.R.drawable.icon_map_normal, getString(R.string.text_9_0_0_527), mapType == 0 || mapType == 1))
        typeList.add(MapStyleBean(2, net.peldevia.bsms.R.drawable.icon_map_star, getString(R.string.text_9_0_0_528), mapType == 2))

        val rvType = findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_type)
        // Each section shows its entries in a two-column grid.
        rvType.layoutManager = GridLayoutManager(mContext, 2)
        mTypeAdapter = MapTypeAdapter()
        rvType.adapter = mTypeAdapter
        mTypeAdapter.setNewInstance(typeList)

        // 地图样式
        val rvStyle: RecyclerView = findViewById(net.peldevia.bsms.R.id.rv_style)
        val tvTitle = findViewById<TextView>(net.peldevia.bsms.R.id.tv_style)
        // Called before the isMultiStyle, mapStyleKey and interMap flags are read below.
        BaseUser.getUserInfos()
        if (BaseUser.isMultiStyle == 0) {
            rvStyle.visibility = View.GONE
            tvTitle.visibility = View.GONE
        } else {
            rvStyle.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            val list = arrayListOf<MapStyleBean>()
            // The preselected style follows whether mapStyleKey is empty (id 3) or set (id 4), not
            // the stored "map_style" value.
            if (BaseUser.mapStyleKey.isNullOrEmpty()) {
                list.add(MapStyleBean(3, net.peldevia.bsms.R.drawable.icon_map_normal, getString(R.string.text_9_0_0_529), true))
                list.add(MapStyleBean(4, net.peldevia.bsms.R.drawable.icon_map_black, getString(R.string.text_9_0_0_530), false))
            } else {
                list.add(MapStyleBean(3, net.peldevia.bsms.R.drawable.icon_map_normal, getString(R.string.text_9_0_0_529), false))
                list.add(MapStyleBean(4, net.peldevia.bsms.R.drawable.icon_map_black, getString(R.string.text_9_0_0_530), true))
            }
            rvStyle.layoutManager = GridLayoutManager(mContext, 2)
            mStyleAdapter = MapStyleAdapter()
            rvStyle.adapter = mStyleAdapter
            mStyleAdapter?.setNewInstance(list)
            mStyleAdapter?.run {
                // Passes the tapped position to the adapter, and the adapter's updateItem decides
                // how the selection changes.
                setOnItemClickListener { adapter, view, position ->
                    mStyleAdapter?.updateItem(position)
                }
            }
        }
        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mTypeAdapter.updateItem(position)
        }

        // 海外地图选择
        val rvMap =  findViewById<RecyclerView>(net.peldevia.bsms.R.id.rv_map_select)
        val tvSelect = findViewById<TextView>(net.peldevia.bsms.R.id.tv_map_select)
        // Created even when the section is hidden; in that case it is given no list here, so
        // confirm has no selection of its own to save for "map_select".
        val selectAdapter = MapSelectAdapter()
        if (BaseUser.interMap == 0) {
            rvMap.visibility = View.GONE
            tvSelect.visibility = View.GONE
        } else {
            rvMap.visibility = View.VISIBLE
            tvSelect.visibility = View.VISIBLE
            rvMap.layoutManager = GridLayoutManager(mContext, 2)
            rvMap.adapter = selectAdapter
            selectAdapter.setOnItemClickListener { adapter, view, position ->
                selectAdapter.updateItem(position)
            }
            val selectList = arrayListOf<MapSelectBean>()
            // Reads "map_select", where the choice is saved; any stored value other
            // than 1 or 2 preselects the third entry.
            when (SharePreferenceUtil.getInstance().getValue("map_select", 1)) {
                // Entry ids 1, 2 and 3 are the values saved on confirm, so a choice made here
                // round-trips: picking the third saves 3, and on the next opening the else branch
                // preselects it again.
                1 -> {
                    selectList.add(MapSelectBean(1, net.peldevia.bsms.R.drawable.icon_map_baidu, getString(R.string.text_9_0_0_531), true))
                    selectList.add(MapSelectBean(2, net.peldevia.bsms.R.drawable.icon_map_here, getString(R.string.text_9_0_0_532), false))
                    selectList.add(MapSelectBean(3, net.peldevia.bsms.R.drawable.icon_map_google, getString(R.string.text_9_0_0_533), false))
                }
                2 -> {
                    selectList.add(MapSelectBean(1, net.peldevia.bsms.R.drawable.icon_map_baidu, getString(R.string.text_9_0_0_531), false))
                    selectList.add(MapSelectBean(2, net.peldevia.bsms.R.drawable.icon_map_here, getString(R.string.text_9_0_0_532), true))
                    selectList.add(MapSelectBean(3, net.peldevia.bsms.R.drawable.icon_map_google, getString(R.string.text_9_0_0_533), false))
                }
                else -> {
                    selectList.add(MapSelectBean(1, net.peldevia.bsms.R.drawable.icon_map_baidu, getString(R.string.text_9_0_0_531), false))
                    selectList.add(MapSelectBean(2, net.peldevia.bsms.R.drawable.icon_map_here, getString(R.string.text_9_0_0_532), false))
                    selectList.add(MapSelectBean(3, net.peldevia.bsms.R.drawable.icon_map_google, getString(R.string.text_9_0_0_533), true))
                }
            }
            selectAdapter.setNewInstance(selectList)
        }

        // 按钮
        findViewById<TextView>(net.peldevia.bsms.R.id.btn_sure).setOnClickListener {
            // 保存选中的地图类型
            mTypeAdapter.data.forEach {
                if (it.isSelect) {
                    SharePreferenceUtil.getInstance().setValue("map_type", it.id)
                }
            }
            // 保存选中的地图风格
            mStyleAdapter?.run {
                this.data.forEach {
                    if (it.isSelect) {
                        SharePreferenceUtil.getInstance().setValue("map_style", it.id)
                    }
                }
            }
            // 海外地图
            selectAdapter.data.forEach {
                if (it.isSelect) {
                    SharePreferenceUtil.getInstance().setValue("map_select", it.id)
                }
            }
            // 轨迹线宽
            SharePreferenceUtil.getInstance().setValue("lineWidth", mLineWith)
            // Nothing is reported when no listener has been set through setOnActionListener.
            mListener?.onMapStyleSelect(mLineWith)
            dismiss()
        }
        // 轨迹线宽
        val rgLine = findViewById<RadioGroup>(net.peldevia.bsms.R.id.rg)
        // Registered before the check calls below, so those programmatic checks also run this
        // listener.
        rgLine.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                com.dorrora.carapply.R.id.rb_1 -> mLineWith = 2
                com.dorrora.carapply.R.id.rb_2 -> mLineWith = 3
            }
        }
        // Any stored value other than 2 selects width 3; for example, a stored 5 checks rb_2 and
        // sets mLineWith to 3.
        if (SharePreferenceUtil.getInstance().getValue("lineWidth", 2) == 2) {
            mLineWith = 2
            rgLine.check(com.dorrora.carapply.R.id.rb_1)
        } else {
            mLineWith = 3
            rgLine.check(com.dorrora.carapply.R.id.rb_2)
        }
    }

    /**
     * Must be called before the user confirms, or the chosen width is saved but not reported.
     */
    fun setOnActionListener(mListener: ActionListener) {
        this.mListener = mListener
    }

    override fun getLayoutId() = net.peldevia.bsms.R.layout.dialog_map_style

    override fun canCancel() = true

    override fun getDialogStyle() = R.style.DialogFragmentStyle

    /**
     * Receives only the chosen line width; the map selections are passed on through preferences,
     * not through this call.
     */
    interface ActionListener {
        fun onMapStyleSelect(lineWidth: Int)
    }
}
