/*
 * Builds two fixed, ordered lists of sign-in steps and sign-in results. Each entry pairs a numeric
 * code with a label read from string resources through the given Context. Every call creates new
 * lists and reads the strings again. Both lists share the codes 10004, 10007, 10010, 10013, 10016
 * and 10019, so a result can be matched to a step by code.
 */
package com.dorrora.scene.ext

import android.content.Context
import com.dorrora.common.model.SignResultBean
import com.dorrora.common.model.SignStepBean
import com.dorrora.scene.R

/**
 * Steps come in display order, not code order: 10019 sits between 10007 and 10010. Step 10001 has
 * an empty third argument, while the others carry a fully qualified activity class name string.
 */
fun getSignStepList(context: Context): List<SignStepBean> {
    val arrayList = ArrayList<SignStepBean>()
    arrayList.add(
        SignStepBean(
            10001,
            context.getString(R.string.text_9_0_0_203),
            ""
        )
    )
    arrayList.add(
        SignStepBean(
            10004,
            context.getString(R.string.text_9_0_0_204),
            "brameTra.fix.ui.activity.scene.sign.SignStepRemarkActivity"
        )
    )
    arrayList.add(
        SignStepBean(
            10007,
            context.getString(R.string.mandatory_sign_in),
            "brameTra.fix.ui.activity.scene.sign.SignStepForceActivity"
        )
    )
    arrayList.add(
        SignStepBean(
            10019,
            context.getString(R.string.text_9_0_0_206),
            "brameTra.fix.ui.activity.scene.sign.SignStepPwdTipsActivity"
        )
    )
    arrayList.add(
        SignStepBean(
            10010,
            context.getString(R.string.text_9_0_0_207),
            "brameTra.fix.ui.activity.scene.sign.SignStepYaActivity"
        )
    )
    arrayList.add(
        SignStepBean(
            10013,
            context.getString(R.string.text_9_0_0_208),
            "brameTra.fix.ui.activity.scene.sign.SignStepProductActivity"
        )
    )
    arrayList.add(
        SignStepBean(
            10016,
            context.getString(R.string.text_9_0_0_209),
            "brameTra.fix.ui.activity.scene.sign.SignStepSpotCheckActivity"
        )
    )
    return arrayList
}

/**
 * Results come in ascending code order, and 10001 has no result. Codes 10007 and 10010 reuse their
 * step labels, while the other codes use different strings.
 */
fun getSignResultList(context: Context): ArrayList<SignResultBean> {
    val list = ArrayList<SignResultBean>()
    list.add(
        SignResultBean(
            10004,
            context.getString(R.string.text_9_0_0_205)
        )
    )
    list.add(
        SignResultBean(
            10007,
            context.getString(R.string.mandatory_sign_in)
        )
    )
    list.add(
        SignResultBean(
            10010,
            context.getString(R.string.text_9_0_0_207)
        )
    )
    list.add(
        SignResultBean(
            10013,
            context.getString(R.string.text_9_0_0_210)
        )
    )
    list.add(
        SignResultBean(
            10016,
            context.getString(R.string.text_9_0_0_211)
        )
    )
    list.add(
        SignResultBean(
            10019,
            context.getString(R.string.text_9_0_0_212)
        )
    )
    return list
}
