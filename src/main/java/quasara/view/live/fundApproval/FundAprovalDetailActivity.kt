/*
 * Shows the details of one fund approval on a Compose screen. A caller builds the launch intent
 * with the approval id, and onCreate installs the content before asking the view model to load
 * that record. Content observes the view model's fundApprovalDetail state and redraws whenever it
 * changes. It lays the record out as label and value rows through CommonItem, adding some rows
 * only for finished or rejected approvals.
 */
package quasara.view.live.fundApproval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.MyFundApprovalModel
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R

//资金审批详情
class FundAprovalDetailActivity : ComposeActivity() {
    companion object {
        /**
         * The id is stored under the same "approvalId" key that onCreate reads back.
         */
        fun getIntent(context: Context, approvalId: Int): Intent {
            val intent = Intent(context, FundAprovalDetailActivity::class.java).apply {
                putExtra("approvalId", approvalId)
            }
            return intent
        }
    }

    /**
     * The view model is obtained through viewModels(), and it provides both the detail loading and
     * the observed state.
     */
    private val viewModel: FundApprovalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(this,getString(com.dorrora.common.R.string.details), viewModel = viewModel) {
            Content()
        }
        // getIntExtra returns 0 when the key is missing, so a missing id and an id of 0 look the
        // same here.
        val approvalId = intent?.getIntExtra("approvalId", 0)
        // A load is requested only for a non-zero id; otherwise the state is never asked to
        // change.
        approvalId?.takeIf { it != 0 }?.let { viewModel.getFundApprovalDetail(it)}
    }

    @Composable
    fun Content(){
        // collectAsState makes this composable recompose each time fundApprovalDetail emits a new
        // model.
        val approvalModel: MyFundApprovalModel? = viewModel.fundApprovalDetail.collectAsState().value

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 10.dp, end = 12.dp),
            contentAlignment = Alignment.TopStart)
        {
            Column(Modifier
                .background(Color.White, RoundedCornerShape(10.dp))
                .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                // While the model is null, the white card is drawn with no rows inside it.
                approvalModel?.let {
                    // The top padding on the first row and the bottom padding on the last row give
                    // the card its inner spacing.
                    CommonItem(getString(R.string.applicant),it.requestorName, modifier = Modifier.padding(top = 16.dp))
                    CommonItem(getString(R.string.approved_by),it.approverName)

                    CommonItem(getString(R.string.text_9_0_0_917),it.typeParam)
                    // The receive-type row appears only for finished approvals.
                    if (it.isFinished()){
                        CommonItem(getString(R.string.text_9_0_0_915),it.getReceiveType(this@FundAprovalDetailActivity))
                    }
                    CommonItem(getString(R.string.text_9_0_0_916),it.departTime)
                    CommonItem(getString(R.string.text_9_0_0_920),it.requestorName)
                    CommonItem(getString(R.string.text_8_7_16),it.orderNum)

                    if (it.isRejected()){
                        CommonItem(getString(R.string.remarks),it.remark)
                        CommonItem(getString(R.string.reasons_for_refusal),it.rejectReason, modifier = Modifier.padding(bottom = 18.dp))
                    } else {
                        // Without a rejection reason, the remarks row is last, so it takes the
                        // bottom padding instead.
                        CommonItem(getString(R.string.remarks),it.remark, modifier = Modifier.padding(bottom = 18.dp))
                    }

                }
            }
        }
    }

    @Composable
    fun CommonItem(leftText: String,rightText: String, modifier : Modifier = Modifier){
        Row(modifier = modifier
            .height(42.dp)
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,)
        {
            Text(text = "$leftText:", color = AppColor.Text.ff333333, fontSize = 16.sp)
            // The weighted spacer takes up the free width and pushes the value toward the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Text(text = rightText.toString(), modifier = Modifier.padding(horizontal = 16.dp), color = AppColor.Text.ff6f7c86, fontSize = 16.sp, textAlign = TextAlign.End,)
        }
    }

}
