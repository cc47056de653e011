package net.alrarel.drawables;

import org.nfunk.jep.ParseException;

	/**
	 * Draws a series to the scale, from an inner string (passed through the
	 * constructor).
	 */
	public class ParsedSeries
			extends ParsedSuccession
	{
		private int min = 0;
		
		/**
		 * Builds a series of "x" with lower limit 0.
		 */
		ParsedSeries()
		{
			// The inherited default constructor sums the terms of "x".
			min = 0;
		}

		/**
		 * Builds a Series from the passed String.
		 *
		 * @param expr The String to parse. Is of a form like "(x^2)+5".
		 *             JEP manages all the "x" parts. See the JEP manual for more
		 *             info about parseable expressions.
		 * @param min The lower limit of the series. Cannot draw below the lower
		 *            limit.
		 */
		public ParsedSeries( int min, java.lang.String expr )
				throws ParseException
		{
			super( expr );
			this.min = min;
		}
		
		/**
		 * Returns the sum of the terms from min to x, or NaN below min.
		 */
		public double f( int x )
		{
			// These are locals, set afresh on every call.
			int lastAskedX = min - 1;
			double lastAnsweredY = 0;
			try{
				// Below min the result is NaN. The base term goes through super.f, which rejects
				// negative n, so a negative min makes every sum NaN.
				if( x < min ) throw new ArithmeticException();
				else if( x == min ) return super.f( x );
				else
				{
					// Adds this term to the recursive sum down to min, one call level per term.
					// Example: min 0 and "x" give f(3) = 3+2+1+0 = 6.
					double preY = internalFunction.f( x );
					if( ( x - 1 ) == lastAskedX )
						preY += lastAnsweredY;
					else
						preY += f( x - 1 );
						
					lastAskedX = x;
					return ( lastAnsweredY = preY );
				}
			}
			catch( ArithmeticException e ){}
			
			return Double.NaN;
		}
	}
