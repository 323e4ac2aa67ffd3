/*
 * Binds each WeatherBean to one item_weather row: date and phenomenon go straight into text views,
 * the temperature text is built by StringUtil.contact from lowestTemp, "~", highestTemp and "℃",
 * and an icon chosen from the phenomenon is loaded into the image view.
 */
package brameTra.main.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dorrora.common.ext.getWeatherIconByKey
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.WeatherBean
import net.peldevia.bsms.R

class WeatherAdapter : BaseQuickAdapter<WeatherBean,BaseViewHolder>(R.layout.item_weather) {
    override fun convert(holder: BaseViewHolder, item: WeatherBean) {
        holder.setText(R.id.tv_date,item.date)
            .setText(R.id.tv_weather,item.phenomenon)
            .setText(R.id.tv_temp,StringUtil.contact(item.lowestTemp.toString(),"~",item.highestTemp.toString(),"℃"))
        var imageView = holder.getView<ImageView>(R.id.img_weather)
        // Coil only enqueues the request here, so convert returns before the icon arrives and the
        // image appears later.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(getWeatherIconByKey(item.phenomenon)).target(imageView).build()
        )
    }
}
