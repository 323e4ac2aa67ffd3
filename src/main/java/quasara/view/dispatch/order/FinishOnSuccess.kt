/*
 * Finishes the activity when given true, and leaves the screen open on false.
 */
package quasara.view.dispatch.order

internal class FinishOnSuccess(private val activity: PhotoSignatureActivity):suspend (Boolean)->Unit{
    override suspend fun invoke(success: Boolean) {
        if(success){
            activity.finish()
        }
    }
}
