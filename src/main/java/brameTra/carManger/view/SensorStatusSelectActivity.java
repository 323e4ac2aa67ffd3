/*
 * Bottom-sheet picker for a sensor status that sends the choice as a SELECT_SENSOR_STATUS event
 * and then closes. Four buttons map to status ids 3 to 6 and send the button's own label as the
 * name. The close link sends id 0 with an empty name. onCreate binds the close view before
 * initData wires up the listeners.
 */
package brameTra.carManger.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carManger.model.SelectSensorStatus;

import net.peldevia.bsms.R;

public class SensorStatusSelectActivity extends BaseBottomActivity {
    private TextView closeText;

    /**
     * Tapping close still sends an event, with id 0 and an empty name, rather than ending
     * silently.
     */
    private void selectNone(View v) {
        SelectSensorStatus selectSensorStatus = new SelectSensorStatus();
        selectSensorStatus.id = 0;
        selectSensorStatus.name = "";
        sendEvent(RequestCodes.SELECT_SENSOR_STATUS, selectSensorStatus);
        finish();
    }

    /**
     * The name comes from the tapped view's text, so the view must be a TextView or the cast
     * throws; the same holds for statuses 4 to 6.
     */
    private void selectStatus3(View v) {
        SelectSensorStatus selectSensorStatus = new SelectSensorStatus();
        selectSensorStatus.id = 3;
        selectSensorStatus.name = ((TextView) v).getText().toString();
        sendEvent(RequestCodes.SELECT_SENSOR_STATUS, selectSensorStatus);
        finish();
    }

    private void selectStatus4(View v) {
        SelectSensorStatus selectSensorStatus = new SelectSensorStatus();
        selectSensorStatus.id = 4;
        selectSensorStatus.name = ((TextView) v).getText().toString();
        sendEvent(RequestCodes.SELECT_SENSOR_STATUS, selectSensorStatus);
        finish();
    }

    private void selectStatus5(View v) {
        SelectSensorStatus selectSensorStatus = new SelectSensorStatus();
        selectSensorStatus.id = 5;
        selectSensorStatus.name = ((TextView) v).getText().toString();
        sendEvent(RequestCodes.SELECT_SENSOR_STATUS, selectSensorStatus);
        finish();
    }

    private void selectStatus6(View v) {
        SelectSensorStatus selectSensorStatus = new SelectSensorStatus();
        selectSensorStatus.id = 6;
        selectSensorStatus.name = ((TextView) v).getText().toString();
        sendEvent(RequestCodes.SELECT_SENSOR_STATUS, selectSensorStatus);
        finish();
    }

    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // The buttons are looked up here rather than kept in fields; each lambda passes the tapped
        // view on to its handler.
        closeText.setOnClickListener((v) -> selectNone(v));
        findViewById(R.id.btn_status3).setOnClickListener((v) -> selectStatus3(v));
        findViewById(R.id.btn_status4).setOnClickListener((v) -> selectStatus4(v));
        findViewById(R.id.btn_status5).setOnClickListener((v) -> selectStatus5(v));
        findViewById(R.id.btn_status6).setOnClickListener((v) -> selectStatus6(v));
    }

    protected void bindViews() {
        closeText = (TextView) findViewById(R.id.tv_close);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor_status_select_activity);
        // Width fills the screen and height wraps the buttons.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // bindViews must come first, because initData sets a listener on closeText.
        bindViews();
        initData();
    }
}
