package unnamed;

/**
 * Receives the bounds of a scale, one bound per call.
 */
public interface ScaleListener
{
    /** Set the lower bound */
    void setLow(double low);
    /** Set the upper bound */
    void setHigh(double high);
}
