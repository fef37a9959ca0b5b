package battery.splash;

import static org.junit.Assert.*;

import battery.main.Main;

import org.junit.Test;

public class ExitCommandTest {

    //телефон без свойства клавиатуры; кнопка назад со справки, затем команда выхода
    @Test
    public void exitCommandAfterBackButton() throws Exception {
        // Without the keyboard property the on-screen exit and back buttons are present.
        Main main = Phone.start("75%", null);
        Splash s = main.s;
        assertSame(s, Phone.current());
        Phone.tap(10, 10);
        Phone.tap(s.getWidth() - 30, s.getHeight() / 2); //на справке кнопки времени нет
        assertEquals(Phone.HELP, Phone.screen());
        Phone.tap(10, s.getHeight() - 10); //кнопка назад
        assertEquals(Phone.YELLOW, Phone.screen());
        // On the battery screen the exit command closes the MIDlet.
        Phone.command(main.exitc);
        assertTrue(Phone.exited());
    }
}
