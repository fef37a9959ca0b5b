/*
 * Starts Main in a headless MicroEmulator and feeds it taps, keys and commands through the host's
 * display access. After each input it waits on the display's event thread, so a test sees the
 * result of that input. Screens are told apart by the colour of one painted pixel, and exit means
 * Main is no longer the current MIDlet.
 */
package battery.splash;

import battery.main.Main;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//запуск Main в MicroEmulator без окна, как его запускает телефон
public class Phone {

    /**
     * These are 24-bit RGB values to compare with pixel results. HELP and BLACK are the colours of
     * the help and time screens at the point screen samples.
     */
    public static final int YELLOW = 0xFFFF00, RED = 0xFF0000, HELP = 0x000060, BLACK = 0;

    //запуск один раз на JVM; level или keyboard null - свойства нет
    public static Main start(String level, String keyboard) throws Exception {
        set("com.nokia.mid.batterylevel", level);
        set("com.nokia.keyboard.type", keyboard);
        // Polls every 10 ms, at most 500 times (about 5 s), until Main has an instance and a
        // current screen. If that never happens, startup fails with an AssertionError.
        Headless.main(new String[] {"--usesystemclassloader", "battery.main.Main"});
        for (int i = 0; i < 500; i++) {
            if (Main.getInstance() != null && current() != null) {
                return Main.getInstance();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("Main did not start");
    }

    static void set(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    public static Displayable current() {
        return Display.getDisplay(Main.getInstance()).getCurrent();
    }

    //ввод через хост, как от пользователя
    static DisplayAccess host() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static final Runnable NOTHING = new Runnable() {
        public void run() {
        }
    };

    //выполнить на потоке событий хоста после уже поданного ввода
    static void onEvents(final Runnable r) throws InterruptedException {
        // callSerially runs the task in order with the events already queued, so the latch
        // counting down means the earlier input was handled. After 5 s the wait ends without any
        // error.
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(Main.getInstance()).callSerially(new Runnable() {
            public void run() {
                r.run();
                done.countDown();
            }
        });
        done.await(5, TimeUnit.SECONDS);
    }

    public static void tap(int x, int y) throws InterruptedException {
        host().pointerPressed(x, y);
        host().pointerReleased(x, y);
        onEvents(NOTHING);
    }

    public static void key(int keycode) throws InterruptedException {
        DisplayAccess host = host(); //клавиша 3 закрывает MIDlet уже при нажатии
        host.keyPressed(keycode);
        host.keyReleased(keycode);
        onEvents(NOTHING);
    }

    public static void command(final Command c) throws InterruptedException {
        onEvents(new Runnable() {
            public void run() {
                host().commandAction(c, current());
            }
        });
    }

    //цвет экрана в точке
    public static int pixel(int x, int y) {
        // Paints the canvas into an off-screen image of its own size, so x and y must lie inside
        // it or getRGB throws.
        Image img = Image.createImage(Main.getInstance().s.getWidth(), Main.getInstance().s.getHeight());
        host().paint(img.getGraphics());
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    //точка внутри линий заряда у дна батареи: жёлтая, красная, справка или чёрный экран времени
    public static int screen() {
        Splash s = Main.getInstance().s;
        return pixel(s.getWidth() / 2, s.getHeight() / 2 + s.battery.getHeight() / 2 - 25);
    }

    //MIDlet закрыт: текущим стал запускатель хоста
    public static boolean exited() throws InterruptedException {
        // Polls every 10 ms for up to 200 rounds, about 2 s, so false means Main was still current
        // after that time.
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == Main.getInstance(); i++) {
            Thread.sleep(10);
        }
        return MIDletBridge.getCurrentMIDlet() != Main.getInstance();
    }
}
