/*
 * Time button: selecting it makes Main show the time-estimate screen.
 */
package battery.Button;

import battery.main.Main;

public class Button_time extends Button{

	public Button_time() {

		super("/time.png", "/time.png");
	}

	public void onSelected() {
		Main.getInstance().show_time();
	}

}
