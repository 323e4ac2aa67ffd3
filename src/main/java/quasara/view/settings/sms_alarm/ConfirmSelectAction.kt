/*
 * Returns the chosen people to the caller by putting the list into an Intent under "selectPeople",
 * setting RESULT_OK and closing the activity.
 */
package quasara.view.settings.sms_alarm

import android.app.Activity
import android.content.Intent

import quasara.data.model.AcceptPeo

/**
 * 确认选择操作类
 */
class ConfirmSelectAction(
    private val selectPeople: ArrayList<AcceptPeo>,
    private val activity: SmsAlarmNotiChoicePeoActivity
) {
    
    operator fun invoke() {
        val data = Intent()
        data.putExtra("selectPeople", selectPeople)
        // The result has to be set before finish, because it is handed back when the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
