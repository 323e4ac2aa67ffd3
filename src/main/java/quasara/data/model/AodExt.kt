package quasara.data.model

/** One extra (key, value) that opening a function puts on its intent. */
data class AodExt(val key: String?, val value: String?)
