package brameTra.fix.model

/**
 * A weighing-point group's car detail; no screen in the build reads its fields yet.
 */
class TicketGroupCarDetailBean
