/*
 * Checks the shared ImageLoader: a PNG and an SVG resource load, and a missing PNG or a broken SVG
 * makes it throw a RuntimeException whose message starts with the failing path.
 */
package battery.imageloader;

import static org.junit.Assert.*;

import battery.splash.Phone;

import javax.microedition.m2g.SVGImage;

import org.junit.BeforeClass;
import org.junit.Test;

public class ImageLoaderTest {

    ImageLoader il = ImageLoader.getInstance();

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start("75%", "None");
    }

    @Test
    public void loadsPngAndFailsOnMissing() {
        assertEquals(32, il.loadImage("/exit.png").getWidth());
        try {
            il.loadImage("/missing.png");
            fail();
        } catch (RuntimeException e) {
            // Only the prefix is checked, so any text after the path may vary.
            assertTrue(e.getMessage().startsWith("ImageLoader failed to load image:/missing.png"));
        }
    }

    @Test
    public void loadsSvgAndFailsOnBroken() {
        assertTrue(il.loadSVGImage("/small.svg") instanceof SVGImage);
        try {
            il.loadSVGImage("/broken.svg");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("ImageLoader failed to load SVG image:/broken.svg"));
        }
    }
}
