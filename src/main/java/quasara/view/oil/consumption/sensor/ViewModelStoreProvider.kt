/*
 * Returns a lambda that reads the activity's view model store only when it is invoked.
 */
package quasara.view.oil.consumption.sensor

fun OilConsumptionSensorActivity.viewModelStoreProvider() = { viewModelStore }
