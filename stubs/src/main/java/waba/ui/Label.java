package waba.ui;

import waba.fx.Color;
import waba.fx.Graphics;

/**
 * Stand-in for the waba platform's Label: a line of text.
 */
public class Label extends Control {
	private final String text;

	public Label(String text) {
		this.text = text;
	}

	public int getPreferredWidth() {
		return metrics().getTextWidth(text);
	}

	public int getPreferredHeight() {
		return metrics().height;
	}

	public void onPaint(Graphics g) {
		g.setForeColor(Color.BLACK);
		g.drawText(text, 0, 0);
	}
}
