/*
 * Waba control that draws a DataModel of plotted values. Adding or clearing values repaints at
 * once, and painting renders into an offscreen image that is then copied to the screen. Both
 * constructors cast the model to AxisModel to set its divisions, so they rely on DataModel being
 * an AxisModel.
 */
package unnamed;

import waba.fx.Color;
import waba.fx.Graphics;
import waba.fx.Image;
import waba.fx.Rect;
import waba.ui.Control;

public final class GraphControl extends Control implements ElementCollection
{
    public DataModel model = null;

    public GraphControl()
    {
        this.setModel(new DataModel());
        AxisModel model = (AxisModel)this.model;
        model.divisions = 4;
    }

    /**
     * Clone constructor
     */
    private GraphControl(DataModel model)
    {
        this.setModel(model);
        AxisModel am = (AxisModel)this.model;
        // The clone gets its own copy of the model, so resetting the range to -10..10 and
        // divisions to 4 leaves the original control alone.
        model.low = -10.0;
        model.high = 10.0;
        am.divisions = 4;
    }

    /**
     * Copies only the values, element by element. The new control gets its range and divisions
     * from the clone constructor, not from this control.
     */
    public final Object clone()
    {
        DataModel copy = new DataModel();
        for (ElementIterator i = this.model.iterator(); i.hasNext();)
            copy.addValue(i.next());
        return new GraphControl(copy);
    }

    public final void onPaint(Graphics g)
    {
        Graphics graphics;

        // An empty model paints nothing at all, leaving whatever was on screen.
        if (this.model.size() > 0)
        {
            Rect rect = this.getRect();
            Image img = new Image(rect.width, rect.height);
            graphics = img.getGraphics();
            // A control 30 pixels or smaller on either side still copies its blank image to the
            // screen.
            if (rect.width > 30 && rect.height > 30) // skip drawing when the control is too small
            {
                drawModel(graphics, new ViewArea(0, 0, rect.width, rect.height));
            }
            g.drawImage(img, 0, 0);
        }
    }

    /**
     * Every model change goes through a repaint, so the display never shows a stale model.
     */
    private void setModel(final DataModel model)
    {
        this.model = model;
        this.repaintNow();
    }

    public final boolean addValue(Object val)
    {
        boolean result = this.model.addValue(val);
        this.repaintNow();
        return result;
    }

    public final void clearValues()
    {
        this.model.clear();
        this.repaintNow();
    }

    private void drawModel(Graphics g, ViewArea area)
    {
        // Fills the area with the default background colour first, so each paint starts from a
        // blank image.
        g.setForeColor(Color.defaultBackColor);
        g.setBackColor(Color.defaultBackColor);
        g.fillRect(area.x - 1, area.y - 1, area.width, area.height);

        GraphicsWrapper gr = new GraphicsWrapper(g);
        this.model.draw(gr, area);
    }

    public final ElementIterator iterator()
    {
        return this.model.iterator();
    }

    public final int size()
    {
        return this.model.size();
    }
}
