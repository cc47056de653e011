/*
 * Holds a screen rectangle in public fields for its corner, width and height; the getters return
 * the width and height fields.
 */
package net.alrarel.chart;

/**
 * A rectangle of the screen.
 */
public class IntRectangle {
	public int x, y, width, height;

	public IntRectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
