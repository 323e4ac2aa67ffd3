package brameTra.fix.model

/**
 * A ticket's editable detail (Link/votesUpdateDetail); no screen in the build reads its fields yet.
 */
class TicketEditDetailBean
