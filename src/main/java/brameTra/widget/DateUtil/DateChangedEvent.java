/*
 * Empty marker event posted after each day tap so the picker refreshes itself.
 */
package brameTra.widget.DateUtil;

public class DateChangedEvent {
}
