/*
 * Top-level compile-time constant for a car state code, inlined at each use.
 */
package quasara.app

const val car_state_offline = 0 //离线
