/*
 * Plot element drawn as a filled dot centred on its (x, y) data point, with optional text placed
 * two ticks to the right.
 */
package unnamed;

public final class LabeledPoint extends PlotElement
{
    public String label = "";

    public LabeledPoint()
    {
        super.x = 0;
        y = 0;
        label = "";
    }

    public LabeledPoint(double x, double y, String label)
    {
        super.x = x;
        this.y = y;
        this.label = label;
    }

    public final void paint(GraphicsWrapper g, PlotBounds bounds, Object graphics)
    {
        super.paint(g, bounds, graphics);

        int tick = bounds.tickSize;
        PixelPoint pos = new PixelPoint(bounds.toScreenX(super.x), bounds.toScreenY(this.y));
        // Shifting by tick centres a dot of width 2·tick. For example, tick 3 at pixel (100, 50)
        // starts the dot at (97, 47).
        g.fillCircle(pos.x - tick, pos.y - tick, tick * 2);

        // An empty label draws only the dot.
        if (!(this.label.equals("")))
        {
            g.setColor(g.getColor());
            g.drawText(this.label, pos.x + 2 * tick, pos.y);
        }
    }
}
