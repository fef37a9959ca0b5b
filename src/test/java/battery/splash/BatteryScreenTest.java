/*
 * Drives the app's Splash canvas with taps and number keys, and tells the screens apart by one
 * sampled pixel. Yellow is the battery screen above 15%, and red is the battery screen at 15% or
 * below. The other two screens are help and the black time screen. The phone starts once for the
 * class, and before each test the level goes back to 75% and key 8 returns to the battery screen.
 */
package battery.splash;

import static org.junit.Assert.*;

import battery.main.Main;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BatteryScreenTest {

    static Main main;
    static Splash s;

    @BeforeClass
    public static void startPhone() throws Exception {
        main = Phone.start("75%", "None");
        s = main.s;
    }

    @Before
    public void toBatteryScreen() throws Exception {
        level("75%");
    }

    //новый заряд, затем назад к экрану с батареей
    static void level(String value) throws Exception {
        // Tests read the new level and colour only after this key press.
        System.setProperty("com.nokia.mid.batterylevel", value);
        Phone.key(Canvas.KEY_NUM8);
    }

    @Test
    public void batteryScreenAtStart() throws Exception {
        assertSame(s, Phone.current());
        assertEquals(75, s.level);
        assertEquals(Phone.YELLOW, Phone.screen());
        assertEquals(0xC800C8, Phone.pixel(s.getWidth() - 10, 10)); //кнопка выхода
    }

    @Test
    public void helpScreenFromHelpButton() throws Exception {
        Phone.tap(10, 10);
        assertEquals(Phone.HELP, Phone.screen());
    }

    @Test
    public void timeScreenFromTimeButton() throws Exception {
        Phone.tap(s.getWidth() - 30, s.getHeight() / 2);
        assertEquals(Phone.BLACK, Phone.screen());
        // Full standby is 4 days 21 h 12 min, or 7032 min, and 75% of it is 5274 min, which gives
        // 3 days 15 h 54 min. Charging from empty is 154 min, and a quarter of that truncates to
        // 38 min. The no-break spaces must match exactly.
        assertEquals("~3\u00a0дня,15\u00a0час,54 мин", s.getStandbyTime());
        assertEquals("~0 час,38 мин", s.getChargingTime());
    }

    @Test
    public void backToBatteryScreen() throws Exception {
        Phone.tap(10, 10);
        Phone.tap(10, s.getHeight() - 10); //кнопка назад
        assertEquals(Phone.YELLOW, Phone.screen());

        // Key 5 opens the time screen, and the exit command there leads back to the battery screen
        // instead of ending the app.
        Phone.key(Canvas.KEY_NUM5);
        Phone.command(main.exitc);
        assertSame(s, Phone.current());
        assertEquals(Phone.YELLOW, Phone.screen());
    }

    @Test
    public void keysReachSameScreens() throws Exception {
        Phone.key(Canvas.KEY_NUM1);
        assertEquals(Phone.HELP, Phone.screen());
        Phone.key(Canvas.KEY_NUM8);
        assertEquals(Phone.YELLOW, Phone.screen());
        Phone.key(Canvas.KEY_NUM5);
        assertEquals(Phone.BLACK, Phone.screen());
        Phone.key(Canvas.KEY_NUM8);
        assertEquals(Phone.YELLOW, Phone.screen());
    }

    @Test
    public void redAtFifteenPercentAndBelow() throws Exception {
        // 15% is the highest red level and 16% the lowest yellow one.
        level("15%");
        assertEquals(Phone.RED, Phone.screen());
        level("16%");
        assertEquals(Phone.YELLOW, Phone.screen());
    }

    @Test
    public void estimatesCarryAtEmptyAndFull() throws Exception {
        level("0%");
        assertEquals("~0 дня,0 час,0 мин", s.getStandbyTime());
        assertEquals("~2\u00a0час,34 мин", s.getChargingTime());
        level("100%");
        assertEquals("~4\u00a0дня,21\u00a0час,12 мин", s.getStandbyTime());
        assertEquals("~0 час,0 мин", s.getChargingTime());
    }
}
