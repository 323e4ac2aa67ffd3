/*
 * Callback that receives the address text from reverse geocoding a map point.
 */
package brameTra.fix.ext

interface GoogleSearchAddressListener {
    fun onSearchAddressResult(address: String)
}
