/*
 * Four click callbacks, each taking no arguments and returning nothing.
 */
package brameTra.fix.ext

interface ActionListener {
    fun onSetClick()

    fun onDeleteAllClick()

    fun onPhoneClick()

    fun onMessageClick()

}
