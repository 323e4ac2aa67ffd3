/*
 * Dialog callback with seven no-argument hooks, one per dialog event.
 */
package brameTra.interfaces;

public interface DialogCallback {
    void onConfirm();

    void onCancel();

    void onShow();

    void onRetry();

    void onDismiss();

    void onNext();

    void onSkip();
}
