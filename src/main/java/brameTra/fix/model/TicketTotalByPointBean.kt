/*
 * Holds one row of ticket totals pairing a bs point with an unload point, plus counts and prices.
 */
package brameTra.fix.model

/**
 * All ten fields are nullable with no defaults, so each construction must pass every value.
 */
data class TicketTotalByPointBean (
        var bsId : Int?,
        var bsName : String?,
        var unloadId : Int?,
        var unloadName : String?,
        var carCount : Int?,
        var voteCount : Int?,
        var price : Double?,
        var bsCount : Int?,
        var bsPrice : Double?,
        var unloadPrice : Double?
)
