/*
 * Toggles one person's selection and passes the new state to the view model, together with the
 * classify and person positions.
 */
package quasara.view.settings.sms_alarm

import quasara.data.model.AcceptPeo

/**
 * 单个联系人选择操作类
 */
class SelectPersonAction(
    private val peo: AcceptPeo,
    private val activity: SmsAlarmNotiChoicePeoActivity,
    private val classifyIndex: Int,
    private val index: Int
) {
    
    operator fun invoke() {
        // A selected person (1) becomes 0, and any other value becomes 1.
        val newSelectState = if (peo.isSelect == 1) 0 else 1
        activity.viewModel.selectClassifyPerson(classifyIndex, index, newSelectState)
    }
}
