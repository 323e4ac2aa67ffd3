/*
 * The car turn screen's bindings call these on clicks; only the turn row passes data, a possibly
 * null turn log.
 */
package quasara.view.ui.car

import quasara.data.model.Car

/**
 * The clicks of the car turn screen: its two header buttons, the time dialog's buttons and a turn
 * log row.
 */
interface CarTurnDetailPresenter {
    fun onClickFirstButton()
    fun onClickSecondButton()
    fun onCloseClick()
    fun onStartTimeClick()
    fun onEndTimeClick()
    fun onCancelClick()
    fun onConfirmClick()
    fun onTurnClick(turnLog: Car.TurnLog?)
}
