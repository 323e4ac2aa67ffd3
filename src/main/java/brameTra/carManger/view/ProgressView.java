/*
 * Single-callback contract for switching a progress indicator on or off.
 */
package brameTra.carManger.view;

public interface ProgressView {
    /**
     * 显示进度条
     */
    void showProgress(boolean show);
}
