/*
 * Static counter that starts at zero and is read through getCount.
 */
package brameTra.base;

public class RequestCounter {
    private static int count = 0;

    public static int getCount() {
        return count;
    }
}
