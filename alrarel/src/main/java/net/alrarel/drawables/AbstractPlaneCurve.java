package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Rappresenta una curva parametrica.
 */
public abstract class AbstractPlaneCurve implements PlaneCurveI, DrawableI {

	/**
	 * Valore massimo del parametro T
	 */
	private double maxT = 2d * Math.PI;
	
	/**
	 * The accuracy, used to search for the minimum and maximum in a function
	 */
	private static final double ACCURACY = 50d;

	/**
	 * @param maxT il valore massimo del parametro t
	 */
	public AbstractPlaneCurve(double maxT) {
		// This constructor is the only place maxT is set on creation, so it replaces the 2π
		// initial value.
		super();
		this.maxT = maxT;
	}

	/**
	 * Returns the maximum t parameter value 
	 * @return the maximum t parameter value
	 */
	public double getMaxT() {
		return maxT;
	}

	/**
	 * Sets the maximum t parameter value
	 * @param t the maximum t parameter value
	 */
	public void setMaxT(double t) {
		maxT = t;
	}

	/**
	 * Executes the x function, returned value is the x coordinate of the point at t.
	 * @param t double value of the t parameter 
	 * @return the x coordinate for the t parameter
	 */
	public abstract double x(double t);
	
	/**
	 * Executes the y function, returned value is the y coordinate of the point at t
	 * @param t double value of the t parameter 
	 * @return the y coordinate for the t parameter
	 */
	public abstract double y(double t);
	
	/**
	 * Executes the x(t) function catching the ArithmeticException. 
	 * @param t the t parameter
	 * @return the NaN value if the f function throws an ArithmeticException, otherwise it returns x(t)
	 */
	private double safeX(double t) {
		double result;
		try {
			result = x(t);
		}
		catch (ArithmeticException ex) {
			result = moio.util.Double.NaN;
		}
		return result;
	}
	
	/**
	 * Executes the y(t) function catching the ArithmeticException. 
	 * @param t the t parameter
	 * @return the NaN value if the f function throws an ArithmeticException, otherwise it returns y(t)
	 */
	private double safeY(double t) {
		double result;
		try {
			result = y(t);
		}
		catch (ArithmeticException ex) {
			result = moio.util.Double.NaN;
		}
		return result;
	}
	
	/**
	 * @return the t value giving the smallest sampled x
	 */
	public double getXMinimum() {
		// Samples t from 0 in 50 steps of maxT/50; maxT itself is never sampled. For example,
		// maxT=2π gives a step of about 0.126.
		double step = getMaxT() / ACCURACY;
		double acc = 0d;
		
		double minValue = Double.POSITIVE_INFINITY;
		double result = 0;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeX(acc);
			// NaN values never win the comparison; if all samples fail, the result stays t=0.
			if (value < minValue) {
				minValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}
	
	/**
	 * @return the t value giving the largest sampled x
	 */
	public double getXMaximum() {
		double step = getMaxT() / ACCURACY;
		double acc = 0d;
		
		double maxValue = Double.NEGATIVE_INFINITY;
		double result = 0;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeX(acc);
			if (value > maxValue) {
				maxValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}

	/**
	 * @return the t value giving the smallest sampled y
	 */
	public double getYMinimum() {
		double step = getMaxT() / ACCURACY;
		double acc = 0d;
		
		double minValue = Double.POSITIVE_INFINITY;
		double result = 0;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeY(acc);
			if (value < minValue) {
				minValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}
	
	/**
	 * @return the t value giving the largest sampled y
	 */
	public double getYMaximum() {
		double step = getMaxT() / ACCURACY;
		double acc = 0d;
		
		double maxValue = Double.NEGATIVE_INFINITY;
		double result = 0;

		for (int i = 0; i < ACCURACY; i++) {
			double value = safeY(acc);
			if (value > maxValue) {
				maxValue = value;
				result = acc;
			}
			acc += step;
		}
		return result;
	}

	public double minX() {
		// x is re-evaluated at the chosen t, so this is NaN when every sample failed.
		return safeX(getXMinimum());
	}

	public double maxX() {
		return safeX(getXMaximum());
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// The arguments are ignored: the bounds come from the sampled t range, not from the
		// visible x window.
		return safeY(getYMinimum());
	}

	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		return safeY(getYMaximum());
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#drawMe(GraphicsI, Scale, Object)
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		double minX = s.getMinX();
		double maxX = s.getMaxX();
		double minY = s.getMinY();
		double maxY = s.getMaxY();
		double thisMaxT = getMaxT();
		double step = s.getStep();
		
		g.setColor(c);
		
		double thisX = minX;
		double previousX = minX;
		double thisY = 0;
		double previousY = 0;
		double j;
		
		//Search for the first significant starting point
		for (j = 0; j <= thisMaxT; j += step) {
			previousX = safeX(j);
			previousY = safeY(j);
			if (!moio.util.Double.isNaN(previousY) && !moio.util.Double.isNaN(previousX)) {
				break;
			}
		}
			
		//Draw the function
		for (; j <= thisMaxT; j += step) {
			thisX = safeX(j);
			thisY = safeY(j);
			if (!moio.util.Double.isNaN(thisX) && !moio.util.Double.isNaN(thisY)) {
				// A segment is drawn only when the new point lies strictly inside the visible
				// rectangle. The previous point still advances, so segments that leave the view
				// are dropped rather than clipped.
				if (thisX > minX && thisX < maxX && thisY > minY && thisY < maxY) {
					g.drawLine(s.getX(previousX), s.getY(previousY), s.getX(thisX), s.getY(thisY));
				}
				previousX = thisX;
				previousY = thisY;
			}
		}
	}

}
