package waba.ui;

import waba.fx.Color;
import waba.fx.Graphics;
import waba.fx.Rect;

/**
 * Stand-in for the waba platform's Container: a control holding others, painted over its own
 * background.
 */
public class Container extends Control {
	private final java.util.ArrayList<Control> children = new java.util.ArrayList<Control>();
	private byte borderStyle = 0;

	public void add(Control control) {
		children.add(control);
		control.parent = this;
	}

	/** Adds control at x, y with its preferred size. */
	public void add(Control control, int x, int y) {
		add(control);
		control.setRect(x, y, control.getPreferredWidth(), control.getPreferredHeight());
	}

	public void remove(Control control) {
		children.remove(control);
		control.parent = null;
	}

	/** Any style but 0 draws a one-pixel outline. */
	public void setBorderStyle(byte style) {
		borderStyle = style;
	}

	public Rect getClientRect() {
		return new Rect(0, 0, width, height);
	}

	public void onPaint(Graphics g) {
		g.setBackColor(backColor);
		g.fillRect(0, 0, width, height);
		if (borderStyle != 0) {
			g.setForeColor(Color.BLACK);
			g.drawLine(0, 0, width - 1, 0);
			g.drawLine(0, height - 1, width - 1, height - 1);
			g.drawLine(0, 0, 0, height - 1);
			g.drawLine(width - 1, 0, width - 1, height - 1);
		}
	}

	void paint() {
		super.paint();
		for (Control c : children)
			c.paint();
	}

	/** The deepest control at x, y of this container, or this one. */
	Control controlAt(int x, int y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Control c = children.get(i);
			if (x >= c.x && y >= c.y && x < c.x + c.width && y < c.y + c.height)
				return c instanceof Container ? ((Container) c).controlAt(x - c.x, y - c.y) : c;
		}
		return this;
	}
}
