/*
 * Adds insertion to BaseVp2Adapter. addItem puts a titled entry with a new MyRvItemTouchFragment
 * into the list at the position, then reports the insertion.
 */
package brameTra.fix.ui.activity.vp2

import androidx.fragment.app.FragmentActivity

import com.dorrora.common.base.BaseVp2Adapter
import com.dorrora.common.model.CommonVp2Bean

import java.util.ArrayList

class MyVp2Adapter(
    fragmentActivity: FragmentActivity,
    list:ArrayList<CommonVp2Bean>):
    BaseVp2Adapter(fragmentActivity, list) {


    fun addItem(position: Int, title: String){
        list.add(position,CommonVp2Bean(title, MyRvItemTouchFragment()))
        notifyItemInserted(position)
    }



}
