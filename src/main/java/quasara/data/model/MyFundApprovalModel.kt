/*
 * Holds one fund approval request as immutable values, with its line items in subList, and derives
 * display state from two integer codes: status feeds three mutually exclusive checks, and
 * receiveType becomes a localized label through the given Context.
 */
package quasara.data.model

import android.content.Context
import com.dorrora.scene.R

data class MyFundApprovalModel(
        //申请相关信息
        val id: Int,

        val status : Int,

        val orderNum : String,

        val remark : String,

        val rejectReason : String,

        val requestorName : String,

        val approverName : String,

        val typeParam : String,

        val typeParamStr : String,

        val totalPrice : Int,

        val departTime : String,

        val receiveType : Int,

        val createTime : String,

        val subList : List<FundType>,

        val modifyTime : String,

        val returnTime : String,

        val userKey : String

    ){
        /**
         * 审批状态 0 已提交，1审批通过、2审批驳回
         *
         */
        fun isFinished():Boolean{
            return status == 1
        }

        /**
         * Codes 1 to 5 each pick a string resource (for example, 3 gives text_9_0_0_336); any
         * other code, including 0, returns an empty string instead of throwing.
         */
        fun getReceiveType(context: Context):String{
            return when(receiveType){
                1 -> context.getString(R.string.text_9_0_0_923)
                2 -> context.getString(R.string.text_9_0_0_924)
                3 -> context.getString(R.string.text_9_0_0_336)
                4 -> context.getString(R.string.text_9_0_0_925)
                5 -> context.getString(R.string.text_9_0_0_926)
                else -> ""
            }
        }

        fun isRejected():Boolean{
            return status == 2
        }
        /**
         * A status outside 0 to 2 makes this check, isFinished and isRejected all return false.
         */
        fun isExamining():Boolean{
            return status == 0
        }

        data class FundType(
                val id: Int,
                val typeId: Int,
                val name: String,
                val price: Int
        )

    }
