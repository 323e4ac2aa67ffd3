/*
 * Asks the server whether a newer app version exists and reacts to the answer. An available update
 * is passed to IMineView.setNewApp, while a no-update result can show a toast. Request errors are
 * ignored.
 */
package brameTra.main.biz;

import android.content.Context;
import android.widget.Toast;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.main.model.Version;
import brameTra.main.view.IMineView;

public class VersionBiz extends BaseBiz<Version> {
    private final IMineView iMineView;
    private Context context;

    public VersionBiz(IMineView iMineView, Context context) {
        this.context = context;
        this.iMineView = iMineView;
    }

    public void checkVersion(boolean isCheck, int versionCode, int versionType, boolean isCheckBox) {
        this.RequestDetail(ApiParams.getCheckVerion(versionCode, versionType), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object res) {
                // A null result counts as no update; the toast appears only when isCheckBox is
                // true.
                if (res == null) {
                    if (isCheckBox) {
                        Toast.makeText(context, context.getString(R.string.text_9_0_0_1181), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // The cast relies on RequestDetail delivering a parsed Version.
                    Version version = (Version) res;
                    // With isCheck and isUpdate 0, a toast shows only when isCheckBox is set. Any
                    // isUpdate above 0 reaches setNewApp whatever isCheck is, e.g. isCheck false
                    // with isUpdate 2. isCheck false with isUpdate 0, or a negative isUpdate, does
                    // nothing.
                    if (isCheck && version.isUpdate == 0) {
                        if (isCheckBox) {
                            Toast.makeText(context, context.getString(R.string.text_9_0_0_1181), Toast.LENGTH_SHORT).show();
                        }

                    } else if (version.isUpdate > 0) {
                        iMineView.setNewApp(version);

                    }
                }

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
