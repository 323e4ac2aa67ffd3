/*
 * Callbacks FenceAddPoint calls when its add or delete icon is tapped.
 */
package brameTra.widget;

public interface IFenceAddPoint {
    void setAdd();
    void setDel();
}
