/*
 * MIDlet entry point: it checks for the Nokia battery-level property, builds the Splash canvas and
 * keeps a static reference so buttons can reach it. startApp runs setup only while display is
 * unset, so a resume after pause does not rebuild the canvas. The public flag records which screen
 * is up: 1 for the battery screen, 0 for help or time. commandAction reads flag to decide whether
 * Exit quits or returns to the battery screen.
 */
package battery.main;

import battery.splash.Splash;

import com.nokia.mid.ui.DeviceControl;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet implements CommandListener {

    public int flag;
    private Display display;//экземпляр класса Display
    public Alert alert;
    private static Main self;
    public Splash s;
    public Command exitc;

    public static Main getInstance(){
        // Null until work() has run; the button classes call this, so they depend on startApp
        // having finished setup.
        return self;
    }

    //создавем экземпляр класса при удачном запуске
    public void startApp(){
        if( display == null){
            flag = 1;
            DeviceControl.setLights(0, 100);
            try{
                work();
            }catch(Exception e){
                System.out.println("Error");
            }
        }
    }

    //если не Nokia, то alert
    public void work() throws Exception{
        try{
            display = Display.getDisplay(this);
            self = this;
            // Splash reads the battery-level property in its field initializers, so on a device
            // without it this line throws and the catch builds and shows the alert.
            s = new Splash();
            if(System.getProperty("com.nokia.mid.batterylevel")==null){
                display.setCurrent(alert);
            }
            else {
                exitc = new Command("Выход", Command.EXIT, 3);
                s.addCommand(exitc);
                s.batteryscreen();
                display.setCurrent(s);
                s.setCommandListener(self);
            }
        }catch(Exception e){
                showAlert();
                display.setCurrent(alert);
        }
    }

    //обработчик команд
    public void commandAction(Command command,Displayable displayable){
        if (command == exitc&& flag==1) {
            exit();
        }
        if (command == exitc&& flag==0) {
            s.batteryscreen();
            display.setCurrent(s);
            flag = 1;
        }
    }

    public void show_batteryscreen(){
        flag=1;
        s.batteryscreen();
    }
    public void show_help(){
        flag=0;
        s.to_help_screen();
    }
    public void show_time(){
        flag=0;
        s.to_time_screen();
    }

    public void pauseApp(){
    }

    public void destroyApp(boolean unconditional){
    }

    public void showAlert(){
        if(alert == null){
           alert = new Alert("Device not supported","This application is not supported by this device.",null,null);
           // Replacing exitc lets commandAction match the alert's Exit; flag is still 1 from
           // startApp, so it quits.
           exitc = new Command("Выход", Command.EXIT, 3);
           alert.addCommand(exitc);
           alert.setCommandListener(this);
           alert.setTimeout(Alert.FOREVER);   
        }
    }

    public void exit(){
        // notifyDestroyed does not call destroyApp, so it is invoked here first.
        destroyApp(true);
        notifyDestroyed();
    }
}
