package net.alrarel.drawables;

import moio.util.Collection;
import moio.util.Iterator;
import moio.util.Map;
import moio.util.TreeMap;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

	/**
	 * Draws /this/ pie diagram on the scale. Implemented from Drawable directly,
	 * as a pie is not bound to the function paradigm.
	 * <p>
	 * To add something to /this/ pie, just load another couple (key, Number)
	 * in this Map.
	 */
	public class Pie
			extends TreeMap
			implements DrawableI
	{
		/**
		 * Each slice is VERTICES+1 arc points plus one closing point, hence arrays of VERTICES+2.
		 */
		private static final int VERTICES = 30;
		
		public void drawMe( GraphicsI g, Scale s, Object c )
		{
			/*
			A first loop sums the values, a second one draws the slices,
			a third one writes their labels.
			
			This method uses the same initial boxing point for every polygon drawn,
			that's the 0,0 point on the scale.
			*/
			
			double total = 0, currentAngle,
				beginAngle = 0, mediumAngle, littleAngle,
				currentValue;
			
			java.lang.String percent, label;
			int j, stringX, stringY, // Screen stuff
				xPoints[] = new int[ VERTICES + 2 ],
				yPoints[] = new int[ VERTICES + 2 ];
			// All three loops walk this same entry set, so labels follow the slice order.
			Collection entries = super.entrySet();
			Object currentKey;
			// Sum of all the values
			Iterator counter = entries.iterator();
			
			while( counter.hasNext() )
			{
				// Every value must be a moio.util.Number, or the cast throws.
				total += ( ( moio.util.Number ) ( ( Map.Entry )
						counter.next() ).getValue() ).doubleValue();
			}
			
			counter = entries.iterator();
			
			// First pass
			while( counter.hasNext() )
			{
				// Next "slice" starts
				currentValue = ( ( moio.util.Number ) ( ( Map.Entry )
						counter.next() ).getValue() ).doubleValue();

				// Gives the share of the full circle. Example: values 1 and 3 give π/2 and 3π/2. A
				// total of 0 makes every angle NaN.
				currentAngle = ( currentValue / total ) * 2 * Math.PI;

				// Find circumference for currentAngle, in vertices
				for( j = 0; j <= VERTICES; j++ )
				{
					littleAngle = beginAngle + ( currentAngle * j ) / VERTICES;

					// The arc is an ellipse filling the screen: half the screen size as radius,
					// centred on the screen middle.
					xPoints[ j ] = ( int ) Math.round(
						( ( s.getScreenMaxX() * Math.cos( littleAngle ) ) / 2 + s.getScreenMaxX() / 2 ) );
						
					yPoints[ j ] = ( int ) Math.round(
						( ( s.getScreenMaxY() * Math.sin( littleAngle ) ) / 2 + s.getScreenMaxY() / 2 ) );
				}

				// Close the slice at the origin of the scale
				xPoints[ VERTICES + 1 ] = s.getX( 0 );
				// Closes at the scale origin, not the screen centre used for the arc; they meet
				// only when the origin is at mid-screen.
				yPoints[ VERTICES + 1 ] = s.getY( 0 );
				
				g.setColor( g.getRandomColor() );
				
				g.fillPolygon( xPoints, yPoints, VERTICES + 2 );

				// Each slice starts where the previous one ended, so the slices cover 2π.
				beginAngle += currentAngle;
			}

			// Reset angle for next pass
			beginAngle = 0;

			// Restarts from angle 0 so each label matches its slice.
			counter = entries.iterator();
			
			g.setColor( g.getBlackColor() );
			
			// Second pass
			while( counter.hasNext() )
			{
				Map.Entry entry = ( Map.Entry )
					counter.next();
				
				// Next "slice" starts
				currentKey = entry.getKey();
				
				currentValue = ( ( moio.util.Number ) entry.getValue() ).doubleValue();
				
				currentAngle = ( currentValue / total ) * 2 * Math.PI;
				
				// Write this slice description in the middle of currentAngle
				mediumAngle = beginAngle + currentAngle / 2;
				
				percent = moio.util.Double.toString( currentValue / total * 100 ) + "%";
				// The cut keeps six characters of text and re-adds "%". Example: "33.333333%"
				// becomes "33.333%", while "100.0%" is left whole.
				if( percent.length() > 6 )
					percent = percent.substring( 0, 6 ) + "%";
				
				label = currentKey + ": " + percent;
				
				// now the /reduced/ scale x of this mediumAngle
				stringX = ( int ) Math.round(
							( ( ( s.getScreenMaxX() * Math.cos( mediumAngle ) ) / 2 ) / 2 + s.getScreenMaxX() / 2 ) );
				
				stringY = ( int ) Math.round(
							( ( ( s.getScreenMaxY() * Math.sin( mediumAngle ) ) / 2 ) / 2 + s.getScreenMaxY() / 2 ) );
				
				g.drawString( label, stringX, stringY );
				
				beginAngle += currentAngle;
			}
		}
		
		public double minY( double minX, double maxX )
		{
			return moio.util.Double.NaN;
		}
		
		public double maxY( double minX, double maxX )
		{
			return moio.util.Double.NaN;
		}
	}
