package quasara.view.dispatch.add.car

import androidx.compose.material.ModalBottomSheetValue

import kotlinx.coroutines.flow.update

class SheetStateChangeHandler(private val fragment: SelectCarFragment): (ModalBottomSheetValue) -> Boolean {


    /**
     * Only Hidden clears the flag; returning true never vetoes a state change.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        if (it == ModalBottomSheetValue.Hidden) {
            fragment.viewModel.modalBottomSheetState.update { false }
        }
        return true
    }
}
