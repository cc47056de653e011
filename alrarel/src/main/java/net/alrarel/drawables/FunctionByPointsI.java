package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;

/**
 * <p/>
 * Interface implemented by all drawables that have a non-continuous
 * domain integrated out of a number of discrete values
 * <code>(x, f(x))</code>. Typically, that would be the case of a
 * linearly interpolated function of some sort (linear regression,
 * splines...)
 * <p/>
 * In addition to functional methods inherited from FunctionI,
 * a number of methods allow to set at creation time or re-set
 * after application startup the data points stored internally
 * in the implementing instance.
 */

public interface FunctionByPointsI
    extends DrawableI,
            FunctionI {
    /**
     * Return a pointer to the array of abscissae
     * currently used by the FunctionByPointsI
     */
    public double[] getAscissae();

    /**
     * Set at creation time or re-set the array of abscissae
     * to the one pointed to by _x
     */
    public void setAscissae(double[] _x);

    /**
     * Return a pointer to the array of ordinate values
     * currently used by the FunctionByPointsI.
     * The order in this array must match the one of the
     * array of abscissae
     */
    public double[] getOrdinate();

    /**
     * Set at creation time or re-set the array of ordinate values
     * to the data set pointed to by _y
     */
    public void setOrdinate(double[] _y);
}
