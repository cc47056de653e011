/*
 * paint derives tick spacing and scale from PlotBounds and draws both axes through the origin,
 * each with an arrowhead. It then steps tick marks outward from the origin in each direction and
 * passes a two-row X/Y scale legend to LegendPainter. sampleX and sampleY return NaN, so this
 * plottable supplies no data values.
 */
package unnamed;

// Plots the x- and y-axes with tick marks, axis labels and a scale legend.
public final class GraphPlotter implements Plottable
{
    /**
     * Pixels between x ticks. A range under 20 units gets one tick per unit, for example unitX
     * 24.6 rounds to 25. Wider ranges get about 20 ticks across the width, for example 300 / 20 =
     * 15.
     */
    private static int gridStepX(PlotBounds bounds)
    {
        if (bounds.maxX - bounds.minX < 20)
            return (int)Math.round(bounds.unitX);
        else
            return (int)Math.round(bounds.pixelWidth / 20.0);
    }

    /**
     * Same rule as gridStepX, using the y range, unitY and pixelHeight.
     */
    private static int gridStepY(PlotBounds bounds)
    {
        if (bounds.maxY - bounds.minY < 20)
            return (int)Math.round(bounds.unitY);
        else
            return (int)Math.round(bounds.pixelHeight / 20.0);
    }

    /**
     * Units of x covered by one tick step. It is 1 for ranges under 20 units. Otherwise, for
     * example, width 400 and unitX 4 give 400 / 20 / 4 = 5.0.
     */
    private static double scaleX(PlotBounds bounds)
    {
        if (bounds.maxX - bounds.minX < 20)
            return 1.0;
        else
            return bounds.pixelWidth / 20 / bounds.unitX;
    }

    /**
     * The same rule as scaleX: 1 for small ranges, otherwise pixelHeight / 20 / unitY, e.g. 300 /
     * 20 = 15, and unitY 5 gives 3.0.
     */
    private static double scaleY(PlotBounds bounds)
    {
        double result = 0.0;
        if (bounds.maxY - bounds.minY < 20)
            result = 1.0;
        else
            result = bounds.pixelHeight / 20 / bounds.unitY;
        return result;
    }

    /**
     * begin must run before any drawing call on the wrapper.
     */
    public final void paint(GraphicsWrapper g, PlotBounds bounds, Object graphics)
    {
        // Set graphics
        g.begin(graphics);
        int stepX = gridStepX(bounds), stepY = gridStepY(bounds);
        double xunit = scaleX(bounds);
        double yunit = scaleY(bounds);

        // The x-axis runs along y = 0 from minX to maxX. The y-axis runs along x = 0 from maxY at
        // the top of the screen to minY.
        ScreenPoint startX = new ScreenPoint(bounds.toScreenX(bounds.minX), bounds.toScreenY(0.0));
        ScreenPoint endX = new ScreenPoint(bounds.toScreenX(bounds.maxX), bounds.toScreenY(0.0));
        ScreenPoint startY = new ScreenPoint(bounds.toScreenX(0.0), bounds.toScreenY(bounds.maxY));
        ScreenPoint endY = new ScreenPoint(bounds.toScreenX(0.0), bounds.toScreenY(bounds.minY));

        // Draw the axes
        // x-axis
        g.drawLine((int)Math.round(startX.x), (int)Math.round(startX.y), (int)Math.round(endX.x), (int)Math.round(endX.y));

        // y-axis
        g.drawLine((int)Math.round(startY.x), (int)Math.round(startY.y), (int)Math.round(endY.x), (int)Math.round(endY.y));

        // x-axis arrow
        drawArrow(endX, Math.PI, g, bounds);

        // y-axis arrow
        drawArrow(startY, -Math.PI / 2, g, bounds);

        // Draw the ticks on x-axis starting from the origin (startY.x, startX.y)
        // * ticks to right of y-axis
        for (int i = (int) Math.round(startY.x); i < bounds.pixelWidth; i += stepX)
        {
            // Ticks start at the origin column and step right by stepX while inside the width. The
            // origin tick is drawn again by the leftward loop.
            g.drawLine(i, (int)Math.round(startX.y - bounds.tickSize), i, (int)Math.round(startX.y + bounds.tickSize));
        }

        // * ticks to left of y-axis
        for (int i = (int) Math.round(startY.x); i > 0; i -= stepX)
        {
            // Stops before pixel 0, so no tick is drawn on the left edge itself.
            g.drawLine(i, (int)Math.round(startX.y - bounds.tickSize), i, (int)Math.round(startX.y + bounds.tickSize));
        }

        // Draw the ticks on y-axis
        // * ticks below x-axis
        for (int i = (int) Math.round(startX.y); i < bounds.pixelHeight; i+=stepY)
        {
            // Screen y grows downward, so this loop walks toward minY.
            g.drawLine((int)Math.round(startY.x - bounds.tickSize), i, (int)Math.round(startY.x + bounds.tickSize), i);
        }

        // * ticks above x-axis
        for (int i = (int) Math.round(startX.y); i > 0; i -= stepY)
        {
            g.drawLine((int)Math.round(startY.x - bounds.tickSize), i, (int)Math.round(startY.x + bounds.tickSize), i);
        }


        // Draw axes labels
        g.drawText("x", (int)Math.round(endX.x - bounds.tickSize), (int) Math.round(endX.y + bounds.tickSize));
        // The y label sits at the top end of the y-axis, beside its arrow.
        g.drawText("y", (int)Math.round(startY.x - bounds.tickSize), (int)Math.round(startY.y));


        // Legend
        LegendItem[] scale = new LegendItem[2];
        // Each legend row pairs the pixel step with the units that step covers.
        scale[0] = new LegendItem("X:", stepX, xunit);
        scale[1] = new LegendItem("Y:", stepY, yunit);
        LegendPainter legend = new LegendPainter(scale);
        legend.paint(g, bounds, graphics);
    }

    /**
     * The angle points from the tip back toward the base. The sine is subtracted because screen y
     * grows downward. For example, the x-axis at angle π with tickSize 3 gives vertices (x, y),
     * (x−5, y+3) and (x−5, y−3).
     */
    private static void drawArrow(ScreenPoint end, double angle, GraphicsWrapper g, PlotBounds bounds)
    {
        double angle1 = Math.PI / 6; // 30 degrees on each side

        final int[] vx = {
            (int)Math.round(end.x),
            (int)Math.round(end.x + 2 * bounds.tickSize * Math.cos(angle + angle1)),
            (int)Math.round(end.x + 2 * bounds.tickSize * Math.cos(angle - angle1))
        };
        final int[] vy = {
            (int)Math.round(end.y),
            (int)Math.round(end.y - 2 * bounds.tickSize * Math.sin(angle + angle1)),
            (int)Math.round(end.y - 2 * bounds.tickSize * Math.sin(angle - angle1))
        };

        g.drawPolygon(vx, vy, 3);
    }

    /**
     * NaN tells callers there is no curve value to sample.
     */
    public final double sampleX(double y, double x)
    {
        return Double.NaN;
    }

    public final double sampleY(double x, double y)
    {
        return Double.NaN;
    }
}
