package net.alrarel.drawables;

import moio.util.Arrays;
import moio.util.Collection;
import moio.util.Comparator;

import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

/**
 * Represents a function expressed as a lineal function between consecutive points.
 * 
 */
public class FunctionByPointsLines extends AbstractDrawableFunction implements
		FunctionByPointsI {

	/**
	 * A set of ascissae.
	 */
	private double[] ascissae = null;
	
	/**
	 * The set of ordinates, for each ascissa exists an ordinate.
	 */
	private double[] ordinate = null;
	
	/**
	 * A new FunctionByPointsLines going from (0,0) to (1,1).
	 */
	public FunctionByPointsLines() {
		double[] a = {0d, 1d};
		double[] o = {0d, 1d};
		ascissae = a;
		ordinate = o;
	}
	
	/**
	 * A little comparator of DoublePoints which sorts them by increasing ascissa.
	 */
	private class AscissaeSorter implements Comparator {
		public AscissaeSorter() {
		}
		
		/* (non-Javadoc)
		 * @see moio.util.Comparator#compare(Object, Object)
		 */
		public int compare(Object o1, Object o2) {
			// Returns only the sign of the difference. Casting the difference to int would turn
			// 0.4 into 0 and make distinct points compare equal.
			double difference = ((DoublePoint)o1).getX() - ((DoublePoint)o2).getX();
			return difference < 0 ? -1 : (difference > 0 ? 1 : 0);
		}
	}
	
	/**
	 * Builds a new default FunctionByPointsLines on a collection of DoublePoints.
	 * @param points a collection of DoublePoints and extended classes
	 */
	public FunctionByPointsLines(Collection points) {
		int size = points.size();
		double[] a = new double[size];
		double[] o = new double[size];
		// Points are sorted by x so that binarySearch in f works and the two arrays stay paired by
		// index.
		DoublePoint[] puntiOrdinati = (DoublePoint[])points.toArray(new DoublePoint[size]);
		Arrays.sort(puntiOrdinati, new AscissaeSorter());
		
		for (int i = 0; i < puntiOrdinati.length;i++) {
			a[i] = puntiOrdinati[i].getX();
			o[i] = puntiOrdinati[i].getY();
		}
		
		ascissae = a;
		ordinate = o;
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.drawables.AbstractDrawableFunction#f(double)
	 */
	public double f(double x) {
		double result;
		
		// Needs ascissae sorted ascending and ordinate of the same length. The setters store
		// arrays as given, without sorting or checking.
		int search = Arrays.binarySearch(getAscissae(), x);
		if (search < 0) {
			// A miss returns -(insertionPoint+1). For example, ascissae {0,1,3} and x=2 give
			// search=-3 and ip=2, the segment from 1 to 3.
			int ip = - (search + 1);
			double xP1 = 0d, yP1 = 0d, xP2 = 0d, yP2 = 0d;
			if (ip > 0 && ip < getAscissae().length) {
				xP1 = getAscissae()[ip - 1];
				yP1 = getOrdinate()[ip - 1];
				xP2 = getAscissae()[ip];
				yP2 = getOrdinate()[ip];
			}
			else if (ip == 0) {
				xP1 = getAscissae()[0];
				yP1 = getOrdinate()[0];
				xP2 = getAscissae()[1];
				yP2 = getOrdinate()[1];
			}
			else {
				xP1 = getAscissae()[getAscissae().length - 1];
				yP1 = getOrdinate()[getAscissae().length - 1];
				xP2 = getAscissae()[getAscissae().length - 2];
				yP2 = getOrdinate()[getAscissae().length - 2];
			}
			
			// Duplicate abscissae make this divide by zero in double arithmetic, giving infinity
			// or NaN rather than an ArithmeticException. For example, (1,2) and (3,6) give m=2,
			// q=0, and f(2)=4.
			double m = (yP2 - yP1) / (xP2 - xP1);
			double q = yP2 - m * xP2;
			
			result = x * m + q;
		}
		else
			result = getOrdinate()[search];
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#drawMe(GraphicsI, Scale, Object)
	 */
	public void drawMe(GraphicsI g, Scale s, Object c) {
		g.setColor(c);
		// Nothing is drawn with fewer than two points.
		if (getAscissae().length < 2 || getOrdinate().length < 2)
			return;
		
		double xP2 = getAscissae()[0];
		double yP2 = getOrdinate()[0];
		double xP3 = getAscissae()[1];
		double yP3 = getOrdinate()[1];
		
		double m = (yP3 - yP2) / (xP3 - xP2);
		double q = yP3 - m * xP3;
		
		// The first segment's line is extended back to the left edge of the view; the last one is
		// extended to the right edge.
		double xP1 = s.getMinX();
		double yP1 = xP1 * m + q;
		
		g.drawLine(s.getX(xP1), s.getY(yP1), s.getX(xP2), s.getY(yP2));
		
		for (int i = 0; i < getAscissae().length - 1; i++) {
			double xPC = getAscissae()[i];
			double yPC = getOrdinate()[i];
			double xPN = getAscissae()[i + 1];
			double yPN = getOrdinate()[i + 1];
			
			g.drawLine(s.getX(xPC), s.getY(yPC), s.getX(xPN), s.getY(yPN));
		}
		
		double xPP = getAscissae()[getAscissae().length - 1];
		double yPP = getOrdinate()[getAscissae().length - 1];
		double xPT = getAscissae()[getAscissae().length - 2];
		double yPT = getOrdinate()[getAscissae().length - 2];
		
		m = (yPP - yPT) / (xPP - xPT);
		q = yPP - m * xPP;
		
		double xPL = s.getMaxX();
		double yPL = xPL * m + q;
		
		g.drawLine(s.getX(xPP), s.getY(yPP), s.getX(xPL), s.getY(yPL));
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#minY(double, double)
	 */
	public double minY(double minX, double maxX) {
		// Sorts a copy so the ordinates keep their pairing with the abscissae. Only the given
		// points count; the arguments and the extended lines are ignored.
		double[] temp = new double[getOrdinate().length];
		moio.util.System.arraycopy(getOrdinate(), 0, temp, 0, getOrdinate().length);
		Arrays.sort(temp);
		return temp[0];
	}
	
	/* (non-Javadoc)
	 * @see net.alrarel.chart.DrawableI#maxY(double, double)
	 */
	public double maxY(double minX, double maxX) {
		double[] temp = new double[getOrdinate().length];
		moio.util.System.arraycopy(getOrdinate(), 0, temp, 0, getOrdinate().length);
		Arrays.sort(temp);
		return temp[temp.length - 1];
	}

	/* (non-Javadoc)
	 * @see net.alrarel.drawables.FunctionByPointsI#getAscissae()
	 */
	public double[] getAscissae() {
		return ascissae;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.drawables.FunctionByPointsI#setAscissae(double[])
	 */
	public void setAscissae(double[] ascissae) {
		this.ascissae = ascissae;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.drawables.FunctionByPointsI#getOrdinate()
	 */
	public double[] getOrdinate() {
		return ordinate;
	}

	/* (non-Javadoc)
	 * @see net.alrarel.drawables.FunctionByPointsI#setOrdinate(double[])
	 */
	public void setOrdinate(double[] ordinate) {
		this.ordinate = ordinate;
	}
}
