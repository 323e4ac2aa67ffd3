/*
 * Renders a name bean's deviceId as text through a string template.
 */
package brameTra.fix.ui.activity.scene.ticket

import brameTra.fix.model.BluetoothNameBean

internal object DeviceIdLabelMapper : Function1<BluetoothNameBean, CharSequence> {
  override fun invoke(bean: BluetoothNameBean): CharSequence {
    return "${bean.deviceId}"
  }
}
