/*
 * An error handler that drops any Throwable it gets, with no logging.
 */
package brameTra.fix.ui.activity.here.activity

internal val getAreaErrorHandler: (Throwable) -> Unit = { }
