/*
 * Holds one shared integer that picker results are compared against, under each alias the callers
 * use; the class cannot be instantiated.
 */
package brameTra.base;

/**
 * Result codes that pickers pass back through BaseApp.sendEvent. The pickers and the screens that
 * open them name the same result differently (CarSelectActivity sends SELECT_CAR, its callers test
 * CAR_SELECT, SELECT, SELECT_RESULT, CODE_SELECTED, ...), so every name has the one value.
 */
public final class RequestCodes {
    public static final int SELECT_RESULT = 1;
    /**
     * Every alias equals 1, so a receiver cannot tell two pickers' results apart by code alone; it
     * has to rely on which screen or event sent the result.
     */
    public static final int SELECT = SELECT_RESULT, SELECT_ALL = SELECT_RESULT, RESULT_SELECTED = SELECT_RESULT,
            RESULT_SUCCESS = SELECT_RESULT, CODE_SELECTED = SELECT_RESULT,
            SELECT_CAR = SELECT_RESULT, CAR_SELECT = SELECT_RESULT, CAR_SELECTED = SELECT_RESULT, carSelect = SELECT_RESULT,
            SELECT_DRIVER = SELECT_RESULT, DRIVER_SELECT = SELECT_RESULT, DRIVER_SELECTED = SELECT_RESULT, DRIVER_RESULT = SELECT_RESULT,
            SELECT_SENSOR_STATUS = SELECT_RESULT, JOB_SELECT = SELECT_RESULT, REQUEST_JOB_SELECT = SELECT_RESULT,
            JOB_PRICE_SELECT = SELECT_RESULT, SMS_CODE = SELECT_RESULT, EDIT_MOBILE_DONE = SELECT_RESULT;

    private RequestCodes() {
    }
}
