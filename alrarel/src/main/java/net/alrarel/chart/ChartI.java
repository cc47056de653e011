package net.alrarel.chart;

/**
 * A chart whose visible X range can be set.
 */
public interface ChartI {

	public void setMinX(double minX);

	public void setMaxX(double maxX);

}
