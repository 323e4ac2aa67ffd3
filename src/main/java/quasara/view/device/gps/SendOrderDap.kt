package quasara.view.device.gps

/** The send-order helper GpsDeviceActivity holds (sendOrderDap); the screen calls no member of it. */
class SendOrderDap
