/*
 * Declares a loading dialog that adds nothing to the platform Dialog it extends.
 */
package quasara.view.dialog

import android.app.Dialog
import android.content.Context

class LoadingDialog(context: Context) : Dialog(context)
