package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;
import net.alrarel.chart.GraphicsI;
import net.alrarel.chart.Scale;

	/**
	 * This implementation draws a textual legend element, containing a piece of
	 * text, a number and a graphical proportion. It can be also placed alone.
	 * The drawing routines are not the most efficient ones, but they work.
	 */
	public class LegendElement implements DrawableI
	{
		/**
		 * x and y stay 0 until setXY is called, including after the three-argument constructor.
		 */
		private int length = 10, x, y;
		private double value = 1.0;
		private String description = "";
		
		/**
		 * Default constructor. Builds a LegendElement with default values,
		 * which will appear as a small line.
		 */
		public LegendElement()
		{
			description = "";
			length = 10;
			value = 1.0;
			this.x = 0;
			this.y = 0;
		}

		/**
		 * Non-default constructor. Builds a LegendElement with custom values
		 */
		public LegendElement( String description, int length, double value )
		{
			this.description = description;
			this.length = length;
			this.value = value;
		}
		
		/**
		 * Sets the screen x and y coords for this LegendElement.
		 * These coords are the ones of the upper right corner; the
		 * LegendElement is drawn to their left.
		 */
		public void setXY( int x, int y )
		{
			this.x = x;
			this.y = y;
		}

		public void drawMe( GraphicsI graphics, Scale scale, Object color )
		{
			int spaceWidth, descriptionLength, descriptionHeight,
				charsToBeDrawn, stringValueWidth, offset, pY, pX;
			
			String stringValue;
			
			spaceWidth = graphics.getStringWidth( " " );
			descriptionLength = graphics.getStringWidth( description );
			descriptionHeight = graphics.getStringHeight();
			
			stringValue = moio.util.Double.toString( value );
			
			/* This bit finds the index of the last character, in the
			 value string, which will fit into the length of the
			 line. */
			charsToBeDrawn = 1;
			stringValueWidth = graphics.getStringWidth(
				stringValue.substring( 0, charsToBeDrawn ) );
			// Grows the prefix one character at a time until it is at least as wide as the line or
			// the whole string is used. At least one character is always kept, and the character
			// that reaches the width is kept too.
			while( ( stringValueWidth < length ) && ( charsToBeDrawn < stringValue.length() ) )
			{
					charsToBeDrawn = charsToBeDrawn + 1;
					stringValueWidth = graphics.getStringWidth(
						stringValue.substring( 0, charsToBeDrawn ) );
			}
			if( stringValue.length() > charsToBeDrawn )
				stringValue = stringValue.substring( 0, charsToBeDrawn );

			// Centres the value over the line. Example: a line 40 wide and text 24 wide give an
			// offset of 8. The offset goes negative when the kept text is wider than the line.
			offset = ( length - graphics.getStringWidth( stringValue ) ) / 2;
			
			// Places the element so that the line ends two space widths left of x. Example: x=200,
			// a description 50 wide, a space 4 wide and length 40 give pX=102, with the line
			// running from 152 to 192.
			pX = x - ( descriptionLength + 2 * spaceWidth + length );
			// Everything is drawn one string height below y.
			pY = y + descriptionHeight;

			graphics.drawString( description, pX, pY );

			// Tick marks one space width tall close both ends of the line, just after the
			// description.
			graphics.drawLine( pX + descriptionLength,
				pY, pX + descriptionLength, pY + spaceWidth );

			graphics.drawLine( pX + descriptionLength + length,
			 	pY, pX + descriptionLength + length, pY + spaceWidth );

			// The horizontal bar sits halfway down the ticks.
			graphics.drawLine(
					pX + descriptionLength, pY + spaceWidth / 2,
					pX + descriptionLength + length, pY + spaceWidth / 2 );

			// Uses the same y as the description, so the value lies over the bar.
			graphics.drawString( stringValue, pX + descriptionLength + offset, pY );
		}
		
		/**
		 * Always returns 2 * (String) height for the given GraphicsI.
		 *
		 * @param g a GraphicsI
		 * @return 2 * (String) height for g
		 */
		public int getHeight( GraphicsI g )
		{
			return g.getStringHeight() * 2;
		}

		/**
		 * Always returns NaN.
		 *
		 * @param minX the minimum x value for /this/ Drawable
		 * @param maxX the maximum x value for /this/ Drawable
		 * @return always returns NaN.
		 */
		public double maxY( double minX, double maxX )
		{
			return moio.util.Double.NaN;
		}

		/**
		 * Always returns NaN.
		 *
		 * @param minX the minimum x value for /this/ Drawable
		 * @param maxX the maximum x value for /this/ Drawable
		 * @return always returns NaN
		 */
		public double minY( double minX, double maxX )
		{
			return moio.util.Double.NaN;
		}
	}
