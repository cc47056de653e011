/*
 * Computes the cross product of two vectors for the evaluation stack. Elements are combined
 * through shared Subtractor and Multiplier instances, so element types follow those operators'
 * rules. Length-3 vectors give a vector, and length-2 vectors give a single value.
 */
package unnamed;

// Cross Product of vectors
public final class CrossOperator extends Operator
{
    /**
     * Shared by every instance, so cross can stay static.
     */
    public static Subtractor subtractor = new Subtractor();
    public static Multiplier multiplier = new Multiplier();

    public CrossOperator()
    {
        super.arity = 2;
    }

    @Override
    public final void evaluate(EvalStack stack) throws EvalException
    {
        checkArgs(stack);
        // The top of the stack is the second operand. Popping in the other order would negate the
        // result.
        final Object arg2 = stack.pop();
        final Object arg1 = stack.pop();
        stack.push(crossValues(arg1, arg2));
    }

    private Object crossValues(Object arg1, Object arg2) throws EvalException
    {
        if (arg1 instanceof VectorValue && arg2 instanceof VectorValue)
            return cross((VectorValue)arg1, (VectorValue)arg2);
        else
            throw new EvalException("Cross: Invalid parameter type, both arguments must be vectors");
    }

    private static Object cross(VectorValue arg1, VectorValue arg2) throws EvalException
    {
        int arg1Length;

        // Both vectors must have the same length, and that length must be 2 or 3.
        if (((arg1Length = arg1.length) != 2 && arg1Length != 3) || arg1Length != arg2.length)
            throw new EvalException("Cross: both sides must be of length 3");

        if (arg1Length == 3)
        {
            // Component i is a1·b2 − a2·b1, and j and k rotate the indices. For example, (1,0,0) ×
            // (0,1,0) gives (0, 0, 1).
            final Object i = subtractor.apply(multiplier.apply(arg1.get(1), arg2.get(2)), multiplier.apply(arg1.get(2), arg2.get(1))),
                         j = subtractor.apply(multiplier.apply(arg1.get(2), arg2.get(0)), multiplier.apply(arg1.get(0), arg2.get(2))),
                         k = subtractor.apply(multiplier.apply(arg1.get(0), arg2.get(1)), multiplier.apply(arg1.get(1), arg2.get(0)));
            VectorValue result = new VectorValue(3);
            result.setLength(3);
            result.set(i, 0);
            result.set(j, 1);
            result.set(k, 2);
            return result;
        }
        else
        {
            // For two dimensions the result is the scalar a0·b1 − a1·b0. For example, (1,2) ×
            // (3,4) = 1·4 − 2·3 = −2.
            return subtractor.apply(multiplier.apply(arg1.get(0), arg2.get(1)), multiplier.apply(arg1.get(1), arg2.get(0)));
        }
    }
}
