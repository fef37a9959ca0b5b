/*
 * Full-screen GameCanvas that draws three screens into its off-screen buffer: the battery gauge, a
 * help image, and text estimates of standby and charging time. Each screen method paints through
 * the shared Graphics g and moves unused buttons to (500, 500), outside smaller screens. It then
 * calls render, which paints the buttons and flushes. Main calls batteryscreen before showing the
 * canvas, and that is where the exit and back buttons are made when the keypad has no dedicated
 * back key.
 */
package battery.splash;

import battery.Button.Button;
import battery.Button.Button_back;
import battery.Button.Button_exit;
import battery.Button.Button_help;
import battery.Button.Button_time;
import battery.imageloader.ImageLoader;
import battery.main.Main;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class Splash extends GameCanvas{

    public Image battery, levelyellow, levelred, help;
    public Button b_help, b_exit, b_back, b_time;
    public Alert alert;
    int horizontalCenter;
    int verticalCenter;
    String levels = System.getProperty("com.nokia.mid.batterylevel");
    /**
     * Holds the position of '%' until the constructor or update replaces it with the percentage;
     * for "75%" that is 2, then 75.
     */
    int level = levels.indexOf('%');
    /**
     * True when the keyboard type property equals OnekeyBack ignoring case; then exit and back are
     * never created and every use of them is skipped.
     */
    public boolean backkey = "OnekeyBack".equalsIgnoreCase(System.getProperty("com.nokia.keyboard.type"));
    ImageLoader il = ImageLoader.getInstance();
    Graphics g;

    //получение текущего заряда телефона
    public void update(){
        levels = System.getProperty("com.nokia.mid.batterylevel");
        level = levels.indexOf('%');
        levels= levels.substring(0, level);
        level = Integer.parseInt(levels);
    }

    //рисуем уровень заряда пропорционально оставшейся емкости батареи
    public void leveldraw(int levelperc){

        //От экранного разрешения зависит, какая картинка заряда будет отрисовываться
        if(getWidth() < 240 && getHeight() < 320){
            // Each pass draws one bar a pixel higher than the last; at 50% on the small layout i
            // runs 0..44, so 45 bars, yellow above 15% and red at 15% and below.
            if(levelperc > 15){
                for(int i=0; i<=0.88*(levelperc); i++){
                    g.drawImage(levelyellow, getWidth()/2, getHeight()/2+battery.getHeight()/2-19-i, Graphics.HCENTER | Graphics.VCENTER);
                                }
            }
            else{
                for(int i=0; i<=0.88*(levelperc); i++){
                    g.drawImage(levelred, getWidth()/2, getHeight()/2+battery.getHeight()/2-18-i, Graphics.HCENTER | Graphics.VCENTER);
                                }
            }
        }
        else{
            if(levelperc > 15){
                // Large screens scale by 1.9, so 100% gives i=0..190, and the first bar is
                // centered 36 pixels above the battery image's bottom edge.
                for(int i=0; i<=1.9*(levelperc); i++){
                    g.drawImage(levelyellow, getWidth()/2+1, getHeight()/2+battery.getHeight()/2-36-i, Graphics.HCENTER | Graphics.VCENTER);
                }
            }
            else{
                for(int i=0; i<=1.9*(levelperc); i++){
                    g.drawImage(levelred, getWidth()/2+1, getHeight()/2+battery.getHeight()/2-36-i, Graphics.HCENTER | Graphics.VCENTER);
                }
            }

        }
    }

    //расчет времени работы телефона в режиме ожидания
    public String getStandbyTime(){
        String s="~";
        // Standby minutes as 70.321 per percent; at 50 that is 3516.05, giving 2 days, then 636.05
        // left gives 10 hours, then 36 minutes: "~2 дня,10 час,36 мин".
        float min = 70.321F*level; //remaining time
        if(min/1440>=1){
            s += (int)(min/1440)+"\u00a0дня,";
            min = min%1440;
        } else s += "0 дня,";
        if(min/60>=1){
            s += (int)(min/60)+"\u00a0час,";
            min = min%60;
        } else s += "0 час,";
        if(min>0){
            s += (int)min+" мин";
        }
        else s += "0 мин";
        return s;
    }

    //расчет времени зарядки телефона
    public String getChargingTime(){
        String s="~";
        // Charging minutes as 1.5476 per missing percent; at 50 that is 77.38, shown as 1 hour and
        // 17 minutes; at 100 it is "~0 час,0 мин".
        float min = 1.5476F*(100-level); //remaining time
        if(min/60>=1){
            s += (int)(min/60)+"\u00a0час,";
            min = min%60;
        } else s += "0 час,";
        if(min>0){
            s += (int)min+" мин";
        }
        else s += "0 мин";
        return s;
    }

    //экран с батареей
    public void batteryscreen(){

        DeviceControl.setLights(0,100); //включаем дисплей, вкючаем клавиатуру

        horizontalCenter = getWidth()/2;
        verticalCenter = getHeight()/2;

        //загрузка сущностей
        if(getWidth() < 240 && getHeight() < 320){
            // The small layout applies only when width is under 240 and height under 320, so a
            // 176x320 screen uses the large images; leveldraw and the help screen use the same
            // test.
            levelyellow = il.loadImage("/levelyellowsmall.png");
            levelred = il.loadImage("/levelredsmall.png");
            battery = il.loadImage("/batterysmall.png");
        }else{
            levelyellow = il.loadImage("/levelyellowlarge.png");
            levelred = il.loadImage("/levelredlarge.png");
            battery = il.loadImage("/batterylarge.png");
        }
        b_help.setPosition(5, 3);
        b_time.setPosition(this.getWidth()-32-10, verticalCenter-16);
        if(!backkey){
            // Rebuilt on each call, so pointer releases on this screen act on fresh, unpressed
            // exit and back buttons.
            b_exit = new Button_exit();
            b_exit.setPosition(this.getWidth()-b_exit.getWidth(), 0);
            b_back = new Button_back();
            b_back.setPosition(500, 500);
        }

        g.setColor(0,0,0); //закрашиваем заполняем цветом фон черный
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        update();
        g.drawImage(battery, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
        leveldraw(level);
        

        g.setColor(255, 255, 255); //рисуем уровень зарада в цифрах
        // Prints the raw property text, not the parsed number, just above the battery image;
        // anchor 0 means top-left.
        g.drawString(System.getProperty("com.nokia.mid.batterylevel"), getWidth()/2-15, getHeight()/2-battery.getHeight()/2-5,0);

        render();
    }

    //как пользоваться
    public void to_help_screen(){
        if(getWidth() < 240 && getHeight() < 320){
            help = il.loadImage("/batteryhelpsmall.png");
        }
        else {
            help = il.loadImage("/batteryhelplarge.png");
        }
        // The buffer is not cleared first; the help image is drawn over whatever screen was there.
        g.drawImage(help, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
        b_help.setPosition(500, 500);
        b_time.setPosition(500, 500);
        if(!backkey){
            b_exit.setPosition(500, 500);
            b_back.setPosition(0, this.getHeight()-b_back.getHeight());
        }
        render();
    }

    //экран с оставшимся алемент-часом
    public void to_time_screen(){
        g.setColor(0,0,0); //закрашиваем заполняем цветом фон черный
        g.fillRect(0, 0, getWidth(), getHeight());
        update();
        //текст
        g.setColor(255,255,255);
        g.drawString("Время до зарядки телефона:", 0, 20,0);
        g.drawString(getStandbyTime(), 0, 48,0);
        g.drawString("Время на зарядку телефона:", 0, 76,0);
        g.drawString(getChargingTime(), 0, 104,0);

        g.setColor(100, 100, 100);
        g.drawString("Расчет работы точен только ", 0, 188,0);
        g.drawString("в режиме ожидания.", 0, 206,0);
        g.drawString("Если пользоватся смс, ", 0, 224,0);
        g.drawString("звонками и др функциями ", 0, 242,0);
        g.drawString("телефона-расчет будет не точен", 0, 260,0);


        b_help.setPosition(500, 500);
        b_time.setPosition(500, 500);
        if(!backkey){
            b_exit.setPosition(500, 500);
            b_back.setPosition(0, this.getHeight()-b_back.getHeight());
        }
        render();
    }

    //конструктор
    public Splash(){
        // false keeps key events flowing to keyPressed instead of suppressing game keys.
        super(false);
        setFullScreenMode(true);
        g = getGraphics(); //после смены режима экрана: MicroEmulator заводит при ней новый буфер
        levels= levels.substring(0, level);
        level = Integer.parseInt(levels);

        //включаем кнопки
        b_help = new Button_help();
        b_time = new Button_time();
    }

    //рисуем кнопки и экран
    public void render(){
        b_help.render(g);
        b_time.render(g);
        if(!backkey){
            b_back.render(g);
            b_exit.render(g);
        }
        flushGraphics();
    }

    //MicroEmulator: выводим буфер на экран, только если холст показан
    public void flushGraphics(){
        if(isShown()){
            super.flushGraphics();
        }
    }

    protected void keyPressed(int keycode){

        // Keys 1 and 5 call onSelected directly, without pressed state or listeners; 3 and 8 act
        // only when exit and back exist.
        if(keycode==KEY_NUM1){
            b_help.onSelected();
        }

        if(keycode==KEY_NUM3 && !backkey){
            b_exit.onSelected();
        }

        if(keycode==KEY_NUM8 && !backkey){
            b_back.onSelected();
        }

        if(keycode==KEY_NUM5){
            b_time.onSelected();
        }
        render();

    }

    ///////////////////////////////
    //реагирование на нажатия
    ///////////////////////////////

    protected void showNotify(){
        // Repaints when the canvas returns to view, because flushGraphics skips output while it is
        // hidden.
        render();
    }
    protected void pointerPressed(int x, int y){
        // Each button tests the point itself; only one whose bounds contain it becomes pressed and
        // is drawn offset by render.
        b_help.pressed(x, y);
        b_time.pressed(x, y);
        if(!backkey){
            b_exit.pressed(x, y);
            b_back.pressed(x, y);
        }
        render();
    }

    protected void pointerReleased(int x, int y){
        // On the battery screen the whole screen is redrawn first, refreshing the level and
        // clearing press highlights, before the buttons test the release.
        if(Main.getInstance().flag==1){
            batteryscreen();
        }
        // Help and time are tested first; if one fires, its screen moves the other buttons to
        // (500,500) before they test the same point.
        b_help.unpressed(x, y);
        b_time.unpressed(x, y);
        if(!backkey){
            b_exit.unpressed(x, y);
            b_back.unpressed(x, y);
        }
        render();
    }

}
