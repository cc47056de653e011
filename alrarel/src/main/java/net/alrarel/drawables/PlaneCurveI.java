package net.alrarel.drawables;

/**
 * Interface for a plane parametric curve.
 *
 */
public interface PlaneCurveI{

	/**
	 * Returns the curve's x coordinate at parameter t; y(t) gives the matching y coordinate.
	 */
	public double x(double t);
	public double y(double t);
	public double getMaxT();
	public void setMaxT(double maxT);

}
