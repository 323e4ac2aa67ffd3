/*
 * Callback delivering a chosen date as separate year, month and day integers.
 */
package brameTra.interfaces;

public interface OnDatePikerListener {
    void onSelect(int year, int month, int day);
}
