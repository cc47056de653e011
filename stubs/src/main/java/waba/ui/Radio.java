package waba.ui;

import waba.fx.Color;
import waba.fx.FontMetrics;
import waba.fx.Graphics;

/**
 * Stand-in for the waba platform's Radio. A click selects it in its group and posts an Event of
 * type 300.
 */
public class Radio extends Control {
	private final String text;
	private final RadioGroup group;

	public Radio(String text, RadioGroup group) {
		this.text = text;
		this.group = group;
		group.add(this);
	}

	public int getPreferredWidth() {
		FontMetrics fm = metrics();
		return fm.getTextWidth(text) + fm.height + 4;
	}

	public int getPreferredHeight() {
		return metrics().height;
	}

	void onPress() {
		group.select(this);
		postEvent(new Event(300));
	}

	public void onPaint(Graphics g) {
		int r = (g.getFont().fm.height - 4) / 2;
		int cy = height / 2;
		g.setForeColor(Color.BLACK);
		g.drawArc(r + 2, cy, r, 0, 360);
		if (group.isSelected(this)) {
			g.setBackColor(Color.BLACK);
			g.fillRect(r, cy - 2, 5, 5);
		}
		g.drawText(text, 2 * r + 6, cy - g.getFont().fm.height / 2);
	}
}
