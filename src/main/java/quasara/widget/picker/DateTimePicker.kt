/*
 * Extends the library's date-time wheel picker so its body is a DatimeWheelLayout with Chinese
 * unit labels, grey unselected text, larger theme-coloured selected text and a light indicator.
 */
package quasara.widget.picker

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import quasara.utils.dip
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import net.peldevia.bsms.R

class DateTimePicker : DatimePicker {
    constructor(activity: Activity) : super(activity)
    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId)

    override fun createBodyView(): View {
        // The new layout is stored in wheelLayout before styling, so the base picker works with
        // the same instance that is styled here.
        return DatimeWheelLayout(activity).also { wheelLayout = it }.apply {
            setDateLabel("年", "月", "日")
            setTimeLabel("时", "分", "秒")
            setTextSize(16.dip(resources))
            setTextColor(Color.parseColor("#A9B0B6"))
            setSelectedTextColor(ContextCompat.getColor(context, R.color.theme_color))
            setSelectedTextSize(20.dip(resources))
            setIndicatorColor(Color.parseColor("#E6F2FF"))
        }
    }

}
