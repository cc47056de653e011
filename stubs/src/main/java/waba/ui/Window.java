package waba.ui;

/**
 * Stand-in for the waba platform's Window: a container. The title is not shown; the launcher's
 * frame shows the class name instead.
 */
public class Window extends Container {

	public Window(String title, byte border) {
		setBorderStyle(border);
	}
}
