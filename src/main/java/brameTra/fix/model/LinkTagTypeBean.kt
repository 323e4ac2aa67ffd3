package brameTra.fix.model

/** A ticket type the label settings offer (Link/linkTagTypeList): type is its code, title is shown. */
data class LinkTagTypeBean(val type: Int, val title: String)
