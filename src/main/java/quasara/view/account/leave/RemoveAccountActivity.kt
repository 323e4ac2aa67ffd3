/*
 * Shows a confirmation screen for removing the account identified by the launching intent's
 * "userKey" extra, and closes it once deletion succeeds. The factory passes that key into
 * RemoveAccountViewModel, which the layout reads for its middle text and calls when the button is
 * pressed. The button only starts the deletion. Closing happens separately in onCreate, which
 * watches deleteSuccess and finishes the activity with RESULT_OK when it emits true, so the caller
 * can tell a completed removal from a back press.
 */
package quasara.view.account.leave

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import quasara.ui.components.AppIcon
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import kotlinx.coroutines.launch
import com.dorrora.scene.R as SceneR
import net.peldevia.bsms.R

class RemoveAccountActivity: ComposeActivity() {

    companion object {
        /**
         * The extra name "userKey" must match the one read in the factory below, otherwise the
         * view model receives an empty key.
         */
        fun getIntent(context: Context, userKey: String): Intent {
            val intent = Intent(context, RemoveAccountActivity::class.java)
            intent.putExtra("userKey", userKey)
            return intent
        }
    }

    // The view model is built with the user key passed in the launching intent.
    private val viewModel: RemoveAccountViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing intent or extra falls back to an empty string rather than failing.
                // Because modelClass is ignored, this factory returns a RemoveAccountViewModel for
                // any requested class.
                val userKey = intent?.getStringExtra("userKey") ?: ""
                return RemoveAccountViewModel(userKey) as T
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity, a string resource and the view model to the project's setContent
        // helper, with Content as the screen body.
        setContent(this, getString(SceneR.string.text_9_0_0_1206), viewModel) {
            Content()
        }

        // The collector runs in lifecycleScope, so it stops when the activity is destroyed. False
        // emissions are ignored, and only a true value sets the result and finishes.
        lifecycleScope.launch {
            viewModel.deleteSuccess.collect{
                if (it) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    @Composable
    private fun Content() {
        // The Column and Button share this Box. The button is pinned to the bottom and drawn after
        // the column, so it sits on top if the texts grow tall.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp),
            contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp, top = 24.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppIcon(painter = painterResource(R.drawable.ic_remove_account_warning),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(40.dp))

                Text(text = getString(SceneR.string.text_9_0_0_1203),
                    color = AppColor.Text.ff43494e,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(14.dp))

                // collectAsState without an initial value reads the current StateFlow value, and
                // this Text recomposes on each new emission.
                val value by viewModel.data.collectAsState()
                Text(
                    text = value,
                    color = AppColor.Text.ff43494e,
                    fontSize = 16.sp)
                Spacer(Modifier.height(14.dp))

                Text(text = getString(SceneR.string.text_9_0_0_1204),
                    color = AppColor.Text.ff43494e,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold)
            }

            Button(modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(8.dp), onClick = {
                viewModel.delete()
            }) {
                Text(text = getString(SceneR.string.text_9_0_0_1205), color = Color.White, fontSize = 18.sp)
            }

        }
    }
}
