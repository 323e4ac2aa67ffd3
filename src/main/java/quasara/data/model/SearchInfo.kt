/*
 * Pairs a search key with an observable, replaceable AcceptPeo list.
 */
package quasara.data.model

import kotlinx.coroutines.flow.MutableStateFlow

data class SearchInfo(
    val searchKey: String,
    val list: MutableStateFlow<List<AcceptPeo>>
)
