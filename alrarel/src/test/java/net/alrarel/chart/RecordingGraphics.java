package net.alrarel.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what a chart draws, one line of text a call. Texts are 6 pixels a character and 10
 * high; the black colour is "black" and the n-th random colour "random n".
 */
public class RecordingGraphics implements GraphicsI {
	public final List<String> calls = new ArrayList<String>();
	private Object colour = null;
	private int randoms = 0;

	public void setColor(Object c) {
		colour = c;
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		calls.add("line " + colour + ": " + x1 + "," + y1 + " " + x2 + "," + y2);
	}

	public void drawString(String s, int x, int y) {
		calls.add("text " + colour + ": " + s + " @" + x + "," + y);
	}

	public void fillPolygon(int[] xPoints, int[] yPoints, int n) {
		calls.add("polygon " + colour + ": " + n);
	}

	public void drawCircle(int x, int y, int r) {
		calls.add("circle " + colour + ": " + x + "," + y + " " + r);
	}

	public int getStringWidth(String s) {
		return 6 * s.length();
	}

	public int getStringHeight() {
		return 10;
	}

	public Object getBlackColor() {
		return "black";
	}

	public Object getRandomColor() {
		return "random " + (++randoms);
	}

	/** The recorded calls that start with prefix. */
	public List<String> calls(String prefix) {
		List<String> result = new ArrayList<String>();
		for (String c : calls)
			if (c.startsWith(prefix))
				result.add(c);
		return result;
	}
}
