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
            // Gives 0 at x = 0. Dividing through by exp(|x|) leaves only exp(-2|x|), which can't
            // overflow, so a large |x| gives plus or minus one.
            double e = Math.exp(-2 * Math.abs(dv));
            return new NumberValue((dv < 0 ? -1 : 1) * (1 - e) / (1 + e));
        }
        else
        {
            throw new EvalException("Invalid parameter type");
        }
    }
}
