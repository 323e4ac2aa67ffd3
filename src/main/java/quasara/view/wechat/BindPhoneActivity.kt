/*
 * Links a WeChat sign-in to a phone number: the user types an 11-character number, requests an SMS
 * code, enters the 6-character code, ticks the consent box and submits, and the view model makes
 * the network calls. The launching intent, built by getIntent, carries unionId, openId,
 * accessToken and isChecked, and goNext and jump read them back. The view model's refresh,
 * userInfo, bindData, errorCode and errorMessage flows carry the reply back to Content, which
 * branches on the error code. Code 0 saves the login data, posts a sticky WechatMessage and
 * closes; 1300 opens RegisterSubmitActivity; any other code shows a toast. Both registration paths
 * return mobile and password to the caller with result code 2001.
 */
package quasara.view.wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import quasara.ui.components.CustomCheckBox
import quasara.ui.core.setContent
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeActivity

import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.model.ExtraInfo
import com.dorrora.common.model.Results
import com.dorrora.common.model.User
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.SpUtil
import com.dorrora.scene.R.string.text_8_14_0_54
import com.dorrora.scene.R.string.text_9_8_0_32

import brameTra.base.BaseApp
import brameTra.http.L
import brameTra.user.view.RegisterSubmitActivity
import brameTra.view.WebviewActivity

import net.peldevia.bsms.R

import org.greenrobot.eventbus.EventBus

/**
 * Hosts the bind form as Compose UI. Requests go out through the view model, and the reply comes
 * back through flows that Content collects.
 */
class BindPhoneActivity : ComposeActivity(){

    /**
     * Created lazily by viewModels() on first access and kept across configuration changes. Every
     * request and every reply flow used on this screen goes through this instance.
     */
    private val viewModel: BindPhoneViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is passed along with the composable tree, and Content reads its flows
        // while composing.
        setContent(this, viewModel) {
            AppTheme {
                Content()
            }
        }
    }


    /**
     * Builds the form and reacts to the bind reply. Field, checkbox and enable states live in
     * remember, so they survive recomposition but not activity recreation. isChecked starts from
     * the intent's isChecked extra and defaults to false when the extra is absent.
     */
    @Composable
    fun Content(){

        val phoneNum = remember { mutableStateOf(TextFieldValue("")) }
        val verifyCode = remember { mutableStateOf(TextFieldValue("")) }
        val canSubmit = remember { mutableStateOf(false) }
        val isChecked =
            remember { mutableStateOf(intent.getBooleanExtra("isChecked", false)) }
        val focusManager = LocalFocusManager.current

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(20.dp))

            Image(
                painter = painterResource(R.drawable.logo_login),
                contentDescription = "",
                modifier = Modifier
                    .size(54.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The trailing code button receives the current field value on each recomposition, so
            // its 11-character rule is checked again as the user types. ImeAction.Next moves focus
            // down to the code field.
            OutlinedTextField(
                value = phoneNum.value,
                onValueChange = {
                    phoneNum.value = it
                },
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .border(
                        0.5.dp, color = Color(0xFFD6DBE0),
                        shape = RectangleShape
                    ),
                placeholder = {
                    Text(
                        text = getString(com.dorrora.scene.R.string.please_input_phone_code_hint),
                        color = colorResource(id = R.color.txt_99_color)
                    )
                },
                trailingIcon = {
                    VerifyCodeButton(phoneNum.value)
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF6F7C86),
                    disabledTextColor = Color.Transparent,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            Spacer(modifier = Modifier.height(18.dp))

            // No length limit is set on this field. Any length other than exactly 6 simply keeps
            // the submit button disabled.
            OutlinedTextField(
                value = verifyCode.value,
                onValueChange = {
                    verifyCode.value = it
                },
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .border(
                        0.5.dp, color = Color(0xFFD6DBE0),
                        shape = RectangleShape
                    ),
                placeholder = {
                    Text(
                        text = getString(com.dorrora.scene.R.string.enter_verification_code_hint),
                        color = colorResource(id = R.color.txt_99_color)
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color(0xFF6F7C86),
                    disabledTextColor = Color.Transparent,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.padding(start = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Toggling the box writes straight into isChecked. That state gates the submit
                // button and is also forwarded to the registration screen on both paths.
                CustomCheckBox(
                    isChecked.value,
                    { b -> isChecked.value = b },
                    R.drawable.check_box_select_bg,
                    R.drawable.check_box_gray,
                    14.dp
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The consent text with its two tappable links sits beside the checkbox.
                Protocol()
            }

            Spacer(modifier = Modifier.height(20.dp))


            // This is recomputed on every recomposition rather than stored. Only lengths are
            // checked, not digits. An 11-character phone, a 6-character code and a ticked box
            // enable the button, while a 5-character code keeps it off. The phone text is not
            // trimmed here, unlike in VerifyCodeButton.
            canSubmit.value = phoneNum.value.text.length == 11 &&
                    verifyCode.value.text.length == 6 &&
                    isChecked.value

            // Clicking passes the raw texts to goNext, which sends a request only when all three
            // WeChat extras are present.
            Button(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    goNext(phoneNum.value.text, verifyCode.value.text)
                },
                enabled = canSubmit.value
            ) {
                Text(
                    text = getString(com.dorrora.scene.R.string.next_step),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The alternative registration path and its note are composed only when SpUtil's
            // domain_service value reads false.
            if (!SpUtil.getInstance().getBooleanValueTrue("domain_service")){
                Spacer(modifier = Modifier.height(20.dp))

                // This button goes to registration through jump. It carries only the checkbox
                // state and unionId, not the typed phone or code.
                Button(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = {
                        jump(isChecked.value)
                    },
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                        hoveredElevation = 0.dp,
                        focusedElevation = 0.dp
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFE6F2FF)
                    )
                ) {
                    Text(
                        text = getString(text_8_14_0_54),
                        color = Color(0xFF3794FF),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = getString(text_9_8_0_32),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp),
                    color = Color(0xFF6F7C86),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }

        // Nothing below runs until the view model sets refresh to true. While refresh is false,
        // the reply flows are not collected at all.
        val refresh = viewModel.refresh.collectAsState()
        // The result branch below runs in an effect keyed on the response, so it acts once per
        // response rather than on every recomposition while refresh stays true.
        if (refresh.value) {
            // All four reply values are collected and used as effect keys, so a change in any one
            // of them restarts the effect with the latest set.
            val users: Results? = viewModel.userInfo.collectAsState().value
            val info: ExtraInfo? = viewModel.bindData.collectAsState().value
            val errorCode = viewModel.errorCode.collectAsState().value
            val errorMessage = viewModel.errorMessage.collectAsState().value
            LaunchedEffect(users, info, errorCode, errorMessage) {
            // The branch depends only on errorCode. users and info may still be null in any
            // branch.
            when (errorCode) {
                0 -> {
                    // Both reply objects are turned into JSON strings, and the same strings are
                    // both stored and sent in the event.
                    val userJson = JsonUtil.toJson(users)
                    val infos = JsonUtil.toJson(info)
                    BaseUser.getUserInfos().saveLoginInfo(userJson, infos)
                    // The event is posted sticky, so a subscriber that registers after this screen
                    // closes still receives it.
                    EventBus.getDefault().postSticky(WechatMessage(11, userJson, infos))
                    // No setResult comes before this finish, so a caller waiting for a result gets
                    // the default cancelled result rather than 2001.
                    finish()
                }
                // Code 1300 continues in the registration screen
                1300 -> {
                    // The typed phone and code are forwarded along with the profile fields from
                    // userInfo. If users is null, unionId, userName and avatar are put as null.
                    val bundle = Bundle()
                    bundle.putString("mobile", phoneNum.value.text)
                    bundle.putString("code", verifyCode.value.text)
                    bundle.putString("unionId", users?.unionId)
                    bundle.putString("userName", users?.userName)
                    bundle.putString("avatar", users?.avatar)
                    bundle.putBoolean("wechat", true)
                    bundle.putBoolean("isChecked", isChecked.value)
                    // BaseApp.activity, not this screen, is passed as the launching activity. The
                    // callback receives the returned object as its second argument.
                    BaseApp.startActForResult(RegisterSubmitActivity::class.java,
                        BaseApp.activity,
                        bundle) { _, beanObject: Any? ->
                        if (beanObject != null) {
                            // This cast assumes registration hands back a User. Any other non-null
                            // type throws ClassCastException.
                            val user: User = beanObject as User
                            val mobile = user.mobile
                            val pwd = user.password
                            val intent = Intent()
                            intent.putExtra("mobile", mobile)
                            intent.putExtra("password", pwd)
                            // Result code 2001 is what the caller must check for to pick up mobile
                            // and password from the intent.
                            setResult(2001, intent)
                            finish()
                        } else {
                            // Only a log line is written. This screen stays open and no result is
                            // set.
                            L.e("object为空")
                        }
                    }
                    // This screen stays open until registration returns, so the callback's
                    // setResult and finish reach the caller.
                }
                else -> {
                    // Errors with a null or empty message show nothing, because TextUtils.isEmpty
                    // treats null as empty.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.showText(this@BindPhoneActivity, errorMessage, 2)
                    }
                }
            }
            }
        }
    }

    /**
     * Only forwards the already trimmed number. The countdown is started by the caller and does
     * not wait for this request to succeed.
     */
    private fun sendSMS(phoneNum: String) {
        viewModel.getVerifyCode(phoneNum)
    }

    /**
     * Reads the WeChat identifiers from the launching intent. If any of them is missing, it logs
     * the three values and sends no request, so the tap has no visible effect.
     */
    private fun goNext(phone: String, code: String) {
        val unionId = intent.getStringExtra("unionId")
        val openId = intent.getStringExtra("openId")
        val token = intent.getStringExtra("accessToken")
        if (unionId != null && openId != null && token != null) {
            // The CID is read at submit time and sent with the bind request.
            val cid = BaseUser.CID
            viewModel.weChatLoginBindMobile(phone, code, unionId, openId, token, cid)
        } else {
            L.e("unionId=$unionId openId=$openId accessToken=$token")
        }
    }

    /**
     * Opens registration with blank mobile, code, userName and avatar and with needMobile set, so
     * the phone is entered there. unionId is null when the extra is missing.
     */
    private fun jump(isChecked: Boolean) {
        val unionId = intent.getStringExtra("unionId")
        val bundle = Bundle()
        bundle.putString("mobile", "")
        bundle.putString("code", "")
        bundle.putString("unionId", unionId)
        bundle.putString("userName", "")
        bundle.putString("avatar", "")
        bundle.putBoolean("wechat", true)
        bundle.putBoolean("isChecked", isChecked)
        bundle.putBoolean("needMobile", true)
        BaseApp.startActForResult(RegisterSubmitActivity::class.java,
            BaseApp.activity,
            bundle) { _, beanObject: Any? ->
            if (beanObject != null) {
                // The same User cast and the same 2001 result as the 1300 branch in Content apply
                // here.
                val user: User = beanObject as User
                val mobile = user.mobile
                val pwd = user.password
                val intent = Intent()
                intent.putExtra("mobile", mobile)
                intent.putExtra("password", pwd)
                setResult(2001, intent)
                finish()
            } else {
                L.e("object为空")
            }
        }
        // As in Content, this screen stays open until registration returns its result.
    }


    /**
     * Renders the consent line with two tappable links. Each link is a fixed 6em by 1.5em inline
     * placeholder filled with a Box, so it can carry its own clickable modifier. Text longer than
     * the placeholder is not given more room.
     */
    @Composable
    fun Protocol(){
        // Keys here must match the ids passed to appendInlineContent below. The protocol id opens
        // protocolClick1 and the policy id opens protocolClick, so the on-screen order follows the
        // builder, not this map.
        val inlineContent = mapOf(
            "policy" to InlineTextContent(
                Placeholder(6.em, 1.5.em, PlaceholderVerticalAlign.Center)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { protocolClick(this@BindPhoneActivity) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "《用户隐私》",
                        style = TextStyle(color = Color(0xFF3AA7FF))
                    )
                }
            },
            "protocol" to InlineTextContent(
                Placeholder(6.em, 1.5.em, PlaceholderVerticalAlign.Center)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { protocolClick1(this@BindPhoneActivity) },
                    contentAlignment = Alignment.Center

                ) {
                    Text(
                        text = "《隐私协议》",
                        style = TextStyle(color = Color(0xFF3AA7FF))
                    )
                }
            }
        )


        // The second argument of appendInlineContent is alternate text for accessibility. What is
        // drawn is the Text inside the matching placeholder.
        val privateText: AnnotatedString = buildAnnotatedString {
            append("我已阅读并同意")
            appendInlineContent("protocol", "《用户隐私》")
            append("和")
            appendInlineContent("policy", "《隐私协议》")
        }
        Text(text = privateText, color = Color(0xFFA9B0B6), fontSize = 14.sp, inlineContent = inlineContent)

    }

    /**
     * The intent is built with the application context but launched from this activity, so no
     * new-task flag is needed. isHide is set to true for every page opened here.
     */
    fun  startWeb(title:String,url:String) {
        val intent = Intent(getContext(), WebviewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("isHide", true)
        startActivity(intent)
    }

    /** Opens the privacy policy, the page the login screen shows. */
    private fun protocolClick(context: Context) =
        startWeb(context.getString(com.dorrora.scene.R.string.privacy), "https://docs.example/showContent?id=7vYLFdjINP0=")

    /** Opens the user agreement, the page the login screen shows. */
    private fun protocolClick1(context: Context) =
        startWeb(context.getString(com.dorrora.scene.R.string.user_agreement), "https://docs.example/showContent?id=DMU7GGNXhPI=")


    /**
     * Shows either the request label or a seconds countdown. enable, isCounting and text are
     * remembered across recompositions, and enable is recomputed each time from the trimmed number
     * and the counting flag.
     */
    @Composable
    fun VerifyCodeButton(phoneNum: TextFieldValue) {

        val enable = remember {
            mutableStateOf(false)
        }

        val isCounting = remember {
            mutableStateOf(false)
        }

        val text = remember{
            mutableStateOf(getString(com.dorrora.scene.R.string.get_verification_code))
        }

        // For example, " 12345678901 " trims to 11 characters and enables the link. While
        // counting, the link stays disabled whatever the input.
        enable.value = phoneNum.text.trim().length == 11 && !isCounting.value

        // 60 second countdown before another code can be requested
        val timer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                isCounting.value = true
                // Integer division drops the fraction, so 59400 ms remaining shows as 59s.
                text.value = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                isCounting.value = false
                // The label is read through getContext, because this callback runs from the timer
                // rather than from composition.
                text.value = getContext().getString(com.dorrora.scene.R.string.get_verification_code)
            }
        }

        Text(
            text = text.value,
            color = Color(if(enable.value) 0xFF42AAFF else 0xFF6F7C86),
            fontSize = 16.sp,
            modifier = Modifier
                .clickable(
                    enabled = enable.value
                ) {
                    // The request and the countdown start together, so the countdown runs even if
                    // the request later fails.
                    sendSMS(phoneNum.text.trim())
                    timer.start()
                }
                .padding(end = 16.dp)
        )
    }
    /**
     * Holds the intent factory and the application-context accessor used outside composition.
     */
    companion object{

        /**
         * The extra keys written here are the ones goNext, jump and Content read back. All three
         * identifiers are non-null at this point, which is what lets goNext pass its null check.
         */
        fun getIntent(
            context: Context,
            unionId: String,
            openId: String,
            accessToken: String,
            isChecked: Boolean): Intent {

            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("unionId", unionId)
            intent.putExtra("openId", openId)
            intent.putExtra("accessToken", accessToken)
            intent.putExtra("isChecked", isChecked)

            return intent
        }

        /**
         * Returns the application instance as a Context, which outlives this activity. The timer
         * callback and startWeb use it.
         */
        fun getContext(): Context {
            return  BaseApp.getInstance() as Context
        }
    }
}
