/*
 * Shows a titled row whose layout is inflated into this ConstraintLayout and bound lazily on first
 * use, which happens during construction. The title comes from XML attributes once, both the
 * content area and tvLbs forward taps to the single onClick callback, and assigning text writes
 * the new value into tvHint.
 */
package quasara.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.CarApprovalAddLbsViewBinding

class CarApprovalAddLbsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        CarApprovalAddLbsViewBinding.bind(
            View.inflate(
                context,
                R.layout.car_approval_add_lbs_view, this
            )
        )
    }
    var onClick: (() -> Unit)? = null

    init {
        initAttrs(attrs)
        // Both click targets call the same callback, so a caller sets onClick once; a tap before
        // it is set does nothing.
        viewBinding.rfContent.setOnClickListener {
            onClick?.invoke()
        }
        viewBinding.tvLbs.setOnClickListener {
            onClick?.invoke()
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CarApprovalAddLbsView)
            val title = typeArray.getString(R.styleable.CarApprovalAddLbsView_title)
            viewBinding.tvTitle.text = title
            typeArray.recycle()
        }

    }

    var text: String = ""
        set(value) {
            field = value
            viewBinding.tvHint.setText(text)
        }


}
