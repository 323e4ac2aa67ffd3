/*
 * Holds a single titleLocked flag.
 */
package brameTra.user.model;

public class UserSelf {
    public int titleLocked;
}
