/*
 * Callbacks a popup reports to its host: dismissal, plus one method for each action such as
 * confirm, cancel or share.
 */
package brameTra.interfaces;

public interface ICustomPop {
    void onDismiss();
    void OnLog();

    void onClickConfirm();

    void onClickCancel();

    void onClickAdd();

    void onClickLeave();

    void onBatchEdit();

    void onBatchDelete();

    void onClickTrack();

    void onClickShare();
}
