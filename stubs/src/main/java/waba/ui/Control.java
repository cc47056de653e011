package waba.ui;

import waba.fx.Color;
import waba.fx.FontMetrics;
import waba.fx.Graphics;
import waba.fx.Image;
import waba.fx.Rect;

/**
 * Stand-in for the waba platform's Control: a rectangle of the main window, placed in its parent.
 */
public class Control {
	/** A width or height of FILL + d fills the parent from x (or y), plus d. */
	public static final int FILL = 160000;

	public int x, y, width, height;
	Container parent;
	Color backColor = Color.defaultBackColor;

	public void setRect(int x, int y, int width, int height) {
		if (parent != null && width > FILL - 10000)
			width = parent.width - x + (width - FILL);
		if (parent != null && height > FILL - 10000)
			height = parent.height - y + (height - FILL);
		boolean changed = x != this.x || y != this.y || width != this.width || height != this.height;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		if (changed)
			onBoundsChanged();
	}

	/** The callers give plain positions, so relative is not needed to place the control. */
	public void setRect(int x, int y, int width, int height, Control relative) {
		setRect(x, y, width, height);
	}

	public void setRect(Rect r) {
		setRect(r.x, r.y, r.width, r.height);
	}

	public Rect getRect() {
		return new Rect(x, y, width, height);
	}

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	/** Called when setRect changes the bounds. */
	protected void onBoundsChanged() {
	}

	public void onPaint(Graphics g) {
	}

	public void onEvent(Event event) {
	}

	/** Hands event to this control's onEvent, then to each parent's up to the window's. */
	public void postEvent(Event event) {
		for (Control c = this; c != null; c = c.parent)
			c.onEvent(event);
	}

	/** Called when the control is clicked in the shown window. */
	void onPress() {
	}

	public void setBackColor(Color c) {
		backColor = c;
	}

	/** A Graphics on the main window's screen, moved to this control and clipped to it. */
	public Graphics createGraphics() {
		int ax = 0, ay = 0;
		for (Control c = this; c != null; c = c.parent) {
			ax += c.x;
			ay += c.y;
		}
		return new Graphics(MainWindow.getMainWindow().screen, ax, ay, width, height);
	}

	/** Paints the control and its children at once, when it is in the shown main window. */
	public void repaintNow() {
		Control root = this;
		while (root.parent != null)
			root = root.parent;
		MainWindow w = MainWindow.getMainWindow();
		if (width > 0 && height > 0 && root == w && w.canvas != null) {
			paint();
			w.canvas.repaint();
		}
	}

	/** The metrics of the one font the controls draw with. */
	static FontMetrics metrics() {
		return new Image(1, 1).getGraphics().getFont().fm;
	}

	void paint() {
		onPaint(createGraphics());
	}
}
