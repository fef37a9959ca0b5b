// Stand-in for the Nokia UI API's DeviceControl: the phone's backlight is a
// device that the emulator does not have, so lighting the screen does nothing.
package com.nokia.mid.ui;

public class DeviceControl {

    //включить подсветку num на уровень level (0-100)
    public static void setLights(int num, int level) {
    }
}
