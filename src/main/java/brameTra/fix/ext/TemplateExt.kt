/*
 * Maps each supporting-document image key to an InformationSelectBean holding the key, a display
 * label and a drawable. templateList returns all twenty entries unselected, in a fixed order, so a
 * caller can offer them as choices. getImgKey returns the single entry for a known key, marked
 * selected. Both functions repeat the same key-to-drawable pairs, so a new key must be added to
 * both. Labels come from string resources for some keys and from Chinese literals for others, and
 * drawables come from a different R class than the strings.
 */
package brameTra.fix.ext

import android.content.Context
import com.dorrora.scene.R
import brameTra.fix.model.InformationSelectBean

/**
 * 显示模版所有补充资料
 */
fun templateList(context: Context): ArrayList<InformationSelectBean> {
    // A new list is built on each call, so a caller may change select flags without affecting
    // later calls.
    val reportImage = ArrayList<InformationSelectBean>()
    // Every entry starts with select = false, so nothing is chosen until the caller marks it.
    reportImage.add(
        InformationSelectBean(
            "idCardImage",
            context.getString(R.string.front_of_id_card),
            net.peldevia.bsms.R.drawable.id_card_image,
            select = false
        )
    )
    // Front and back of each document are added next to each other, front first; the order of adds
    // is the order callers receive.
    reportImage.add(
        InformationSelectBean(
            "idCardImageBack",
            context.getString(R.string.reverse_of_id_card),
            net.peldevia.bsms.R.drawable.id_card_image_back,
            select = false
        )
    )
    // This entry's label comes from a resource here, while getImgKey uses a literal for the same
    // key, so the two can show different text under another locale.
    reportImage.add(
        InformationSelectBean(
            "driverLicenseImage",
            context.getString(R.string.driver_is_license_photo),
            net.peldevia.bsms.R.drawable.driver_license_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "driverLicenseImageBack",
            context.getString(R.string.reverse_of_driver_is_license),
            net.peldevia.bsms.R.drawable.driver_license_image_back,
            select = false
        )
    )

    // The same split applies to both vice-licence keys and to workCardImage and
    // vehicleInsuranceImage: resource labels here, literals in getImgKey.
    reportImage.add(
        InformationSelectBean(
            "driverLicenseViceImage",
            context.getString(R.string.photo_of_driver_is_license),
            net.peldevia.bsms.R.drawable.driver_license_vice_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "driverLicenseViceImageBack",
            context.getString(R.string.reverse_of_pilot_is_license),
            net.peldevia.bsms.R.drawable.driver_license_vice_image_back,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "driverRecordImage",
            context.getString(R.string.record_card),
            net.peldevia.bsms.R.drawable.driver_record_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "workCardImage",
            context.getString(R.string.qualification_certificate),
            net.peldevia.bsms.R.drawable.work_card_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "tempIdImage",
            context.getString(R.string.temporary_residence_permit),
            net.peldevia.bsms.R.drawable.temp_id_image,
            select = false
        )
    )
    // ocImage takes its label from text_9_0_0_301, the same resource getImgKey uses.
    reportImage.add(
        InformationSelectBean(
            "ocImage",
            context.getString(R.string.text_9_0_0_301),
            net.peldevia.bsms.R.drawable.oc_image,
            select = false
        )
    )

    // The four vehicle-licence keys use literal labels in both functions, so these labels do not
    // change with locale.
    reportImage.add(
        InformationSelectBean(
            "vehicleLicenseImage",
            "车辆行驶证正面",
            net.peldevia.bsms.R.drawable.vehicle_license_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "vehicleLicenseImageBack",
            "车辆行驶证反面",
            net.peldevia.bsms.R.drawable.vehicle_license_image_back,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "vehicleLicenseViceImage",
            "车辆行驶证副证正面",
            net.peldevia.bsms.R.drawable.vehicle_license_vice_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "vehicleLicenseViceImageBack",
            "车辆行驶证副证反面",
            net.peldevia.bsms.R.drawable.vehicle_license_vice_image_back,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "vehicleInsuranceImage",
            context.getString(R.string.compulsory_insurance),
            net.peldevia.bsms.R.drawable.vehicle_insurance_image,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "commInsuranceImage",
            context.getString(R.string.commercial_insurance),
            net.peldevia.bsms.R.drawable.comm_insurance_image,
            select = false
        )
    )
    // passCheckImage uses the icon_share_pass drawable, whose name does not follow its key as most
    // others here do.
    reportImage.add(
        InformationSelectBean(
            "passCheckImage",
            context.getString(R.string.text_9_0_0_302),
            net.peldevia.bsms.R.drawable.icon_share_pass,
            select = false
        )
    )
    // The three "other" slots carry fixed numbered labels, and each key's suffix matches the
    // number in its label.
    reportImage.add(
        InformationSelectBean(
            "otherImage1",
            "其他资料(1)",
            net.peldevia.bsms.R.drawable.icon_share_other_1,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "otherImage2",
            "其他资料(2)",
            net.peldevia.bsms.R.drawable.icon_share_other_2,
            select = false
        )
    )
    reportImage.add(
        InformationSelectBean(
            "otherImage3",
            "其他资料(3)",
            net.peldevia.bsms.R.drawable.icon_share_other_3,
            select = false
        )
    )
    // Twenty entries in all, matching the twenty keys getImgKey handles.
    return reportImage
}

/**
 * 获取图片的显示
 * imgKey  对应key
 */
fun getImgKey(imgKey: String, context: Context): InformationSelectBean {
    // An unknown key returns this no-argument bean unchanged, with whatever defaults its
    // constructor sets, rather than null or an exception.
    var bean = InformationSelectBean()
    // Keys are matched exactly, so a change in case or spelling falls through to the default bean.
    when (imgKey) {
        "idCardImage" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.front_of_id_card), net.peldevia.bsms.R.drawable.id_card_image, select = true)
        }
        "idCardImageBack" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.reverse_of_id_card), net.peldevia.bsms.R.drawable.id_card_image_back, select = true)
        }
        "driverLicenseImage" -> {
            // Literal label here, where templateList reads R.string.driver_is_license_photo for
            // this key.
            bean = InformationSelectBean(imgKey, "驾驶证正面", net.peldevia.bsms.R.drawable.driver_license_image, select = true)
        }
        "driverLicenseImageBack" -> {
            bean = InformationSelectBean(imgKey, "驾驶证反面", net.peldevia.bsms.R.drawable.driver_license_image_back, select = true)
        }
        "driverLicenseViceImage" -> {
            bean = InformationSelectBean(imgKey, "驾驶证副证正面", net.peldevia.bsms.R.drawable.driver_license_vice_image, select = true)
        }
        "driverLicenseViceImageBack" -> {
            bean = InformationSelectBean(imgKey, "驾驶证副证反面", net.peldevia.bsms.R.drawable.driver_license_vice_image_back, select = true)
        }
        "driverRecordImage" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.record_card), net.peldevia.bsms.R.drawable.driver_record_image, select = true)
        }
        "workCardImage" -> {
            // Literal "资格证" here, where templateList uses R.string.qualification_certificate.
            bean = InformationSelectBean(imgKey, "资格证", net.peldevia.bsms.R.drawable.work_card_image, select = true)
        }
        "tempIdImage" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.temporary_residence_permit), net.peldevia.bsms.R.drawable.temp_id_image, select = true)
        }
        "ocImage" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.text_9_0_0_301), net.peldevia.bsms.R.drawable.oc_image, select = true)
        }
        "vehicleLicenseImage" -> {
            bean = InformationSelectBean(imgKey, "车辆行驶证正面", net.peldevia.bsms.R.drawable.vehicle_license_image, select = true)
        }
        "vehicleLicenseImageBack" -> {
            bean = InformationSelectBean(imgKey, "车辆行驶证反面", net.peldevia.bsms.R.drawable.vehicle_license_image_back, select = true)
        }
        "vehicleLicenseViceImage" -> {
            bean = InformationSelectBean(imgKey, "车辆行驶证副证正面", net.peldevia.bsms.R.drawable.vehicle_license_vice_image, select = true)
        }
        "vehicleLicenseViceImageBack" -> {
            bean =
                InformationSelectBean(imgKey, "车辆行驶证副证反面", net.peldevia.bsms.R.drawable.vehicle_license_vice_image_back, select = true)
        }
        "vehicleInsuranceImage" -> {
            // Literal "交强险" here, where templateList uses R.string.compulsory_insurance.
            bean = InformationSelectBean(imgKey, "交强险", net.peldevia.bsms.R.drawable.vehicle_insurance_image, select = true)
        }
        "commInsuranceImage" -> {
            bean = InformationSelectBean(imgKey, context.getString(R.string.commercial_insurance), net.peldevia.bsms.R.drawable.comm_insurance_image, select = true)
        }
        "passCheckImage" -> {
            // Same resource and drawable as the passCheckImage entry in templateList, but marked
            // selected.
            bean = InformationSelectBean(imgKey, context.getString(R.string.text_9_0_0_302), net.peldevia.bsms.R.drawable.icon_share_pass, select = true)
        }
        "otherImage1" -> {
            bean = InformationSelectBean(imgKey, "其他资料(1)", net.peldevia.bsms.R.drawable.icon_share_other_1, select = true)
        }
        "otherImage2" -> {
            bean = InformationSelectBean(imgKey, "其他资料(2)", net.peldevia.bsms.R.drawable.icon_share_other_2, select = true)
        }
        "otherImage3" -> {
            bean = InformationSelectBean(imgKey, "其他资料(3)", net.peldevia.bsms.R.drawable.icon_share_other_3, select = true)
        }
    }
    // Each matched branch builds a new bean with select = true, so callers never share an
    // instance.
    return bean
}
