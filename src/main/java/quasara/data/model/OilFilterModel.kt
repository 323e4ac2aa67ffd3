package quasara.data.model

import java.io.Serializable

/** The oil sensor log's filter: its date range (yyyy-MM-dd) and the state the filter screen starts in. */
data class OilFilterModel(val dateFrom: String?, val dateTo: String?, val startState: Int) : Serializable
