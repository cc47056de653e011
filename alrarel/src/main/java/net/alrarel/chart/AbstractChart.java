package net.alrarel.chart;

import moio.util.ArrayList;

/**
 * A collection of drawables with the range and accuracy they are drawn with. The X range is
 * -10..10 until set; a Y bound that is NaN, as it is until set, means Y is fitted to the elements.
 */
public abstract class AbstractChart extends ArrayList {
	private double minX = -10;
	private double maxX = 10;
	private double minY = moio.util.Double.NaN;
	private double maxY = moio.util.Double.NaN;
	/**
	 * How many pixels apart functions are sampled.
	 */
	private int pixelAccuracy = 3;

	public double getMinX() {
		return this.minX;
	}

	public void setMinX(double minX) {
		this.minX = minX;
	}

	public double getMaxX() {
		return this.maxX;
	}

	public void setMaxX(double maxX) {
		this.maxX = maxX;
	}

	public double getMinY() {
		return this.minY;
	}

	public void setMinY(double minY) {
		this.minY = minY;
	}

	public double getMaxY() {
		return this.maxY;
	}

	public void setMaxY(double maxY) {
		this.maxY = maxY;
	}

	public int getPixelAccuracy() {
		return this.pixelAccuracy;
	}

	public void setPixelAccuracy(int pixelAccuracy) {
		this.pixelAccuracy = pixelAccuracy;
	}
}
