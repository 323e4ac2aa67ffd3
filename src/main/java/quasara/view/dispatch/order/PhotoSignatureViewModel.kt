/*
 * Keeps the picked photos and drawn signature for one order, uploads each one as soon as it is
 * added, and submits the uploaded names together. Local state changes first so the UI shows the
 * item at once, then the upload callback either records the returned file name or rolls the local
 * change back. save sends only the names recorded by the time it runs.
 */
package quasara.view.dispatch.order

import android.graphics.Bitmap
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import com.dorrora.common.upload.IQiNiuListener
import com.qiniu.QiNiuManager
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PhotoSignatureViewModel(private val orderId:String) : ComposeViewModel() {
   /**
    * Local image paths for the UI; each change publishes a new list so collectors see an update.
    */
   val images  = MutableStateFlow<List<String>>(arrayListOf())
   /**
    * Uploaded file names in callback order; save joins them with commas.
    */
   val netImages: MutableList<String> = arrayListOf()
   val signature = MutableStateFlow<Bitmap?>(null)
   /**
    * Uploaded signature name; it stays empty until an upload succeeds and is reset on failure.
    */
   var netSignature = ""
   val success = MutableStateFlow(false)

    fun addImages(image:String){
        images.update { images ->
            arrayListOf<String>().also { list ->
                list.addAll(images)
                list.add(image)
            }
        }
        updateLoading(true)
        QiNiuManager.updateImage(image,object :IQiNiuListener{
            override fun onSuccess(results: String?, fileName: String?, domain: String?) {
                // A success with no file name keeps the image on screen but adds nothing, so that
                // image is not submitted.
                if(!fileName.isNullOrEmpty()){
                    netImages.add(fileName)
                }
                updateLoading(false)
            }

            override fun onFail(results: String?) {
                images.update {
                    // Undoes the earlier append by removing the last entry, for example [a, b]
                    // becomes [a].
                    it.dropLast(1).toMutableList()
                }
                updateLoading(false)
                updateMessage(results)
            }
        })
    }

    fun signature(signatureBitmap: Bitmap?){
        // A null bitmap is ignored and any earlier signature is kept.
        if(signatureBitmap!=null){
            signature.update {
                signatureBitmap
            }
            updateLoading(true)
            val stream = ByteArrayOutputStream()
            // The bitmap is encoded as JPEG at quality 100 before upload.
            signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            QiNiuManager.updateImage(stream.toByteArray(), object :IQiNiuListener{
                override fun onSuccess(results: String?, fileName: String?, domain: String?) {
                    if(!fileName.isNullOrEmpty()){
                        netSignature = fileName
                    }
                    updateLoading(false)
                }

                override fun onFail(results: String?) {
                    netSignature = ""
                    signature.update {
                        null
                    }
                    updateLoading(false)
                    updateMessage(results)
                }
            })
        }
    }

    fun save(){
        // Every value collected from the request sets success to true, and nothing here sets it
        // back to false.
        launch {
            AssistantRepository.getInstance().subDispatchOrderSignature(
                orderId,netImages.joinToString(","),netSignature
            ).commonHandle().collect {
                success.update { true }
            }
        }
    }

}
