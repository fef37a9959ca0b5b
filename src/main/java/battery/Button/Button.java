/*
 * Base for on-screen touch buttons drawn either from a pair of images or from a sprite sheet. A
 * pointer press inside the bounds sets a pressed flag. render shows that flag by drawing the
 * pressed image one pixel down and right. A release anywhere clears the flag, and a release inside
 * also runs the subclass's onSelected and then every registered ButtonListener. The position,
 * width and height fields are shared by the hit test and the drawing.
 */
package battery.Button;

import battery.imageloader.ImageLoader;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public abstract class Button {

    protected Image pressed;
    protected Image unpressed;
    protected Sprite sprite;
    /**
     * Taken from the pressed image, or from one sprite frame, and used by the hit test.
     */
    protected int width;
    protected int height;
    protected int x = 0;
    protected int y = 0;
    protected boolean isPressed = false;
    private boolean isSprite = false;
    private Vector listeners;

    //кнопка с картинками
    public Button(String pressed_image_url, String unpressed_image_url) {
        this();
        setImages(pressed_image_url,unpressed_image_url);
    }
    //конструктор
    public Button() {
        listeners = new Vector();
    }
    
    //загрузка изображения
    protected void setImages(String pressed_image_url, String unpressed_image_url) {
        ImageLoader loader = ImageLoader.getInstance();
        pressed = loader.loadImage(pressed_image_url);
        unpressed = loader.loadImage(unpressed_image_url);
        width = pressed.getWidth();
        height = pressed.getHeight();
        isSprite = false;
    }

    //кнопка со спрайтом
    protected void setSprite(String sprite_url, int spriteWidth, int spriteHeight) {
        // Sprite splits the sheet into frames of the given size, so width and height below are
        // those of one frame.
        sprite = new Sprite(ImageLoader.getInstance().
                loadImage(sprite_url),
                spriteWidth, spriteHeight);
        width = sprite.getWidth();
        height = sprite.getHeight();
        isSprite = true;
    }
    
    //кнопка со спрайтом 46x41
    public Button(String sprite_url) {
        setSprite(sprite_url, 46, 41);
        listeners = new Vector();
    }
    
    //регистрация слушателей событий кнопки
    public void addListener(ButtonListener listener){
        listeners.addElement(listener);
    }

    //здесь описывается событие (в подклассах)
    public abstract void onSelected();


    //рендер кнопоки
    public void render(Graphics g) {
        // Sprite buttons ignore isPressed and always paint the current frame.
        if (isSprite) {//анимация спрайта
            // Move the sprite
            sprite.setPosition(x, y);
            // Draw the  sprite
            sprite.paint(g);
        } else {
        //отрисовка кнопки
            if (isPressed) {
                g.drawImage(pressed, x + 1, y + 1, Graphics.TOP
                        | Graphics.LEFT);
            } else {
                g.drawImage(unpressed, x, y, Graphics.TOP
                        | Graphics.LEFT);
            }
        }
    }


    //позиция кнопки
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }


    //обработчик нажатия кнопки на экран
    public void pressed(int x, int y) {
        // Bounds are inclusive, so a button at x=5 with width 32 accepts x from 5 to 37.
        if (x < this.x || x > this.x + width
                || y < this.y || y > this.y + height) {
            return;
        }
        isPressed = true;
    }

    //обработчик отпускания кнопки
    public void unpressed(int x, int y) {
        // Cleared before the bounds test, so dragging off the button before release drops the
        // highlight without firing.
        isPressed = false;

        if (x < this.x || x > this.x + width
                || y < this.y || y > this.y + height) {
            return;
        }
        onSelected();//обработчик событий

        //вызываем слушатель событий
        int l = listeners.size();
        for(int i =0;i<l;i++){
            ButtonListener listener=(ButtonListener)listeners.elementAt(i);
            listener.buttonPressed(this);
        }
    }

    //получение ширины и высоты
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
}
