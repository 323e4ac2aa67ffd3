/*
 * Single callback reporting a click identified only by an integer type.
 */
package brameTra.main.view;

public interface TouchEventListener{
    void onClick(int type);
}
