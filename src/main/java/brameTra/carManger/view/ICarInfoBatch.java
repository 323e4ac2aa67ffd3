/*
 * Callbacks a screen exposes for closing itself, showing or hiding a loading message and showing a
 * typed message.
 */
package brameTra.carManger.view;

public interface ICarInfoBatch {

    void close();

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int type, String msg);

}
