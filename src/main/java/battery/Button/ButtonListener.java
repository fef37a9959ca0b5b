/*
 * Receives the button whose release landed inside it, after onSelected.
 */
package battery.Button;

public interface ButtonListener {
    public void buttonPressed(Button b);
}
