/*
 * onCreate starts the splash request and, depending on UserSession.firstLaunch, either schedules
 * route after 1.5 seconds or waits for the agreement dialog to do so. The presenter answers
 * through showSplash, which loads the picture into the full-screen ImageView if a URL came back.
 * route picks the next screen once and finishes this one, so back never returns here.
 */
package brameTra.main

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import brameTra.base.BaseActivity
import brameTra.base.BaseApp
import brameTra.base.UserSession
import brameTra.interfaces.ICAlterListener
import brameTra.main.biz.SplashPresenter
import brameTra.main.model.Splash
import brameTra.main.view.SplashView
import brameTra.tv.view.QRKeyActivity
import brameTra.user.view.LoginInternationalActivity
import brameTra.utils.PrefsHelper
import brameTra.widget.wheel.UserAgreementDialog
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.ConfigSpKey

/**
 * Launcher screen: shows the server's splash picture (System/splashScreenGetBgImage) for a moment,
 * then opens QR pairing on a TV, the main screen when someone is logged in, otherwise login. On a launch before the terms
 * were accepted it first shows the user agreement: agreeing keeps that (isFirst) and goes on, declining closes the app.
 */
class SplashActivity : BaseActivity(), SplashView {
    private lateinit var image: ImageView

    // Same test as the request headers: a phone has telephony, a non-TV UI and is not isTv.
    private val tv get() = !(BaseApp.IsPhone && !BaseApp.isTv)

    override fun isSlidingEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        image = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        setContentView(image)
        // The presenter gets 1 on a TV and 0 otherwise.
        SplashPresenter(this).loadSplash(if (tv) 1 else 0)
        UserSession.getInstance()
        // With firstLaunch true, no dialog is shown and routing is only delayed.
        if (UserSession.firstLaunch) image.postDelayed({ route() }, 1500)
        else UserAgreementDialog(this).showAlterDialog(object : ICAlterListener {
            override fun onClickLeft() = finish()

            override fun onClickRight() {
                // Only agreeing saves IS_FIRST and schedules route; declining finishes without
                // routing.
                PrefsHelper.getInstance().putBoolean(ConfigSpKey.IS_FIRST, true)
                BaseUser.getUserInfos()
                image.postDelayed({ route() }, 1500)
            }
        })
    }

    private fun route() {
        // The activity may be closing when the delayed call runs, for example after back is
        // pressed during the wait; starting the next screen is then skipped.
        if (isFinishing) return
        val next = when {
            tv -> QRKeyActivity::class.java
            UserSession.getInstance().loggedIn -> MainActivity::class.java
            else -> LoginInternationalActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }

    override fun showSplash(s: Splash?) {
        val url = s?.bpUrl
        // A null Splash or an empty URL leaves the view blank; Coil loads straight into it.
        if (!url.isNullOrEmpty()) Coil.imageLoader(this).enqueue(ImageRequest.Builder(this).data(url).target(image).build())
    }

    override fun hideAd() = image.setImageDrawable(null)

    /**
     * The remaining SplashView callbacks have nothing to show on this screen.
     */
    override fun notifyChanged() {}

    override fun showLoading(msg: String?) {}

    override fun hideLoading() {}

    override fun showMsg(msg: String?) {}

    override fun showError(errorMsg: String?) {}
}
