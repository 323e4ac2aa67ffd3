/*
 * Shows a header with a logo, a description and a count badge, all inflated into this
 * ConstraintLayout and bound lazily. The logo and description come from XML attributes once at
 * construction, while messageCount can be assigned at any time to show or hide the badge.
 */
package quasara.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.MessageTopItemViewBinding

class MessageTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        MessageTopItemViewBinding.bind(
            View.inflate(
                context,
                R.layout.message_top_item_view, this
            )
        )
    }

    init {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MessageTopView)
            // When the top_logo attribute is absent, getResourceId returns the anzhi_assistant
            // drawable instead.
            val resourceId = typeArray.getResourceId(
                R.styleable.MessageTopView_top_logo, R.drawable.anzhi_assistant
            )
            val text = typeArray.getString(R.styleable.MessageTopView_desc)

            viewBinding.ivLogo.setImageResource(resourceId)
            viewBinding.tvDesc.text = text

            typeArray.recycle()
        }

    }

    var messageCount: Int = 0
        set(value) {
            field = value
            // Zero hides the badge entirely; any other value, for example 5, makes it visible with
            // the text "5", and negative numbers are shown as written.
            if (value == 0) viewBinding.ivMessageCount.visibility = View.GONE
            else {
                viewBinding.ivMessageCount.visibility = View.VISIBLE
                viewBinding.ivMessageCount.text = value.toString()
            }
        }


}
