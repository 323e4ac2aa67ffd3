/*
 * Click callback carrying the clicked view, its list position and an integer type.
 */
package brameTra.main.view;

import android.view.View;

public interface LiveOnItemClickListener {
    void onClick(View view,int position, int type);
}
