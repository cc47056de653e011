/*
 * Evaluates a parametric plane curve from two expression strings in t, using a separate JEP parser
 * for each coordinate. The constructor parses both strings, and x(t) and y(t) each set t on their
 * own parser before reading its value. maxT is handed to the superclass.
 */
package net.alrarel.drawables;

import org.nfunk.jep.JEP;
import org.nfunk.jep.ParseException;

	/**
	 * An implementation of a plane curve given by two Strings, x(t) and y(t).
	 * It uses the JEP parser to convert the Strings.
	 */
	public class ParsedPlaneCurve
			extends AbstractPlaneCurve
	{
		private JEP xParser = new JEP(), yParser;
		private java.lang.String xFunction, yFunction;

		public ParsedPlaneCurve( java.lang.String xFunction, java.lang.String yFunction, double maxT )
				throws ParseException
		{
			super( maxT );
			
			xParser.addStandardFunctions();
			xParser.addStandardConstants();
			xParser.setImplicitMul( true );
			xParser.addVariable( "t", 0.0 );
			
			xParser.parseExpression( xFunction );
			// A bad x expression throws here, before yParser is created or the y expression is
			// checked.
			if( xParser.hasError() ) throw new ParseException( "Couldn't parse: " + xFunction );

			this.xFunction = xFunction;

			yParser = new JEP();
			yParser.addStandardFunctions();
			yParser.addStandardConstants();
			yParser.setImplicitMul( true );
			yParser.addVariable( "t", 0.0 );
			
			yParser.parseExpression( yFunction );
			if( yParser.hasError() ) throw new ParseException( "Couldn't parse: " + yFunction );
			
			this.yFunction = yFunction;
		}
		
		public double x( double t )
		{
			xParser.addVariable( "t", t );
			return xParser.getValue();
		}
		
		public double y( double t )
		{
			yParser.addVariable( "t", t );
			return yParser.getValue();
		}
		
		public String toString()
		{
			// Formats as a coordinate pair, e.g. ("cos(t)", "sin(t)") gives (cos(t);sin(t)).
			return "(" + xFunction + ";" + yFunction + ")";
		}
	}
