package com.dorrora.common.utils

/** The list spacing decoration; it stands in quasara.framework.widget. */
typealias SpaceItemDecoration = quasara.framework.widget.SpaceItemDecoration
