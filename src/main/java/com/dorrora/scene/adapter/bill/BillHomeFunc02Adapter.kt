/*
 * Renders one home-screen function tile with a name, a Coil-loaded icon and a rounded,
 * top-to-bottom gradient background built from the item's two colour strings. convert reorders the
 * characters of each colour string before parsing it, then getBgDrawable turns the two parsed
 * colours into the tile's background drawable.
 */
package com.dorrora.scene.adapter.bill

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import coil.Coil
import coil.request.ImageRequest

import com.dorrora.common.ext.getBillFuncIconByKey
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.model.BillHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillHomeFunc02Adapter :
    BaseQuickAdapter<BillHomeBean.ItemInfoTwo, BaseViewHolder>(R.layout.item_bill_home_func_02) {

    override fun convert(holder: BaseViewHolder, item: BillHomeBean.ItemInfoTwo) {

        val beginColor = item.color1.trim().toString();
        val endColor = item.color2.trim().toString();

        // Each colour string must have at least three characters or substring throws; for
        // "#11223344" this takes "44" and the line below takes "112233", dropping the leading "#".
        val beginColorTwo = beginColor.substring(beginColor.length - 2, beginColor.length)
        val endColorTwo = endColor.substring(endColor.length - 2, endColor.length)

        val beginColorOne = beginColor.substring(1,beginColor.length - 2)
        val endColorOne = endColor.substring(1,endColor.length - 2)

        // The pieces go to StringUtil.contact as "#", the last two characters, then the middle
        // ones; Color.parseColor throws IllegalArgumentException when the result is not a colour
        // string it accepts.
        val parentBegin =  Color.parseColor(StringUtil.contact("#",beginColorTwo,beginColorOne))
        val parentEnd = Color.parseColor(StringUtil.contact("#",endColorTwo,endColorOne))
        holder.setText(R.id.tv_name, item.name)
        val ivIcon = holder.getView<ImageView>(R.id.icon)
        val iconRes = getBillFuncIconByKey(item.icon)

        val imageLoader = Coil.imageLoader(ivIcon.context)
        val request = ImageRequest.Builder(ivIcon.context)
            .data(iconRes)
            .target(ivIcon)
            .build()
        imageLoader.enqueue(request)

        val ll = holder.getView<LinearLayoutCompat>(R.id.bg)
        // The start colour comes first, so it is drawn at the top of the tile.
        ll.background = getBgDrawable(intArrayOf(parentBegin, parentEnd))
    }

    /**
     * Builds a new drawable on every call, so each bound tile gets its own background; colorInt's
     * first colour sits at the top and its last at the bottom.
     */
    fun getBgDrawable(colorInt: IntArray): Drawable {
        // Every corner uses 10dp converted to pixels; cornerRadii below takes an x,y pair per
        // corner in the order top-left, top-right, bottom-right, bottom-left, which is why each
        // value appears twice.
        val topLeft = DpUtil.dp2px(10)
        val topRight = DpUtil.dp2px(10)
        val bottomLeft = DpUtil.dp2px(10)
        val bottomRight = DpUtil.dp2px(10)

        val bgDrawable = GradientDrawable(
            //传入一个Orientation对象，设置渐变的方向
            GradientDrawable.Orientation.TOP_BOTTOM,
            colorInt
        )
        //是否为渐变效果
        // 值有:
        //GradientDrawable.LINEAR_GRADIENT
        //GradientDrawable.RADIAL_GRADIENT
        // GradientDrawable.SWEEP_GRADIENT
        bgDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        //设置各个圆角的弧度
        bgDrawable.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )

        return bgDrawable
    }
}
