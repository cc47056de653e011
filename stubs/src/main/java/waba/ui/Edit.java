package waba.ui;

import waba.fx.Color;
import waba.fx.Graphics;

/**
 * Stand-in for the waba platform's Edit: a one-line text field. A click gives it the keyboard;
 * typed characters go to its end and Backspace deletes the last one.
 */
public class Edit extends Control {
	private String text;

	public Edit(String text) {
		this.text = text;
		backColor = Color.WHITE;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public int getPreferredWidth() {
		return metrics().getTextWidth(text) + 6;
	}

	public int getPreferredHeight() {
		return metrics().height + 4;
	}

	void onPress() {
		MainWindow.getMainWindow().focus = this;
	}

	void onKey(char c) {
		if (c == '\b') {
			if (text.length() > 0)
				text = text.substring(0, text.length() - 1);
		} else if (c >= ' ' && c != 127) {
			text += c;
		}
	}

	public void onPaint(Graphics g) {
		g.setBackColor(backColor);
		g.fillRect(0, 0, width, height);
		g.setForeColor(Color.BLACK);
		g.drawLine(0, height - 1, width - 1, height - 1);
		g.drawText(text, 2, 2);
		if (MainWindow.getMainWindow().focus == this) {
			int cx = 3 + g.getFont().fm.getTextWidth(text);
			g.drawLine(cx, 2, cx, height - 3);
		}
	}
}
