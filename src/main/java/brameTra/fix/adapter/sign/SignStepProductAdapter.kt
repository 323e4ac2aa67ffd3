/*
 * Shows one card per car with a nested list of its jobs. convert sets the car number, then fills
 * the rv_list RecyclerView with a SignStepProductChildAdapter built from item.jobList.
 */
package brameTra.fix.adapter.sign

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.scene.model.SignStepProductBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class SignStepProductAdapter :
    BaseQuickAdapter<SignStepProductBean, BaseViewHolder>(R.layout.item_sign_step_product) {

    override fun convert(holder: BaseViewHolder, item: SignStepProductBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
        // A new child adapter and LinearLayoutManager are created on every bind, so a recycled
        // card drops the previous car's job list.
        val adapter = SignStepProductChildAdapter()
        holder.getView<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@SignStepProductAdapter.context)
            setAdapter(adapter)
        }
        // The job list is handed to the child as its data only after the adapter is attached to
        // the RecyclerView.
        adapter.setNewInstance(item.jobList)
    }
}
