/*
 * Click handler that starts PhotoSignatureActivity for one dispatch item, passing item.id under
 * the "id" extra; requireContext throws if the fragment is detached.
 */
package quasara.view.dispatch.order

import android.content.Intent

import quasara.data.model.DispatchManageModel

class PagerDoneItemPhotoSignatureAction(
    private val fragment: DispatchOrderFragment,
    private val item: DispatchManageModel.Item,
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().startActivity(Intent(fragment.requireContext(), PhotoSignatureActivity::class.java).apply {
            putExtra("id", item.id)
        })
    }
}
