/*
 * Defines the data classes for dispatch orders: order items with departure, destination and
 * via-point addresses, their status codes, order log entries, selectable cars in car groups,
 * customers with address lists, driver groups and received sub-orders. Item, Address and Customer
 * go through an Android Parcel with hand-written write and read code. Item and Customer write each
 * nested Address inline with Address.writeToParcel and read it back with Address.CREATOR, so a
 * change to Address's layout also changes the Item and Customer streams. The other classes are
 * plain holders. Each explicit equals and hashCode covers every constructor property and nothing
 * declared in the class body.
 */
package quasara.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrora.scene.adapter.dispatch.DispatchAutoCompleteAdapter
import com.dorrora.scene.model.DispatchAddressBean
import kotlinx.parcelize.IgnoredOnParcel

class DispatchManageModel {

    /**
     * Equality is the generated data-class one and covers every constructor property, including
     * the nested Address values, which ignore their own alias and mAdapter. Parameter order here,
     * the write order in writeToParcel and the argument order in Creator.createFromParcel are all
     * the same, so an added field has to go into all three at the same position.
     */
    data class Item(
        val allUserNum: Int,
        val appointmentTime: String,
        val completeTime: String,
        val createTime: String,
        val customerId: Int,
        val customerMobile: String,
        val customerName: String,
        val departure: Address,
        val departureId: Int,
        val destination: Address,
        val destinationId: Int,
        val driverAndVKey: String,
        val emptyNum: Int,
        val finishTime: String,
        val id: String,
        val isDelay: Int,
        val isEmpty: Int,
        val isManual: Int,
        val modifyTime: String,
        val orderId: String,
        val orderNum: String,
        val carNum: String,
        val lat: Double,
        val lng: Double,
        val userName: String,
        val orderQuantity: Int,
        val orderTime: String,
        val passId: String,
        val passList: List<Address>?,
        val remark: String?,
        val shipment: String,
        val status: Int,
        val unitAndNum: String,
        val unitAndNumStr: String,
        val useCarNum: Int,
        val userNum: Int,
        val vehicleMode: Int,
        val distance:Int,
        val seconds:Long,
        val isShow: Int,
        val isShowSignature:Int
    ):Parcelable{

        /**
         * Writes happen strictly in constructor order because the reader takes values by position
         * only. If a null ever reaches a String property other than remark, writeString stores a
         * null marker and the matching readString()!! throws NullPointerException on the read
         * side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(allUserNum)
            parcel.writeString(appointmentTime)
            parcel.writeString(completeTime)
            parcel.writeString(createTime)
            parcel.writeInt(customerId)
            parcel.writeString(customerMobile)
            parcel.writeString(customerName)
            // departure and destination are written inline with no presence flag, so their bytes
            // sit between customerName and departureId, and between departureId and destinationId.
            departure.writeToParcel(parcel, flags)
            parcel.writeInt(departureId)
            destination.writeToParcel(parcel, flags)
            parcel.writeInt(destinationId)
            parcel.writeString(driverAndVKey)
            parcel.writeInt(emptyNum)
            parcel.writeString(finishTime)
            parcel.writeString(id)
            parcel.writeInt(isDelay)
            parcel.writeInt(isEmpty)
            parcel.writeInt(isManual)
            parcel.writeString(modifyTime)
            parcel.writeString(orderId)
            parcel.writeString(orderNum)
            parcel.writeString(carNum)
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
            parcel.writeString(userName)
            parcel.writeInt(orderQuantity)
            parcel.writeString(orderTime)
            parcel.writeString(passId)
            // presence flag, then size and entries
            parcel.writeInt(if(passList == null) 0 else 1)
            // The apply block runs only for a non-null list, so the three cases stay distinct:
            // null writes [0], an empty list writes [1, 0], and two addresses write [1, 2, A, B],
            // where A and B are full Address records.
            passList?.apply {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // remark is the only String written here that the reader accepts as null, because it
            // is read without !!.
            parcel.writeString(remark)
            parcel.writeString(shipment)
            parcel.writeInt(status)
            parcel.writeString(unitAndNum)
            parcel.writeString(unitAndNumStr)
            parcel.writeInt(useCarNum)
            parcel.writeInt(userNum)
            parcel.writeInt(vehicleMode)
            parcel.writeInt(distance)
            // seconds is a Long, and readLong must pair with this writeLong. Reading it with
            // readInt, or the reverse, would misalign every later field.
            parcel.writeLong(seconds)
            parcel.writeInt(isShow)
            parcel.writeInt(isShowSignature)

        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below run in
         * parameter order and match the writes one for one.
         */
        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Address.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    Address.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else {
                        // The presence flag has already been read by the if condition above, so
                        // this readInt is the size. It sets both the list's initial capacity and
                        // the number of Address records read.
                        val size = parcel.readInt()
                        ArrayList<Address>(size).apply {
                            for (i in 0 until size) {
                                add(Address.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * arrayOfNulls returns an Item?[] array of the requested length with every slot null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }


        companion object {
            @JvmField
            val CREATOR = Creator()

        }
    }

    /**
     * The codes do not group by range: TRANSPORTING is 8, and MANUAL_COMPLETED (9) sits above
     * CANCELED (7). A range test such as status in 4..6 therefore matches COMPLETED,
     * OVERDUE_COMPLETED and EMPTY_COMPLETED but misses MANUAL_COMPLETED.
     */
    object Status {
        const val STAY = 1                  //待接单
        const val RECEIVED = 2              //待发车
        const val TRANSPORTING = 8          //运输中
        const val COMPLETED = 4
        const val OVERDUE_COMPLETED = 5
        const val EMPTY_COMPLETED = 6
        const val MANUAL_COMPLETED = 9      //人工完成
        const val CANCELED = 7              //订单取消
    }

    /**
     * cancelReason and subOrderId are typed Any, so equals delegates to whatever runtime type they
     * hold. Two logs whose subOrderId values are of different classes are unequal even when the
     * values print the same.
     */
    data class Log(
        val cancelReason: Any,
        val createTime: String,
        val createUserName: String,
        val id: Int,
        val modifyTime: String,
        val msg: String,
        val orderId: Int,
        val status: Int,
        val subOrderId: Any,
        val type: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Log) return false

            if (cancelReason != other.cancelReason) return false
            if (createTime != other.createTime) return false
            if (createUserName != other.createUserName) return false
            if (id != other.id) return false
            if (modifyTime != other.modifyTime) return false
            if (msg != other.msg) return false
            if (orderId != other.orderId) return false
            if (status != other.status) return false
            if (subOrderId != other.subOrderId) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash calls cancelReason.hashCode() and subOrderId.hashCode() with no null check,
            // so it relies on both being non-null as their type states.
            var result = cancelReason.hashCode()
            result = 31 * result + createTime.hashCode()
            result = 31 * result + createUserName.hashCode()
            result = 31 * result + id
            result = 31 * result + modifyTime.hashCode()
            result = 31 * result + msg.hashCode()
            result = 31 * result + orderId
            result = 31 * result + status
            result = 31 * result + subOrderId.hashCode()
            result = 31 * result + type
            return result
        }
    }

    /**
     * isSelect is mutable and part of equals and hashCode. Toggling it changes the item's hash, so
     * a CarItem stored in a hash-based set or map is no longer found under its new value.
     */
    data class CarItem(
        val avatarFullImage: String,
        val carGroupId: Int,
        val carName: String,
        val isDisable: Int,
        var isSelect: Int,
        val mobile: String?,
        val userKey: String?,
        val userName: String?,
        val vkey: String
    ) {

        /**
         * With carName "A1" and userName "Li" the result is "A1 (Li)". With userName null or "" it
         * is just "A1".
         */
        fun carWithUser(): String {
            return if (userName.isNullOrEmpty()) carName else "$carName ($userName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarItem) return false

            if (avatarFullImage != other.avatarFullImage) return false
            if (carGroupId != other.carGroupId) return false
            if (carName != other.carName) return false
            if (isDisable != other.isDisable) return false
            if (isSelect != other.isSelect) return false
            if (mobile != other.mobile) return false
            if (userKey != other.userKey) return false
            if (userName != other.userName) return false
            if (vkey != other.vkey) return false

            return true
        }

        override fun hashCode(): Int {
            var result = avatarFullImage.hashCode()
            result = 31 * result + carGroupId
            result = 31 * result + carName.hashCode()
            result = 31 * result + isDisable
            result = 31 * result + isSelect
            result = 31 * result + (mobile?.hashCode() ?: 0)
            result = 31 * result + (userKey?.hashCode() ?: 0)
            result = 31 * result + (userName?.hashCode() ?: 0)
            result = 31 * result + vkey.hashCode()
            return result
        }
    }

    /**
     * expand is declared in the body, so equals, hashCode and toString leave it out. copy() also
     * leaves it out and builds a new group with expand back at true.
     */
    data class CarGroup(
        val carGroupId: Int,
        val groupName: String,
        var subList: MutableList<CarItem>
    ) {

        /**
         * all() on an empty list is true, and the isNotEmpty guard stops an empty group from
         * reporting itself as selected. With items flagged 1, 1 and 0 the result is false; with 1
         * and 1 it is true.
         */
        fun isSelect(): Boolean = subList.isNotEmpty() && subList.all { it.isSelect == 1 }

        var expand: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarGroup) return false

            if (carGroupId != other.carGroupId) return false
            if (groupName != other.groupName) return false
            // subList is compared element by element through CarItem.equals, so toggling any
            // item's isSelect makes the group unequal to a copy taken before the change.
            if (subList != other.subList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = carGroupId
            result = 31 * result + groupName.hashCode()
            result = 31 * result + subList.hashCode()
            return result
        }
    }

    /**
     * id, customerId, address, lat and lng are mutable and all feed equals and hashCode. Editing
     * them changes the hash of an Address already held in a hash-based collection.
     */
    data class Address(
        var id: Int? = null,
        var customerId: Int? = null,
        var address: String,
        var lat: Double,
        var lng: Double,
        val type: Int,
        val status: Int? = null,
        val createTime: String? = null,
        val modifyTime: String? = null
    ) : Parcelable {
        /**
         * alias is outside the constructor, so equals and hashCode ignore it. writeToParcel never
         * writes it, so an Address read from a parcel starts with alias "".
         */
        @IgnoredOnParcel
        var alias = ""

        /**
         * mAdapter is also kept out of equals, hashCode, the parcel and the JSON. An Address rebuilt
         * from a parcel has a null mAdapter.
         */
        @Transient
        var mAdapter: DispatchAutoCompleteAdapter<DispatchAddressBean>? = null

        /**
         * toString returns only the address text, so anything that renders an Address by toString
         * shows that text.
         */
        override fun toString(): String = address

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false

            if (id != other.id) return false
            if (customerId != other.customerId) return false
            if (address != other.address) return false
            // compareTo on Double treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the bit-based Double.hashCode used below, so equal addresses hash equally.
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false
            if (type != other.type) return false
            if (status != other.status) return false
            if (createTime != other.createTime) return false
            if (modifyTime != other.modifyTime) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (customerId?.hashCode() ?: 0)
            result = 31 * result + address.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + type
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (modifyTime?.hashCode() ?: 0)
            return result
        }

        /**
         * Each nullable Int is written as a flag followed by the value only when present. For
         * example, id null, customerId 42 and status 3 produce the ints 0, then 1, 42, and later
         * 1, 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // id and customerId are var properties, so the null check above does not
                // smart-cast them. The !! is needed even though the value was just checked. status
                // is a val and is written without it.
                parcel.writeInt(id!!)
            }
            if (customerId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(customerId!!)
            }
            parcel.writeString(address)
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
            parcel.writeInt(type)
            if (status == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(status)
            }
            parcel.writeString(createTime)
            parcel.writeString(modifyTime)
        }

        class Creator : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Each nullable Int argument first reads the flag and then reads the value only
                // when the flag is not 0, which mirrors the writer. address is read with !!, while
                // createTime and modifyTime may come back null.
                return Address(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * arrayOfNulls returns an Address?[] array of the requested length with every slot
             * null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }


        companion object {
            /**
             * Item's and Customer's creators call this instance directly for every nested Address.
             */
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * addressList takes part in equals and hashCode through each Address's own equals, so alias
     * and mAdapter differences do not make two customers unequal.
     */
    data class Customer(
        val id: Int,
        val mobile: String,
        val name: String,
        val addressList: List<Address>
    ) : Parcelable {
        /**
         * toString returns only the name, so anything that renders a Customer by toString shows
         * the customer's name.
         */
        override fun toString(): String = name

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Customer) return false

            if (id != other.id) return false
            if (mobile != other.mobile) return false
            if (name != other.name) return false
            if (addressList != other.addressList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + mobile.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + addressList.hashCode()
            return result
        }

        /**
         * addressList is non-null, so there is no presence flag, only the size followed by each
         * Address inline. An empty list writes a single 0 and reads back as an empty ArrayList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(mobile)
            parcel.writeString(name)
            parcel.writeInt(addressList.size)
            addressList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        class Creator : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                val id = parcel.readInt()
                val mobile = parcel.readString()!!
                val name = parcel.readString()!!
                // Reading into locals before the constructor call keeps the read order explicit.
                // The size read here sets both the capacity and the number of Address records
                // read.
                val size = parcel.readInt()
                val addressList =
                    ArrayList<Address>(size).apply { repeat(size) { add(Address.CREATOR.createFromParcel(parcel)) } }
                return Customer(id, mobile, name, addressList)
            }

            override fun newArray(size: Int) = arrayOfNulls<Customer>(size)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * userCount is a String, not a number. subList is compared and hashed element by element
     * through Driver's equals and hashCode.
     */
    data class DriverGroup(
        val authUserGroupId: Int,
        val authName: String,
        val userCount: String,
        val subList: List<Driver>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DriverGroup) return false

            if (authUserGroupId != other.authUserGroupId) return false
            if (authName != other.authName) return false
            if (userCount != other.userCount) return false
            if (subList != other.subList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = authUserGroupId
            result = 31 * result + authName.hashCode()
            result = 31 * result + userCount.hashCode()
            result = 31 * result + subList.hashCode()
            return result
        }
    }

    /**
     * Every property is non-null and compared directly. isSelect is a val here, so selecting a
     * Driver means building a new instance, for example with copy.
     */
    data class Driver(
        val active: Int,
        val authUserGroupId: Int,
        val avatarFullImage: String,
        val carGroupId: Int,
        val carGroupName: String,
        val id: Int,
        val isSelect: Int,
        val mobile: String,
        val status: Int,
        val userKey: String,
        val userMasterName: String,
        val userName: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Driver) return false

            if (active != other.active) return false
            if (authUserGroupId != other.authUserGroupId) return false
            if (avatarFullImage != other.avatarFullImage) return false
            if (carGroupId != other.carGroupId) return false
            if (carGroupName != other.carGroupName) return false
            if (id != other.id) return false
            if (isSelect != other.isSelect) return false
            if (mobile != other.mobile) return false
            if (status != other.status) return false
            if (userKey != other.userKey) return false
            if (userMasterName != other.userMasterName) return false
            if (userName != other.userName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = active
            result = 31 * result + authUserGroupId
            result = 31 * result + avatarFullImage.hashCode()
            result = 31 * result + carGroupId
            result = 31 * result + carGroupName.hashCode()
            result = 31 * result + id
            result = 31 * result + isSelect
            result = 31 * result + mobile.hashCode()
            result = 31 * result + status
            result = 31 * result + userKey.hashCode()
            result = 31 * result + userMasterName.hashCode()
            result = 31 * result + userName.hashCode()
            return result
        }
    }

    /**
     * Per its comment, status uses the same codes as Status: 1 waiting, 2 received, 8
     * transporting, 4 to 6 completed variants, 7 canceled. The nullable time fields compare equal
     * when both are null.
     */
    data class Receive(
        val avatarFullImage: String,
        val carNum: String,
        val completeTime: String?,
        val createTime: String?,
        val deliveryTime: String?,
        val driverMobile: String,
        val id: String,
        val isDelay: Int,
        val isShow: Int,
        val modifyTime: String,
        val orderId: String,
        val orderTime: String?,
        val receiveTime: String?,
        val status: Int,          //1.待接单，2.待发车，8运输中，4.已完成，5超时完成，6空车完成，7取消订单
        val type: Int,
        val userKey: String,
        val userName: String,
        val vkey: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Receive) return false

            if (avatarFullImage != other.avatarFullImage) return false
            if (carNum != other.carNum) return false
            if (completeTime != other.completeTime) return false
            if (createTime != other.createTime) return false
            if (deliveryTime != other.deliveryTime) return false
            if (driverMobile != other.driverMobile) return false
            if (id != other.id) return false
            if (isDelay != other.isDelay) return false
            if (isShow != other.isShow) return false
            if (modifyTime != other.modifyTime) return false
            if (orderId != other.orderId) return false
            if (orderTime != other.orderTime) return false
            if (receiveTime != other.receiveTime) return false
            if (status != other.status) return false
            if (type != other.type) return false
            if (userKey != other.userKey) return false
            if (userName != other.userName) return false
            if (vkey != other.vkey) return false

            return true
        }

        /**
         * Null time fields add 0 to the fold, so a Receive with all optional times null hashes the
         * same on every run as long as its other properties match.
         */
        override fun hashCode(): Int {
            var result = avatarFullImage.hashCode()
            result = 31 * result + carNum.hashCode()
            result = 31 * result + (completeTime?.hashCode() ?: 0)
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (deliveryTime?.hashCode() ?: 0)
            result = 31 * result + driverMobile.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + isDelay
            result = 31 * result + isShow
            result = 31 * result + modifyTime.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + (orderTime?.hashCode() ?: 0)
            result = 31 * result + (receiveTime?.hashCode() ?: 0)
            result = 31 * result + status
            result = 31 * result + type
            result = 31 * result + userKey.hashCode()
            result = 31 * result + userName.hashCode()
            result = 31 * result + vkey.hashCode()
            return result
        }
    }
}
