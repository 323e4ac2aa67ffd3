/*
 * Returns a lambda that reads the activity's default view model factory only when it is invoked.
 */
package quasara.view.oil.consumption.sensor

fun OilConsumptionSensorActivity.defaultFactoryProvider() = { defaultViewModelProviderFactory }
