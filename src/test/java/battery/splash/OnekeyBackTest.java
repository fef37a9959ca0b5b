/*
 * Starts the phone at 15% with the OnekeyBack keyboard type. It checks for the red screen and for
 * no exit button, and that keys 8 and 3 neither change the screen nor end the app.
 */
package battery.splash;

import static org.junit.Assert.*;

import battery.main.Main;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

//телефон с клавишей назад: без кнопок выхода и назад
public class OnekeyBackTest {

    static Main main;

    @BeforeClass
    public static void startPhone() throws Exception {
        main = Phone.start("15%", "OnekeyBack");
    }

    @Test
    public void lowBatteryWithoutExitButton() throws Exception {
        Splash s = main.s;
        assertSame(s, Phone.current());
        assertEquals(Phone.RED, Phone.screen());
        // Black here, where the other tests find the exit button's 0xC800C8, shows that no exit
        // button is drawn.
        assertEquals(Phone.BLACK, Phone.pixel(s.getWidth() - 10, 10));
        assertNull(s.b_exit);

        //клавиши 3 и 8 без кнопок ничего не делают
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM3);
        Phone.key(Canvas.KEY_NUM5);
        assertFalse(Phone.exited());
        assertEquals(Phone.BLACK, Phone.screen());
    }
}
