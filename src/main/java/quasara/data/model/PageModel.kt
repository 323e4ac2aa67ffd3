/*
 * Namespaces the Page data type and its page-type constants; only status in Page can be reassigned
 * after creation.
 */
package quasara.data.model

class PageModel {

    companion object {
        const val TYPE_COMPUTER =1   //电脑页面
        const val TYPE_MOBILE = 2  //手机页面


    }
    data class Page(
        val id: Int,
        val isHaveSub : Int,
        val isHaveSwitch: Int,

        var status : Int,
        val isDefault : Int,
        val authName : String
    )

}
