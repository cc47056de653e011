package net.alrarel.chart;

/**
 * Something that a chart can draw to a scale.
 */
public interface DrawableI {

	/**
	 * Draws this element in colour c, mapping its values to the screen through s.
	 */
	public void drawMe(GraphicsI g, Scale s, Object c);

	/**
	 * The smallest y this element reaches between minX and maxX, or NaN if it has no y extent.
	 */
	public double minY(double minX, double maxX);

	/**
	 * The largest y this element reaches between minX and maxX, or NaN if it has no y extent.
	 */
	public double maxY(double minX, double maxX);

}
