/*
 * Shows one line of text for whichever car, selected user or user record was assigned last, with a
 * placeholder taken from the layout. Each of the three properties stores its object and then
 * passes a display string to the private text setter. That setter shows the placeholder in gray
 * when the string is empty, and the string itself in blue otherwise. The read-only key and time
 * properties read from the stored objects and return an empty string when the object is null.
 */
package brameTra.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrora.common.model.Car
import com.dorrora.common.model.SelectUser
import com.dorrora.common.model.User
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.SelectDownTextBinding

/**
 * 用户 车辆选择
 */
class SelectDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating and binding wait until first access: in init when attrs is non-null, otherwise on
     * the first text assignment.
     */
    private val viewBinding: SelectDownTextBinding by lazy {
        SelectDownTextBinding.bind(inflate(context, R.layout.select_down_text, this))
    }
    /**
     * Read from the text attribute; stays empty when the view is built without attrs.
     */
    private var defaultText: String = ""
    private var text: String = ""
        private set(value) {
            field = value
            viewBinding.tvText.text = if (value.isEmpty()) defaultText else value
            if (value.isEmpty())viewBinding.tvText.setTextColor(Color.parseColor("#43494E")) else viewBinding.tvText.setTextColor(Color.parseColor("#3794FF"))
        }

    var car: Car? = null
        set(value) {
            field = value
            // Assigning null resets the display to the placeholder.
            text = value?.run {  carNum  } ?: ""
        }
    val vKey: String
        get() = car?.run {
            this.vkey
        }?:""

    var selectUser: SelectUser? = null
        set(value) {
            field = value
            text = value?.run { this.userName }?:""
        }
    val requestUserKey: String
    get() = selectUser?.run {
        this.userKey
    }?:""

    var user: User? = null
        set(value) {
            field = value
            // Never empty, even for null: a null user gives "\n", so the placeholder is not shown
            // and the color is blue.
            text = "${value?.run { this.createTime } ?: ""}\n${value?.run { this.endTime } ?: ""}"
        }

    val createTime :String
        get() = user?.run {
            this.createTime
        }?:""
    val endTime :String
        get() = user?.run {
            this.endTime
        }?:""
    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectDownView)
            defaultText = typedArray.getString(R.styleable.SelectDownView_text) ?: ""
            typedArray.recycle()
            // Set directly rather than through the text setter, so tvText keeps its layout color
            // until a value is assigned.
            viewBinding.tvText.text = defaultText
        }
    }
}
