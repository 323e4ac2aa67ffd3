/*
 * Shows a titled selection row inflated into this LinearLayout, where tvHint displays either the
 * chosen text or, when none is chosen, a placeholder hint. Title and hint are read from XML
 * attributes at construction, taps on rfContent go to onClick, and setTitle can replace the title
 * later.
 */
package quasara.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.CarApprovalAddSelectViewBinding

class CarApprovalAddSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        CarApprovalAddSelectViewBinding.bind(
            View.inflate(
                context,
                R.layout.car_approval_add_select_view, this
            )
        )
    }
    var onClick: (() -> Unit)? = null

    /**
     * Declared before init so its empty initializer runs first and initAttrs can then overwrite
     * it; changing hint alone does not refresh tvHint until text is next assigned.
     */
    var hint: String = ""
    var text = ""
        set(value) {
            field = value
            // An empty text falls back to the hint
            viewBinding.tvHint.text = if (text.isEmpty()) hint else text
        }

    init {
        initAttrs(attrs)
        viewBinding.rfContent.setOnClickListener {
            onClick?.invoke()
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(attrs, R.styleable.CarApprovalAddSelectView)
            val title = typeArray.getString(R.styleable.CarApprovalAddSelectView_title)
            val hint = typeArray.getString(R.styleable.CarApprovalAddSelectView_hint)
            // A missing hint attribute becomes an empty string, so the fallback never shows null.
            this.hint = hint ?: ""
            viewBinding.tvTitle.text = title
            viewBinding.tvHint.text = this.hint

            typeArray.recycle()
        }

    }

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }


}
