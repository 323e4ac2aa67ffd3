/*
 * Colors the label part of colon-separated text dark gray each time the view draws. onDraw acts
 * only when the current text contains a colon and is not, by reference, the value it last styled.
 * It then passes the part before the first colon to highlights as a quoted pattern and sets the
 * resulting spannable as the text. highlightedText holds that assigned value for the next draw's
 * comparison.
 */
package brameTra.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

class EmphasizeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Last text this view assigned after styling; onDraw compares it by reference, not by content.
     */
    private var highlightedText: CharSequence? = null

    override fun onDraw(canvas: Canvas) {
        if (text !== highlightedText && text.contains(":")) {
            val splits = text.split(":")
            if (splits.isNotEmpty()) {
                // Text before the first colon is quoted before compiling, so it is matched
                // literally. split always returns at
                // least one element, so splits[0] exists whenever the colon check passes.
                text = text.highlights(Color.parseColor("#333333"), Pattern.quote(splits[0]))
                highlightedText = text
            }
        }
        super.onDraw(canvas)
    }


    /**
     * 正则匹配字符串（可匹配多个）
     *
     * @param color      需要高亮的颜色
     * @param patternStr 需要高亮的字符串（正则表达式）
     * @return SpannableString
     */
    private fun CharSequence.highlights(
        color: Int,
        vararg patternStr: String
    ): SpannableString {
        val spannableString = SpannableString(this)
        for (str in patternStr) {
            val p: Pattern = Pattern.compile(str)
            val m: Matcher = p.matcher(this)
            // Every match gets its own span, so for "ab: ab" with pattern "ab" both 0..2 and 4..6
            // are colored.
            while (m.find()) {
                val start: Int = m.start()
                val end: Int = m.end()
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
