/*
 * Single-method callback asking the implementer to restart.
 */
package brameTra.main.view;

public interface ISunLoad {
    void restart();
}
