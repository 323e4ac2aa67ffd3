package quasara.view.device.gps

/** A device of the warehouse list GpsDeviceActivity keeps (listDevice); the screen reads no field of it. */
class ModelXc3gWareHouseInfo
