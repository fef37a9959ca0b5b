/*
 * Exit button: selecting it asks Main to end the MIDlet.
 */
package battery.Button;

import battery.main.Main;

public class Button_exit extends Button{
    public Button_exit(){
        super("/exit.png","/exit.png");
    }
    public void onSelected(){
        Main.getInstance().exit();
    }
}
