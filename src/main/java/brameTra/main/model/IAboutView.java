/*
 * View contract that receives a Company to display.
 */
package brameTra.main.model;

public interface IAboutView {
    void setType(Company company);
}
