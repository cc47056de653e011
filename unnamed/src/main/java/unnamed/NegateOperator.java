/*
 * Unary minus. Complex values negate themselves, reals become a new NumberValue, and any other
 * type throws.
 */
package unnamed;

public final class NegateOperator extends Operator
{
    public NegateOperator()
    {
        this.arity = 1;
    }

    public final void evaluate(EvalStack stack) throws EvalException
    {
        checkArgs(stack);
        stack.push(negate(stack.pop()));
    }

    /**
     * Null fails both instanceof tests, so it raises EvalException like any other unsupported
     * type.
     */
    private static Object negate(Object arg) throws EvalException
    {
        if (arg instanceof ComplexValue)
        {
            ComplexValue c = (ComplexValue)arg;
            return c.negate();
        }
        else if (arg instanceof RealValue)
        {
            RealValue v = (RealValue)arg;
            return new NumberValue(-v.value());
        }
        else
        {
            throw new EvalException("Invalid parameter type");
        }
    }
}
