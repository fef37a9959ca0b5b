/*
 * With no battery level property at all, Main shows its alert titled Device not supported, and the
 * exit command on it ends the MIDlet.
 */
package battery.splash;

import static org.junit.Assert.*;

import battery.main.Main;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class NoBatteryPropertyTest {

    @Test
    public void deviceNotSupportedAlertExits() throws Exception {
        Main main = Phone.start(null, "None");
        assertSame(main.alert, Phone.current());
        assertEquals("Device not supported", ((Alert) Phone.current()).getTitle());
        Phone.command(main.exitc);
        assertTrue(Phone.exited());
    }
}
