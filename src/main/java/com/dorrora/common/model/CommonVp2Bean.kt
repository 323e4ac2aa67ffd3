package com.dorrora.common.model

import androidx.fragment.app.Fragment

/** One ViewPager2 page: its tab title and its fragment. */
data class CommonVp2Bean(var title: String, val fragment: Fragment)
