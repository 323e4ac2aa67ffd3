/*
 * Binds one row of a paged car list: a car marker icon loaded with Coil, then plate, driver,
 * finished and unfinished task counts and join time. Implementing LoadMoreModule lets the owner
 * attach paging to this adapter. convert runs each time a row is bound, so every view is set again
 * on recycled rows.
 */
package brameTra.fix.adapter.enclosure

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.carManger.util.CarUtil
import brameTra.fix.model.FenceTaskCarDetailListBean
import net.peldevia.bsms.R

class TaskAllDetailAdapter : BaseQuickAdapter<FenceTaskCarDetailListBean, BaseViewHolder>(R.layout.item_task_all_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FenceTaskCarDetailListBean) {
        val imageView = holder.getView<ImageView>(R.id.img_car)
        // The marker comes from CarUtil.getCarMarkDrawable, built from the car's speed, overspeed,
        // connection, icon id, ACC and GPS fields, and is passed as the request data. When
        // fenceSimpleCarInfo is null, a request with null data is still enqueued on the same
        // ImageView, so a recycled row gets a new request instead of keeping the previous one.
        item.fenceSimpleCarInfo?.apply {
            val integer = CarUtil.getCarMarkDrawable(speed, overSpeed, isConn, carIconId, accStatus, isDisableGps)
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(integer)
                    .target(imageView)
                    .build()
            )
        } ?: imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(null)
                .target(imageView)
                .build()
        )

        // tv_status is shown only when isFinish equals 1; any other value hides it.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_name, item.driver)
            .setText(R.id.tv_have_finish_num, item.finishTaskCount.toString())
            .setText(R.id.tv_have_not_finish_num, item.notFinishTaskCount.toString())
            .setText(R.id.tv_join_time, item.createTime)
            .setGone(R.id.tv_status, item.isFinish != 1)
    }

}
