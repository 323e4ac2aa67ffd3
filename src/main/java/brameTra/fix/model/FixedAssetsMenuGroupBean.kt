/*
 * A plain holder with no logic: a group is just a nullable list of rows, each a name and a class
 * name.
 */
package brameTra.fix.model

/**
 * One menu group on the fixed-assets home page, built on the client from a group of entries.
 */
class FixedAssetsMenuGroupBean {
    var list: MutableList<FixedAssetsMenuChileBean>? = null

    /** A menu row: name and the screen's class name. */
    class FixedAssetsMenuChileBean {
        var name: String? = null
        var aodAct: String? = null
    }
}
