/*
 * Help button: selecting it makes Main switch to the help screen.
 */
package battery.Button;

import battery.main.Main;

public class Button_help extends Button {

	public Button_help() {
		super("/help.png", "/help.png");
	}

	public void onSelected() {
		Main.getInstance().show_help();
	}

}
