/*
 * Carries no data, so receivers can tell it apart only by its type.
 */
package brameTra.main.model;

public class ChangeCompanyEvent {
}
