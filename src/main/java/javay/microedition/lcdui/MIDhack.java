package javay.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

//MIDlet приложения
public abstract class MIDhack extends MIDlet {
}
