package unnamed;

// A general Legend drawer that can accept any legend items
public final class LegendPainter implements Plottable
{
    private LegendItemList items = new LegendItemList();

    public LegendPainter()
    {

    }

    /**
     * Items are added in array order, which is also their top-to-bottom drawing order.
     */
    public LegendPainter(LegendItem[] vals)
    {
        this();
        for (int i = 0; i < vals.length; i++)
        {
            items.add(vals[i]);
        }
    }

    // paints a legend on the top right corner
    public final void paint(GraphicsWrapper g, PlotBounds bounds, Object graphics)
    {
        // Legend title
        int originX = bounds.pixelWidth;
        // The legend is anchored at the top right. The title ends at the right edge: width 200 and
        // a title 40 px wide start it at 160.
        int originY = 0;

        // * Get col 2 startx on right side
        int x2right = originX - g.textWidth("Legend:");

        // * Current row position
        int rowSep = originY;

        // * Draw the title
        g.drawText("Legend:", x2right, rowSep);

        // Items start one text line below the title.
        rowSep += g.lineHeight();

        // Draw each of the items
        ElementIterator itemItr = this.items.iterator();
        LegendItem item = null;

        while (itemItr.hasNext())
        {
            item = (LegendItem)itemItr.next();
            item.setPosition(originX, rowSep);
            item.paint(g, bounds, graphics);
            // Each row advances by the fixed item height from LegendItem.measure.
            rowSep += LegendItem.measure(g);
        }
    }

    public final double sampleX(double y, double x)
    {
        return Double.NaN;
    }

    public final double sampleY(double x, double y)
    {
        return Double.NaN;
    }
}
