/*
 * Binds each message-type model into an RTextView cell, showing its name and switching the text
 * colour and border colour together by the model's select flag.
 */
package brameTra.message

import android.content.Context
import android.graphics.Color

import quasara.view.live.message.BSMessageListTopModel

import com.ruffian.library.widget.RTextView

import brameTra.calendar.common.CommonAdapter
import brameTra.calendar.common.ViewHolder

import net.peldevia.bsms.R

class AssistantTypeAdapter(context: Context) : CommonAdapter<BSMessageListTopModel>(
    context,
    R.layout.assistant_type_item_layout, ArrayList()
) {

    override fun convert(holder: ViewHolder?, t: BSMessageListTopModel?) {
        val rtView: RTextView? = holder?.getView(R.id.rt_value)
        rtView?.text = t?.name
        // Only an explicit true counts as selected, so a null model or a false flag gets the
        // unselected colours; both branches set both colours, so a reused view does not keep the
        // previous item's style.
        if (t?.select == true) {
            rtView?.setTextColor(Color.parseColor("#3794FF"))
            rtView?.helper?.setBorderColorNormal(Color.parseColor("#3794FF"))
        } else {
            rtView?.setTextColor(Color.parseColor("#6F7C86"))
            rtView?.helper?.setBorderColorNormal(Color.parseColor("#6F7C86"))
        }
    }
}
