package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * A drawable representation of a geometrical point.
 *
 */
class DrawablePoint extends DoublePoint implements DrawableI {
	
	/**
	 * A new default drawable point.
	 */
	public DrawablePoint() {
		super();
	}
	
	public void drawMe(GraphicsI g, Scale s, Object c) {
		g.setColor(c);
		int x1 = s.getX(x);
		int y1 = s.getY(y);
		// A zero-length line marks a single pixel.
		g.drawLine(x1 , y1, x1 , y1);
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// The point counts toward the range only when x lies in [minX, maxX], inclusive; otherwise
		// the result is NaN.
		double result;
		if (x >= minX && x <= maxX) {
			result = y;
		}
		else {
			result = Double.NaN;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		double result;
		if (x >= minX && x <= maxX) {
			result = y;
		}
		else {
			result = Double.NaN;
		}
		return result;
	}
}
