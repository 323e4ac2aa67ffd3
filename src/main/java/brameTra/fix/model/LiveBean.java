/*
 * Declares an empty model class with no fields or methods.
 */
package brameTra.fix.model;

public class LiveBean {
}
