/*
 * Callback for a popup list: the chosen item's position and text, and the popup's dismissal.
 */
package brameTra.utils;

public interface IListPopupWindow {
	void listItem(int index,String info);
	void onDismiss();
}
