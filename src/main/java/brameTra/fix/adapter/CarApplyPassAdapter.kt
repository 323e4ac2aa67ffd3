package brameTra.fix.adapter

import net.peldevia.bsms.R

/** The approver's copy of the application form (the pass screen): the same rows in the pass layouts. */
open class CarApplyPassAdapter : CarApplyAddEditAdapter(
    intArrayOf(
        R.layout.item_car_apply_add_edit_type_01_01, R.layout.item_car_apply_add_edit_type_02,
        R.layout.item_car_apply_add_edit_type_03_03, R.layout.item_car_apply_add_edit_type_04_04,
        R.layout.item_car_apply_add_edit_type_05_05, R.layout.item_car_apply_add_edit_type_06_06,
        R.layout.item_car_apply_add_edit_type_07_07_07
    )
)
