package net.alrarel.drawables;

/**
 * Interface for a mathematical function.
 *
 */
public interface FunctionI{

	/**
	 * Given an input pass it on the function and return result.
	 * @param x
	 * @return result
	 */
	public double f(double x);

}
