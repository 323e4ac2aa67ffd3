package brameTra.fix.model

/**
 * A weighing-point group of the group management list; no screen in the build reads its fields yet.
 */
class TicketGroupManagementBean
