/*
 * A selectable COM component: its id, its name and a checked flag.
 */
package brameTra.fix.model

/**
 * One component a GPS device's COM port can drive (oil sensor, fingerprint reader, ...), as listed in
 * SelectComDialogFragment; isChecked marks the rows picked there.
 */
class ComSelectBean(var id: Int, var name: String) {
    /**
     * Starts unchecked for every new instance.
     */
    var isChecked = false
}
