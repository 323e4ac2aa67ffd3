/*
 * Single callback that delivers the text entered in an edit dialog.
 */
package brameTra.widget;

public interface ICustomEditDialog {
    void setText(String text);
}
