/*
 * Receives taps and long presses on a grid item, together with the item's data and its position.
 */
package brameTra.calendar.common;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
	void onItemClick(ViewGroup parent, View view, T t, int position);
	boolean onItemLongClick(ViewGroup parent, View view, T t, int position); 
}
