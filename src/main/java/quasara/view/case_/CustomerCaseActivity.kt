/*
 * Shows a paged list of customer companies under a checkbox and a search field, with a switch on
 * each row. The checkbox and the search text are written straight into state flows on
 * CustomerCaseViewModel. The search action raises refreshState, which List watches to reload the
 * pages and then clear. A row's switch calls viewModel.update and only moves once that flow emits.
 * The top bar's add action opens CompanyActivity.
 */
package quasara.view.case_

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTopBar
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R
import brameTra.user.view.CompanyActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerCaseActivity : ComposeActivity() {

    /**
     * The viewModels() delegate keeps one view model per activity across configuration changes, so
     * the filter values and paged list survive rotation.
     */
    private val viewModel: CustomerCaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent(this, viewModel) {
            // Back closes the screen. Add opens CompanyActivity with a plain startActivity, so
            // nothing on this screen reacts when that activity returns.
            Scaffold(
                topBar = {
                    AppTopBar(title.toString(), onBack = {
                        finish()
                    }, actions = {
                        TextButton(
                            onClick = {
                                startActivity(Intent(this@CustomerCaseActivity, CompanyActivity::class.java))
                            }
                        ) {
                            Text(getString(R.string.add))
                        }
                    })
                }
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Comparing with true means any value other than true shows unchecked.
                        // Ticking the box writes the new value into the flow and does not reload
                        // the list by itself.
                        Checkbox(
                            viewModel.isEnterpriseEdition.collectAsState().value == true,
                            onCheckedChange = { checked ->
                                viewModel.isEnterpriseEdition.update { checked }
                            })
                        Text(getString(R.string.business))
                        // Typing only stores the keyword. The trailing lambda is the search
                        // action, and only that action raises refreshState so List reloads the
                        // pages.
                        Search(
                            viewModel.keyword.collectAsState().value,
                            onValueChange = { keyword ->
                                viewModel.keyword.update { keyword }
                            }) {
                            viewModel.refreshState(true)
                        }
                    }
                    List()
                }
            }
        }
    }

    /**
     * Collects the view model's paged flow and turns a raised refreshState into one
     * pagingData.refresh() during composition.
     */
    @Composable
    fun List() {
        val pagingData = viewModel.list.collectAsLazyPagingItems()
        // A pending refresh request reloads the paged list once and is then cleared
        if (viewModel.refreshState.collectAsState().value == true) {
            pagingData.refresh()
            // Clearing the flag straight after the refresh keeps the next recomposition, which
            // reads the flag again, from reloading the list a second time.
            viewModel.refreshState(false)
        }
        AppLazyPagingColumnWithRefresh(
            items = pagingData,
            verticalArrangement = Arrangement.spacedBy(1.dp),
            layoutItems = {
                items(pagingData.itemCount) { index ->
                    val model = pagingData[index]
                    // Reading pagingData[index] also tells paging which item is in view, so
                    // further pages load as the user scrolls. A slot whose item is still null
                    // emits no row.
                    if (model != null) {
                        // The initial value is read from the model when this item is first composed
                        // or is given a different model. Later changes go through this state rather
                        // than through the model.
                        val state = remember(model) {
                            // Only workTask 1 starts the switch on. For example, 0 or 2 both show
                            // it off.
                            mutableStateOf(model.workTask == 1)
                        }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .background(Color.White)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon comes from another package's R class, not from the
                                // com.dorrora.scene resources used for the strings.
                                Icon(
                                    painterResource(net.peldevia.bsms.R.drawable.customer),
                                    null,
                                    tint = AppColor.Common.theme
                                )
                                Text(text = model.company, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                            }

                            // Toggling does not flip the switch at once. It starts a coroutine in
                            // the activity's lifecycleScope, which is cancelled when the activity
                            // is destroyed.
                            Switch(
                                checked = state.value, onCheckedChange = { checked ->
                                    lifecycleScope.launch {
                                        // The model reaches update with its old workTask. For
                                        // example, turning a row on sends workTask 0, and 1 is
                                        // written only when the flow emits. If the flow completes
                                        // without emitting, the switch stays where it was.
                                        viewModel.update(model).collect {
                                            // The model and the remembered state are both changed.
                                            // The state moves the switch now, and the model gives
                                            // the right value if this row is composed again with
                                            // the same model.
                                            model.workTask = if (checked) 1 else 0
                                            state.value = checked
                                        }
                                    }
                                })

                        }
                    }
                }
            }
        )
    }
}
