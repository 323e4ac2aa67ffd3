package brameTra.fix.model

/**
 * A weighing-point group with its project (ticket car groups); no screen in the build reads its fields yet.
 */
class TicketCarGroupProjectBean
