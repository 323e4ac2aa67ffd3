/*
 * Static Android helpers: a price-field filter that trims typed text to a number with at most nine
 * integer digits and two decimals and writes its value into a route price bean, a reflective
 * Bluetooth unpair call, and a check of whether the current hour is daytime. The helpers share no
 * state except the DecimalFormat used to test parsing.
 */
package brameTra.fix.ext;

import android.bluetooth.BluetoothDevice;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Calendar;

import brameTra.base.BaseApp;
import brameTra.fix.model.RoutePriceEditBean;
import brameTra.fix.widget.MyEditTextView;

public class MoneyEditUtils {

    /**
     * Shared by all watchers; only its parse check matters, and the formatted string is discarded.
     */
    private static final DecimalFormat df = new DecimalFormat("#0.00");

    /*设置文本框小数点后最多输入两位*/
    public static void afterDotTwo(MyEditTextView editText, RoutePriceEditBean.SubInfos bean) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**限制数据格式，只能为数字，最多两位小数，整数部分最多9位，自动剔除非法文字字符*/
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText below re-enters this method with the new text, while this call goes
                // on checking its local s.
                String str = s.toString();
                try {
                    // Text such as "1a" throws NumberFormatException, and the catch drops the last
                    // character.
                    if (!TextUtils.isEmpty(str)) df.format(Double.valueOf(str));
                } catch (NumberFormatException e) {
                    // 无法解析为数字时，去掉最后输入的字符
                    editText.setText(str.substring(0, str.length() - 1));
                    editText.setSelection(editText.length());
                }

                //判断小数点前数字位数超出限制位数（限制位数为9）
                if (s.toString().contains(".")) {
                    // Only the integer part is cut: "1234567890.5" has its dot at index 10 and
                    // becomes "123456789.5".
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                } else {
                    if (s.toString().length() > 9) {
                        s = s.toString().subSequence(0, 9);
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                }

                // 判断小数点后小数位数，不可输入超过两位（限制位数为2）
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // "12.345" has its dot at 2, so subSequence(0, 5) keeps "12.34".
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
                //如果首字符为"0"，且第二个字符不为"."，则只保留"0"，防止出现0001的情况
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" collapses to "0", while "0.5" is left alone because its second
                    // character is the dot.
                    if (s.toString().charAt(1) != '.') {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
                //如果首字符为"."，则首字符之前添加"0"
                if (s.toString().startsWith(".")) {
                    editText.setText("0.");
                    editText.setSelection(2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String current = editText.getText().toString();
                if (!TextUtils.isEmpty(current.trim())) {
                    // A leading dot gets a zero prepended and the price is 0.0 for this pass;
                    // blank text also gives 0.0, and other text is parsed as is, so "12.3" stores
                    // 12.3.
                    if (current.trim().charAt(0) == '.') {
                        editText.setText(String.format("0%s", current.trim()));
                        editText.setSelection(2);
                        bean.setPrice(0.0);
                    } else bean.setPrice(Double.parseDouble(current));
                } else bean.setPrice(0.0);
            }
        };

        // The watcher is added on each focus gain, and the field's clearTextChangedListeners is
        // called on focus loss; before the first focus gain nothing reaches the bean.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) editText.addTextChangedListener(textWatcher);
            else editText.clearTextChangedListeners();
        });
    }

    /**
     * 取消配对
     */
    public static void unpairDevice(BluetoothDevice device) {
        // removeBond is not public BluetoothDevice API, so it is looked up by name; every
        // exception is swallowed and the caller gets no result.
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * True from 06:00 to 17:59 in both branches, since Calendar reads the clock, not the display
     * setting: at 14:30 HOUR_OF_DAY is 14, and HOUR is 2 with AM_PM 1, so each returns true.
     */
    public static boolean isDayOrNight() {
        boolean is24F = get24HourMode();
        if (is24F) {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            return hour >= 6 && hour < 18;
        } else {
            Calendar calendar = Calendar.getInstance();
            int hour12 = calendar.get(Calendar.HOUR);
            int result = calendar.get(Calendar.AM_PM);
            if (result == 0) return hour12 >= 6;//0-11小时制AM上午
            else return hour12 < 6;//0-11小时制PM下午
        }
    }

    /**
     * 获取当前系统时间设置
     *
     * @return true：24小时制，false:12小时制
     */
    public static boolean get24HourMode() {
        return DateFormat.is24HourFormat(BaseApp.getInstance());
    }

}
