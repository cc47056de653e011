package net.alrarel.chart;

/**
 * A point of the screen.
 */
public class IntPoint {
	public int x, y;

	public IntPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
