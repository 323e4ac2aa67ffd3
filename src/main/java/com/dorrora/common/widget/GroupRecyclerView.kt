package com.dorrora.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list a GroupRecyclerAdapter fills (the month attendance's cars). */
class GroupRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
