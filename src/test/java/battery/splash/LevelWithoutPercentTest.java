/*
 * A battery level property without a percent sign, here 75, makes Main show its alert at start.
 */
package battery.splash;

import static org.junit.Assert.*;

import battery.main.Main;

import org.junit.Test;

public class LevelWithoutPercentTest {

    @Test
    public void deviceNotSupportedAlert() throws Exception {
        Main main = Phone.start("75", "None");
        assertNotNull(main.alert);
        assertSame(main.alert, Phone.current());
    }
}
