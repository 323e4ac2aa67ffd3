/*
 * Shows the location-failed prompt as a Tips11DialogFragment on the activity's fragment manager.
 * Its texts go into the argument bundle under the keys tips, rightBtn and leftBtn. The click
 * listener gets this same fragment so that it can dismiss the dialog itself.
 */
package brameTra.fix.ui.activity.scene.ticket.print

import android.os.Bundle
import com.dorrora.common.dialog.Tips11DialogFragment
import com.dorrora.scene.R

/**
 * 定位失败对话框
 */
internal class LocateFailDialogShower(
    private val activity: TicketStockyardPrintActivity
) : Function0<Unit> {
    override fun invoke() {
        val mTips11DialogFragment = Tips11DialogFragment()
        val bundle = Bundle()
        bundle.putString("tips", "定位失败，请重新定位")
        bundle.putString("rightBtn", "定位")
        bundle.putString("leftBtn", activity.getString(R.string.cancel))
        mTips11DialogFragment.arguments = bundle
        mTips11DialogFragment.setOnActionListener(
            LocateFailActionListener(
                activity,
                mTips11DialogFragment
            )
        )
        mTips11DialogFragment.show(activity.supportFragmentManager, "Tips10DialogFragment")
    }
}
