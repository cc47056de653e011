package waba.ui;

/**
 * Stand-in for the waba platform's Event. Type 300 means a control was pressed.
 */
public class Event {
	public int type;

	public Event(int type) {
		this.type = type;
	}
}
