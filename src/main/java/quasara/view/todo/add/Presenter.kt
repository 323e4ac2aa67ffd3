package quasara.view.todo.add

import quasara.view.todo.remind.TodoRemindPresenter

interface Presenter : TodoRemindPresenter {

    fun onShowRemindDialog()
    /**
     * 选择提醒时间
     */
    fun chooseRemindTime()

    /**
     * 点击选择时间
     */
    fun chooseTime()

    /**
     * 选择参与人
     */
    fun selectParticipant()

    /**
     * 显示优先级选择
     */
    fun onShowPriorityDialog()

    /**
     * 选中优先级
     */
    fun onPriorityDialogOk()

}
