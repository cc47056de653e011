package net.alrarel.drawables;

import org.nfunk.jep.ParseException;

	/**
	 * Draws a succession to the scale, from an inner string (passed through the
	 * constructor).
	 * <p>
	 * See ParsedSeries for further details.
	 */
	public class ParsedSuccession
			extends AbstractDrawableSuccession
	{
		/**
		 * Package-visible so ParsedSeries can read terms without the n < 0 check.
		 */
		FunctionI internalFunction = null;
		
		/**
		 * Builds the succession of "x".
		 */
		public ParsedSuccession()
		{
			// The exception is swallowed; internalFunction stays null if parsing fails.
			try{ internalFunction = new ParsedFunction( "x" ); }
			catch( ParseException pe ){}
		}
		
		/**
		 * Builds a Succession from the passed String.
		 *
		 * @param expr The String to parse. Is of a form like "(x^2)+5".
		 *             JEP manages all the "x" parts.
		 */
		public ParsedSuccession( java.lang.String expr )
				throws ParseException
		{
			internalFunction = new ParsedFunction( expr );
		}
		
		public double f( int n )
		{
			// Negative indices throw ArithmeticException; ParsedSeries turns this into NaN.
			if( n < 0 ) throw new ArithmeticException();
			return internalFunction.f( n );
		}
	}
