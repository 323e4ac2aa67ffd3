/*
 * Maintenance edit screen that supplies its form data and id, shows a record, resets the form, and
 * reacts to a successful submit and to finishing.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarMaint;
import brameTra.view.BaseView;

public interface CarMaintEditView extends BaseView {
    void onSubmitSuccess();
    void onFinish();
    void close();
    CarMaint getData();
    int getId();
    void showMaint(CarMaint data);
    void resetForm();
}
