package brameTra.fix.model

/**
 * One row of a printed ticket: type is the row kind (TITLE, TEXT, BITMAP, COUPLET, SIGN, BOTTOM_PHONE
 * in PrintDataExt), content its text, or the QR code content for BITMAP.
 */
data class PrintBean(val type: Int, val content: String)
