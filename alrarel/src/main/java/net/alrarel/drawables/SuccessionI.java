package net.alrarel.drawables;

/**
 * Interface for a mathematical succession.
 */

public interface SuccessionI {
	
	/**
	 * Given an integer input, return a value
	 */
	
    public double f(int x);
        
}
