package unnamed;

public final class TanhFunction extends Operator
{
    public TanhFunction()
    {
        this.arity = 1;
    }

    public final void evaluate(EvalStack stack) throws EvalException
    {
        checkArgs(stack);
        stack.push(tanh(stack.pop()));
    }

    private static Object tanh(Object arg) throws EvalException
    {
        if (arg instanceof ComplexValue)
        {
            ComplexValue c = (ComplexValue)arg;
            return c.tanh();
        }
        else if (arg instanceof RealValue)
        {
            RealValue v = (RealValue)arg;
            double dv = v.value();
            // Gives 0 at x = 0. Beyond about |x| = 709, exp overflows to infinity and the quotient
            // becomes NaN.
            return new NumberValue((Math.exp(dv) - Math.exp(-dv))
                    / (Math.pow(Math.E, dv) + Math.pow(Math.E, -dv)));
        }
        else
        {
            throw new EvalException("Invalid parameter type");
        }
    }
}
