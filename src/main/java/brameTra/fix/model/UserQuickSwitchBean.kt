/*
 * Holds one non-null integer giving the quick-switch enabled state.
 */
package brameTra.fix.model

data class UserQuickSwitchBean(
		/**
		 *开启状态
		 */
		val quickSwitch: Int
)
