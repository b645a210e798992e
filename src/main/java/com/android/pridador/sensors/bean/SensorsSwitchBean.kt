/*
 * Serializable holder of three on/off sensors switches, all false by default.
 */
package com.android.pridador.sensors.bean

import java.io.Serializable

class SensorsSwitchBean : Serializable {
    var pridadorSensorsSwitch = false
    var customerSensorsSwitch = false
    var clickSensorsSwitch = false
}
