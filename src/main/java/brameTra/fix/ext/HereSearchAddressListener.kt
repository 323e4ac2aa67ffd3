/*
 * Callback through which getAddressForCoordinates returns one found address text.
 */
package brameTra.fix.ext

interface HereSearchAddressListener {
    fun onSearchAddressResult(address:String)
}
