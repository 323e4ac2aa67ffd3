package brameTra.fix.model

/**
 * A material-yard ticket's detail (Link/materialYardVotesDetail); no screen in the build reads its fields yet.
 */
class TicketRecordDetailStockyardBean
