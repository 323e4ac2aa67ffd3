/*
 * Loads one user's profile through ApiService in a coroutine bound to the activity's lifecycle,
 * then fills the bound views once the reply arrives. A non-zero errorCode or any thrown exception
 * ends in a toast, and the views keep what the layout inflated.
 */
package brameTra.user.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import brameTra.fix.api.ApiService
import coil.load
import com.dorrora.common.net.retrofit.RetrofitManager
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityPersonalCenterBinding

/** Another user's card (extra "userKey"): avatar, name, mobile (tap to call) and car. */
class PersonalCenterActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v = ActivityPersonalCenterBinding.inflate(layoutInflater)
        setContentView(v.root)
        // The car-setting entry is always hidden on this screen.
        v.tvCarSetting.visibility = View.GONE
        lifecycleScope.launch {
            try {
                val result = RetrofitManager.create<ApiService>().getUserInfo(intent.getStringExtra("userKey"))
                if (result.errorCode != 0) {
                    Toast.makeText(this@PersonalCenterActivity, result.errorStr, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                val user = result.results
                v.etUserName.text = user.userName
                v.tvMobile.text = user.mobile
                v.tvCarNum.text = user.carNum
                // The car row shows only when a car number is present.
                v.llCarNum.visibility = if (user.carNum.isNullOrEmpty()) View.GONE else View.VISIBLE
                v.ivUserAvatar.load(user.avatarFullImage)
                v.btnCall.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call;
                    // with an empty mobile the button does nothing.
                    if (!user.mobile.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.mobile)))
                }
            } catch (e: Exception) {
                Toast.makeText(this@PersonalCenterActivity, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
