/*
 * Tapping near the top right corner, on the exit button, ends the MIDlet.
 */
package battery.splash;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExitTest {

    @Test
    public void exitButtonEndsApp() throws Exception {
        Phone.start("75%", "None");
        Phone.tap(Phone.current().getWidth() - 10, 10);
        assertTrue(Phone.exited());
    }
}
