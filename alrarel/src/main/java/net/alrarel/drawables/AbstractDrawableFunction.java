package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Plots f by sampling it; an ArithmeticException inside f becomes NaN, so undefined points leave
 * gaps instead of stopping the drawing.
 */
public abstract class AbstractDrawableFunction implements DrawableI, FunctionI {
	/**
	 * The accuracy, used to search for the minimum and maximum in a function
	 */
	private static final double ACCURACY = 50d;

	/* (non-Javadoc)
	 * @see net.alrarel.drawables.FunctionI#f(double)
	 */
	public abstract double f(double x);
	
	/**
	 * Executes the f function catching the ArithmeticException. 
	 * @param x the x coordinate
	 * @return the NaN value if the f function throws an ArithmeticException, otherwise it returns f(x)
	 */
	private double safeF(double x) {
		double result;
		try {
			result = f(x);
		}
		catch (ArithmeticException ex) {
			result = moio.util.Double.NaN;
		}
		return result;
	}
	
	/**
	 * Samples the function between minX and maxX.
	 * @return the abscissa of the smallest sampled value
	 */
	public double getMinimum(double minX, double maxX) {
		// Takes 50 samples starting at minX; maxX itself is never sampled. For example, minX=0 and
		// maxX=10 give step 0.2 and a last sample at 9.8.
		double step = (maxX - minX) / ACCURACY;
		double acc = minX;
		
		double minValue = Double.POSITIVE_INFINITY;
		double result = minX;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeF(acc);
			// NaN never compares smaller, so failed samples never win; if every sample is NaN the
			// result stays minX.
			if (value < minValue) {
				minValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}

	/**
	 * Samples the function between minX and maxX.
	 * @return the abscissa of the largest sampled value
	 */
	public double getMaximum(double minX, double maxX) {
		double step = (maxX - minX) / ACCURACY;
		double acc = minX;
		
		double maxValue = Double.NEGATIVE_INFINITY;
		double result = minX;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeF(acc);
			if (value > maxValue) {
				maxValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// f is evaluated again at the chosen abscissa, so this is NaN when no sample was defined.
		return safeF(getMinimum(minX, maxX));
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		return safeF(getMaximum(minX, maxX));
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#drawMe(GraphicsI, Scale, Object)
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		double minX = s.getMinX();
		double maxX = s.getMaxX();
		double minY = s.getMinY();
		double maxY = s.getMaxY();
		double step = s.getStep();
		
		g.setColor(c);
		
		double thisX = minX;
		double previousX = minX;
		double thisY = 0;
		double previousY = 0;
		double j;
		
		//Search for the first significant starting point
		for (j = minX; j <= maxX; j += step) {
			previousY = safeF(j);
			if (!moio.util.Double.isNaN(previousY)) {
				previousX = j;
				break;
			}
		}
			
		//Draw the function
		for (; j <= maxX; j += step) {
			thisY = safeF(j);
			if (!moio.util.Double.isNaN(thisY)) {
				thisX = j;
				// A segment is drawn only when the new point is strictly inside the vertical
				// range. The previous point still advances, so the next segment starts here.
				if (thisY > minY && thisY < maxY) {
					g.drawLine(s.getX(previousX), s.getY(previousY), s.getX(thisX), s.getY(thisY));
				}
				previousX = thisX;
				previousY = thisY;
			}
		}
	}
}
