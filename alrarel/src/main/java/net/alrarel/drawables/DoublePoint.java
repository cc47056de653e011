package net.alrarel.drawables;

/**
 * A geometrical point with double coordinates.
 */
public class DoublePoint {
	protected double x = 0;
	protected double y = 0;

	/**
	 * A new point at (0,0).
	 */
	public DoublePoint() {
	}

	public DoublePoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}
}
