package com.dorrora.common.widget.calendarview.other

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of the year/day list: the header of a year, or one day of it.
 */
class DateSection(override val isHeader: Boolean, val year: Int, val dateInfo: DateInfo?) : SectionEntity
