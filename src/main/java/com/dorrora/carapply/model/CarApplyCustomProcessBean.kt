package com.dorrora.carapply.model

/** One step of a car-use approval process (processContent JSON). isSelect: 0 off, 1 on, 2 fixed on. */
class CarApplyCustomProcessBean {
    var stepId: Int = 0
    var stepName: String? = null
    var isSelect: Int = 0
    var level: Int = 0
}
