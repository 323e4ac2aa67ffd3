/*
 * Callback that calls onDismiss first, then runs the callback stored at index.
 */
package quasara.view.live.fundApproval

/**
 * @Description 关闭弹窗并执行对应下标的点击回调
 */
class StatusPopItemClick(
    private val onDismiss: () -> Unit,
    private val onClickCallbacks: List<() -> Unit>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onDismiss()
        // An index outside onClickCallbacks throws IndexOutOfBoundsException after the dismissal
        // has already happened.
        onClickCallbacks[index]()
    }
}
