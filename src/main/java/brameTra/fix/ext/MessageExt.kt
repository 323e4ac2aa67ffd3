/*
 * Shows a dropdown popup menu of message actions anchored to a view and routes each tapped row to
 * a single shared ActionListener. Rows are DispatchOperaBean entries whose numeric id decides
 * which listener method runs. The message row and the phone row show their counts through a
 * formatted string. The set row and the delete-all row appear only under certain conditions.
 */
package brameTra.fix.ext

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.scene.model.DispatchOperaBean
import brameTra.fix.adapter.MessageOperaAdapter
import net.peldevia.bsms.R

fun showPopOpera(
    context: Context,
    messageNum: Int,
    phoneNum: Int,
    viewMore: View,
    showSet: Boolean
) {
    val view: View = View.inflate(context, R.layout.view_message_opera, null)
    val window = PopupWindow(view, DpUtil.dp2px(250), ViewGroup.LayoutParams.WRAP_CONTENT, true)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val adapter = MessageOperaAdapter()
    val list = arrayListOf<DispatchOperaBean>()
    // Rows appear in insertion order, so when the set row is present it comes first and shifts the
    // positions of the rows after it.
    if (showSet) {
        list.add(DispatchOperaBean(4, context.getString(com.dorrora.common.R.string.set_up)))
    }
    list.add(
        DispatchOperaBean(
            2,
            String.format(context.getString(com.dorrora.scene.R.string.text_9_0_0_1194), messageNum)
        )
    )
    list.add(
        DispatchOperaBean(
            3,
            String.format(context.getString(com.dorrora.scene.R.string.text_9_0_0_1194), phoneNum)
        )
    )
    val currentUser = BaseUser.currentUser
    // The delete-all row is offered only when the current user's ugid is 2 or 3.
    if (currentUser.ugid == 2 || currentUser.ugid == 3) {
        list.add(
            DispatchOperaBean(1, context.getString(com.dorrora.scene.R.string.delete_all))
        )
    }
    recyclerView.adapter = adapter
    adapter.setNewInstance(list)
    // Clicks are dispatched on the bean's id rather than its position, because positions change
    // with showSet. The window is dismissed after any click.
    adapter.setOnItemClickListener { _, _, position ->
        val bean = adapter.data[position]
        when (bean.id) {
            4 -> mListener?.onSetClick()
            3 -> mListener?.onPhoneClick()
            2 -> mListener?.onMessageClick()
            1 -> mListener?.onDeleteAllClick()
        }
        if (window.isShowing) {
            window.dismiss()
        }
    }
    // A background drawable together with isOutsideTouchable lets a tap outside the popup close
    // it.
    window.setBackgroundDrawable(ColorDrawable())
    window.isOutsideTouchable = true
    window.showAsDropDown(viewMore, -DpUtil.dp2px(100), -DpUtil.dp2px(20), Gravity.START)
}


/**
 * One listener is shared by every popup, and setting a new one replaces the previous one. While it
 * is null, a click only closes the window.
 */
private var mListener: ActionListener? = null

fun setOnActionListener(listener: ActionListener?) {
    mListener = listener
}
