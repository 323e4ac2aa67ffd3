/*
 * Item click callback that carries the clicked view, an int type and the position.
 */
package brameTra.main.view;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int type, int pos);
}
