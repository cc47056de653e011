/*
 * Wraps a JEP parser as a function of x: the constructor parses the expression once, and each f
 * call rebinds x and re-evaluates it.
 */
package net.alrarel.drawables;

import org.nfunk.jep.JEP;
import org.nfunk.jep.ParseException;

	public class ParsedFunction
			extends AbstractDrawableFunction
	{
		private JEP p = new JEP();
		private java.lang.String s;
		
		public ParsedFunction( java.lang.String s )
				throws ParseException
		{
			p.addStandardFunctions();
			p.addStandardConstants();
			p.setImplicitMul( true );
			// x must be registered before parsing so the expression may refer to it.
			p.addVariable( "x", 0.0 );
			
			p.parseExpression( s );
			if( p.hasError() ) throw new ParseException( "Couldn't parse: " + s );

			this.s = s;
		}

		public double f( double x )
		{
			p.addVariable( "x", x );
			return p.getValue();
		}
		
		public String toString()
		{
			return "y=" + s;
		}
	}
