/*
 * Single callback that passes an int shape value to its receiver.
 */
package brameTra.widget;

public interface IShape {
    void setShape(int isShape);
}
