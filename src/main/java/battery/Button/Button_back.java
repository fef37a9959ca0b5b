/*
 * Back button: selecting it makes Main redraw the battery screen and mark it current.
 */
package battery.Button;

import battery.main.Main;

public class Button_back extends Button{

	public Button_back() {

		super("/back.png", "/back.png");
	}

	public void onSelected() {
		Main.getInstance().show_batteryscreen();
	}

}
