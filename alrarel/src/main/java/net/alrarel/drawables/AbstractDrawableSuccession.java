package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Plots a succession as one BigPoint per integer index.
 */
public abstract class AbstractDrawableSuccession implements SuccessionI, DrawableI {
	/* (non-Javadoc)
	 * @see net.alrarel.drawables.SuccessionI#f(int)
	 */
	public abstract double f(int n);
	
	/**
	 * Calculates the value of a succession with a safe parameter; the function is the same as the ordinary AbstractDrawableSuccession.f function, 
	 * but if the ArithmeticException occurs, then this function returns NaN.
	 * @param n the index of a succession
	 * @return the value of the succession at n; if an ArithmeticException occurred, it will be the NaN value. 
	 */
	public double safeF(int n) {
		double result;
		try {
			// Negative indices take the same path as arithmetic failures and yield NaN.
			if (n < 0)
				throw new ArithmeticException();
			result = f(n);
		}
		catch (ArithmeticException ex) {
			result = moio.util.Double.NaN;
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#drawMe(GraphicsI, Scale, Object)
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		double minX = s.getMinX();
		double maxX = s.getMaxX();
		int intMinX = (int)Math.floor(minX);
		int intMaxX = (int)Math.ceil(maxX);
		
		// Covers floor(minX) up to ceil(maxX), excluding the end. For example, minX=-2.5 and
		// maxX=3.2 give j=-3..3; the negative indices are skipped as NaN.
		for (int j = intMinX; j < intMaxX; j++) {

			double valore = safeF(j);
			if (!moio.util.Double.isNaN(valore)) {
				new BigPoint(j, valore, "").drawMe(g, s, c);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// Stays +infinity when no index in range is defined. maxY likewise returns -infinity.
		double minY = Double.POSITIVE_INFINITY;
		int intMinX = (int)Math.floor(minX);
		int intMaxX = (int)Math.ceil(maxX);
		
		for (int j = intMinX; j < intMaxX; j++) {

			double valore = safeF(j);
			if (!moio.util.Double.isNaN(valore)) {
				if (valore < minY)
					minY = valore;
			}
		}
		return minY;
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		double maxY = Double.NEGATIVE_INFINITY;
		int intMinX = (int)Math.floor(minX);
		int intMaxX = (int)Math.ceil(maxX);
		
		for (int j = intMinX; j < intMaxX; j++) {

			double valore = safeF(j);
			if (!moio.util.Double.isNaN(valore)) {
				if (valore > maxY)
					maxY = valore;
			}
		}
		return maxY;
	}
}
