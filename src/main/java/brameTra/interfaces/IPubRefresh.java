/*
 * Single no-argument callback the caller invokes to ask for a refresh.
 */
package brameTra.interfaces;

public interface IPubRefresh {
    void onRefresh();
}
