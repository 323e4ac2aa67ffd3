/*
 * Callbacks a sign-in screen implements so a presenter can push sign-in info, a sign result
 * (title, message, note), plain messages, errors and a loading state to it.
 */
package brameTra.sign.view;

import brameTra.sign.model.MySignInfo;

public interface MySignInfoView {

    /**
     * 显示签到信息
     */
    public void showMySignInfo(MySignInfo mySignInfo);

    /**
     * 显示签到结果信息
     */
    public void showSignResult(String title,String message,String note);

    /**
     * 显示提示信息
     */
    public void showMessage(String message);

    /**
     * 显示错误信息
     */
    public void showError(String error);

    /**
     * 显示加载状态
     */
    public void showLoading();

}
