/*
 * Checks a Button placed at (10, 20): a press and release at one point inside it calls onSelected
 * and notifies its listener once each, while a release outside the button does neither.
 */
package battery.Button;

import static org.junit.Assert.*;

import battery.splash.Phone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ButtonTest {

    /**
     * JUnit makes a new instance for each test, so both counts start at zero in every test.
     */
    int selected, heard;
    Button b;

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start("75%", "None");
    }

    @Before
    public void makeButton() {
        b = new Button("/help.png", "/help.png") {
            public void onSelected() {
                selected++;
            }
        };
        b.addListener(new ButtonListener() {
            public void buttonPressed(Button pressed) {
                assertSame(b, pressed);
                heard++;
            }
        });
        b.setPosition(10, 20);
    }

    void tap(int x, int y) {
        b.pressed(x, y);
        b.unpressed(x, y);
    }

    @Test
    public void pressAndReleaseInsideSelects() {
        tap(20, 30);
        assertEquals(1, selected);
        assertEquals(1, heard);
        b.pressed(20, 30);
        b.unpressed(100, 100);
        assertEquals(1, selected);
        assertEquals(1, heard);
    }

    @Test
    public void hitBoxEdges() {
        // The corners (10, 20) and (42, 52) both hit, so the box covers x 10 to 42 and y 20 to 52
        // inclusive. Each later tap lies one pixel outside one side.
        tap(10, 20);
        tap(42, 52);
        assertEquals(2, selected);
        tap(9, 30);
        tap(43, 30);
        tap(20, 19);
        tap(20, 53);
        assertEquals(2, selected);
    }

    @Test
    public void spriteButtonIs46x41() {
        Button sprite = new Button("/sprite.png") {
            public void onSelected() {
            }
        };
        assertEquals(46, sprite.getWidth());
        assertEquals(41, sprite.getHeight());
    }
}
