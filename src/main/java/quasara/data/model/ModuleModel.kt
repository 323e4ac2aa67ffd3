/*
 * Namespaces module-related data types; the outer class holds no state of its own.
 */
package quasara.data.model

class ModuleModel {

    /**
     * Modules nest through subList, forming a tree; either list may be null.
     */
    data class Module(
        val id: Int,
        val title: String,
        val baseList: List<Action>?,
        val status: Int,
        val pid: Int,
        val level: Int,
        val sortId: Int,
        val subList: List<Module>?
    ){
        data class Action(
            val id: Int,
            val title: String,
            val status : Int
        )
    }
    data class Api(val id: Int,val status: Int,val isDefault: Int,val authName: String)
}
