/*
 * Declares click callbacks for a car screen: a status dialog that passes its toggle group on OK
 * and reset, a time dialog with from and to time views, and taps on turn-log items.
 */
package quasara.view.ui.car

import quasara.data.model.Car
import com.google.android.material.button.MaterialButtonToggleGroup

interface Presenter {
    fun onStatusDialogOkButtonClick(select:MaterialButtonToggleGroup)
    fun onStatusDialogResetButtonClick(select:MaterialButtonToggleGroup)
    fun onStatusDialogCloseButtonClick()

    fun onDateTimeButtonClick()
    fun onTimeDialogOkButtonClick()
    fun onTimeDialogResetButtonClick()
    fun onTimeDialogFromTimeViewClick()
    fun onTimeDialogToTimeViewClick()
    fun onTimeDialogCloseButtonClick()
    fun onStatusButtonClick()
    fun onItemClick(trunLog: Car.TurnLog)
}
