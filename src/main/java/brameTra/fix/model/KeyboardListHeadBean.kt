/*
 * Holds a single integer quickSwitch value as an immutable data holder.
 */
package brameTra.fix.model

data class KeyboardListHeadBean(val quickSwitch:Int)
