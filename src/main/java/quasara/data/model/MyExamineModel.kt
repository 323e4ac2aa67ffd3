/*
 * Defines a data model that holds only an integer id.
 */
package quasara.data.model

data class MyExamineModel(
        val id: Int,
)
