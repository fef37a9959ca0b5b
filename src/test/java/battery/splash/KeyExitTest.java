/*
 * Key 3 on the battery screen ends the MIDlet when the keyboard type is None.
 */
package battery.splash;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class KeyExitTest {

    @Test
    public void key3EndsApp() throws Exception {
        Phone.start("75%", "None");
        Phone.key(Canvas.KEY_NUM3);
        assertTrue(Phone.exited());
    }
}
