package javay.microedition.lcdui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//холст с внеэкранным буфером
public abstract class GameCanvas extends Canvas {

    private Image buffer;

    protected GameCanvas(boolean suppressKeyEvents) {
        setFullScreenMode(true);
        buffer = Image.createImage(getWidth(), getHeight());
    }

    //рисуем в буфер
    protected Graphics getGraphics() {
        return buffer.getGraphics();
    }

    public void paint(Graphics g) {
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    //выводим буфер на экран, если холст показан
    public void flushGraphics() {
        if (isShown()) {
            repaint();
            serviceRepaints();
        }
    }
}
