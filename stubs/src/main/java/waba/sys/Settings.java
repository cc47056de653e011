package waba.sys;

/**
 * Stand-in for the waba platform's device settings: a 240 by 320 screen.
 */
public final class Settings {
	public static int screenWidth = 240;
	public static int screenHeight = 320;
}
