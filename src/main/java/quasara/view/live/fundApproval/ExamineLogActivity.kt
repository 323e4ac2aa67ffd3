/*
 * Shows one approval's log as a vertical list. The companion's intent carries the approval id.
 * onCreate reads that id back, asks the shared FundApprovalViewModel to load that approval's logs,
 * and renders whatever list the view model exposes. Each entry is a row with a blue dot, the log
 * text and the time.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.core.setContent
import quasara.view.base.ComposeActivity

class ExamineLogActivity : ComposeActivity() {
    companion object {
        /**
         * Stores the id under the key "approvalId", which onCreate reads back with the same
         * literal, so the two keys must stay identical.
         */
        fun getIntent(context: Context, approvalId: Int): Intent {
            val intent = Intent(context, ExamineLogActivity::class.java)
            intent.putExtra("approvalId", approvalId)
            return intent
        }
    }

    private val viewModel by viewModels<FundApprovalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent("审批日志", viewModel) {
            Content()
            // A missing extra yields the default 0, and 0 is treated as "no approval", so no load
            // is requested.
            val approvalId = intent?.getIntExtra("approvalId",0)
            if (approvalId != null && approvalId != 0) {
                viewModel.getExamineLogList(approvalId)
            }
        }
    }

    @Composable
    fun Content() {
        // Reading the collected state here makes Content recompose each time the view model
        // publishes a new list.
        val logList = viewModel.logList.collectAsState().value
        // An empty list, including before the load finishes, renders nothing at all.
        if (logList.isNotEmpty())
            LazyColumn {
                items(logList.size) { index ->
                    LogItem(index, logList.size, logList[index])
                }
                item {  }
            }
    }

    @Composable
    fun LogItem(index: Int, size: Int, item: FundApprovalViewModel.ExamineLog) {
        // The row is at least 60dp tall, and that minimum includes the 16dp top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .background(Color.White)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Canvas(
                modifier = Modifier
                    .size(10.dp)
                    .padding(start = 12.dp, top = 10.dp)
            ) {
                // The radius 7f is in pixels, not dp, so the dot's visible size changes with
                // screen density.
                drawCircle(
                    Color(0xFF3BA5FD),
                    radius = 7f
                )
            }
            Column(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // toString turns a null description into the literal text "null".
                Text(
                    text = item.logDesc.toString(),
                    color = Color(0xFF6F7C86),
                    fontSize = 14.sp
                )
                Text(
                    text = item.modifyTime.toString(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0xFFA9B0B6),
                    fontSize = 12.sp
                )
            }
        }
    }
}
