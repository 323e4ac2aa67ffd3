/*
 * View type codes for the driver list: 0 for group headers, 1 for users.
 */
package brameTra.carManger.view

class DriverSelectType{
    companion object{
        val head = 0 //车队
        val user = 1 //子用户
    }
}
