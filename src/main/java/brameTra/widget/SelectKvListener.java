/*
 * Callback for picking a SelectKv item and for finishing.
 */
package brameTra.widget;

import brameTra.model.SelectKv;

public interface SelectKvListener {
    void onSelect(SelectKv kv);
    void onComplete();
}
