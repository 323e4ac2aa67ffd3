/*
 * Click and picker callbacks for the dispatch-add screen's controls.
 */
package quasara.view.dispatch.add

interface Presenter {
    fun onSelectCustomerButtonClick()
    fun onOriginLocationButtonClick()
    fun onDestinationLocationButtonClick()
    fun onSelectCar()
    fun appointmentTime()
    fun finishTime()
    fun onOk()
}
