package brameTra.fix.model

/**
 * A couplet label type of the ticket print settings; no screen in the build reads its fields yet.
 */
class LinkTagTypeBean
