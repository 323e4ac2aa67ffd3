/*
 * Shows one dialog over an otherwise empty activity, and every path ends in finish(). OK posts the
 * pass code from the intent and closes once the server answers. Cancel, back or a tap outside
 * close the activity at once.
 */
package brameTra.user.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

/**
 * Asks the user to confirm a login on another device (push message with extras "hxpasscode" and
 * "loginMsg"). Confirming posts User/loginAppConfirm; cancelling just closes.
 */
public class LoginConfirmActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the dialog so the OK lambda can capture it; a missing extra gives null.
        final String passCode = getIntent().getStringExtra("hxpasscode");
        // Back or an outside tap cancels the dialog, and the cancel listener then finishes, so the
        // empty activity never stays open on its own.
        new AlertDialog.Builder(this)
                .setMessage(getIntent().getStringExtra("loginMsg"))
                .setPositiveButton(android.R.string.ok, (d, w) -> new BaseDataLoader<>().requestObjectAsync(
                        RequestFactory.confirmAppLogin(passCode), new DataCallback() {
                            // Error and success end the same way: the server's text, if there is
                            // any, is toasted, then the activity closes.
                            @Override
                            public void onError(int code, String msg) {
                                toastAndFinish(msg);
                            }

                            @Override
                            public void onData(String msg, Object data) {
                                toastAndFinish(msg);
                            }
                        }))
                .setNegativeButton(android.R.string.cancel, (d, w) -> finish())
                .setOnCancelListener(d -> finish())
                .show();
    }

    private void toastAndFinish(String msg) {
        if (msg != null) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }
}
