/*
 * Closed set of load outcomes; Success records whether the end was reached.
 */
package com.dorrora.common.paging3

sealed class State {
    class Success(val noMoreData: Boolean): State()
    object Error: State()
    object Loading: State()
}
