/*
 * Contract through which a screen shows or hides its loading indicator.
 */
package quasara.framework.app

interface AppViewState {

    /**
     * 一遍加载遮罩
     */
    fun onLoading(isLoading: Boolean)
}
