package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

	/**
	 * Draws the legend "Powered by MoioChart".
	 */
	public class Logo implements DrawableI
	{
		/**
		 * Draws at screen (0,0) whatever the scale is, in the passed colour.
		 */
		public void drawMe( GraphicsI g, Scale s, Object c )
		{
			g.setColor( c );
			g.drawString( "Powered by MoioChart", 0, 0 );
		}
		
		/**
		 * Returns useless value
		 *
		 * @param minX Useless.
		 * @param maxX Useless.
		 *
		 * @return Useless.
		 */
		public double maxY( double minX, double maxX )
		{
			// NaN: the logo has no y extent.
			return Double.NaN;
		}
		
		/**
		 * Returns useless value
		 *
		 * @param minX Useless.
		 * @param maxX Useless.
		 *
		 * @return Useless.
		 */
		public double minY( double minX, double maxX )
		{
			return Double.NaN;
		}
	}
