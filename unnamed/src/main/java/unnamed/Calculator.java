/*
 * Holds one parsed expression together with the constant table, function table, error log and
 * evaluator, and reduces that expression to a double. setExpression must come first: it clears the
 * error log and parses. getResult evaluates only when no error has been logged. The error log is
 * the shared state, and any entry blocks evaluation until the next setExpression. The constructor
 * leaves both tables empty; registerFunctions and registerConstants fill them.
 */
package unnamed;

public final class Calculator
{
    // This class identifies errors, parses, compiles to Node tree, calls evaluate, providing the evaluator the functions and constants
    // constants
    public SymbolTable constants;
    // functions
    public FunctionTable functions;
    // errors
    public VectorValue errorLog;

    // parser
    public Parser parser;
    /**
     * Stays null after a failed parse, and evaluate then returns null.
     */
    private Node expression = null;

    // evaluator
    public Evaluator evaluator;
    // Settings
    public Settings settings;
    // History
    public History history;

    // debug flag
    private boolean debug = false;

    public boolean radians = false;
    public boolean evalPending = false;
    public boolean allowRecursion = false;

    public Calculator()
    {
        // Init everything
        settings = new Settings();
        this.history = new History();
        initConstants();
        initFunctions();
        errorLog = new VectorValue();
        this.evaluator = new Evaluator();
        // Built with an empty source. Each setExpression call passes its own Source to parse.
        this.parser = new Parser(new Source(""));
    }

    private void initConstants()
    {
        SymbolMap smap = new SymbolMap();
        this.constants = new SymbolTable(smap);
    }

    private void initFunctions()
    {
        this.functions = new FunctionTable();
    }

    public final void registerFunctions()
    {
        this.functions.put("sin", new SinFunction());
        this.functions.put("cos", new CosFunction());
        this.functions.put("tan", new TanFunction());
        this.functions.put("asin", new AsinFunction());
        this.functions.put("acos", new AcosFunction());
        this.functions.put("atan", new AtanFunction());
        this.functions.put("atan2", new Atan2Function());
        this.functions.put("sinh", new SinhFunction());
        this.functions.put("cosh", new CoshFunction());
        this.functions.put("tanh", new TanhFunction());
        this.functions.put("asinh", new AsinhFunction());
        this.functions.put("acosh", new AcoshFunction());
        this.functions.put("atanh", new AtanhFunction());
        this.functions.put("log", new LogFunction());
        this.functions.put("ln", new LnFunction());
        this.functions.put("exp", new ExpFunction());
        this.functions.put("sqrt", new SqrtFunction());
        this.functions.put("abs", new AbsFunction());
        this.functions.put("mod", new ModFunction());
        this.functions.put("sum", new SumFunction());
        this.functions.put("rand", new RandFunction());
        this.functions.put("if", new IfFunction());
        this.functions.put("str", new StrFunction());
    }

    public final void registerConstants()
    {
        this.constants.put("pi", new NumberValue(Math.PI));
        this.constants.put("e", new NumberValue(Math.E));
    }

    /**
     * Returns the same NumberValue instance that was stored under ident.
     */
    public final NumberValue setConstant(String ident, double result)
    {
        NumberValue value = new NumberValue(result);
        this.constants.define(ident, value);

        return value;
    }

    public final void setExpression(String expression)
    {
        Source src = new Source(expression);
        try
        {
            // Clearing first means errors from an earlier expression never block this one.
            errorLog.clear();
            this.expression = parser.parse(src, this);
        }
        catch (Throwable th)
        {
            this.expression = null;
            // An EvalException keeps its own message. Any other Throwable, including runtime
            // errors raised inside the parser, is logged as a generic syntax error.
            if (th instanceof EvalException)
            {
                errorLog.addError(th.getMessage());
            }
            else
            {
                errorLog.addError("Syntax error");
            }
        }

        if (debug && !hasError())
        {
            // Set result to see if evaluation possible
            EvalContext ctx = new EvalContext();
            try
            {
                this.expression.evaluate(ctx, null);
            }
            catch (EvalException ex)
            {
                errorLog.addError(ex.getMessage());
            }
        }
    }

    /**
     * Any result that is not a plain real collapses to NumberValue.DEFAULT. For example, no result
     * or a string gives DEFAULT, 3+0i gives 3.0, and 3+2i gives DEFAULT because its imaginary part
     * is nonzero.
     */
    public final double getResult()
    {
        Object obj = evaluate();

        if (obj == null)
        {
            return NumberValue.DEFAULT;
        }
        else if (obj instanceof ComplexValue)
        {
            ComplexValue cmplx = (ComplexValue)obj;
            if (cmplx.imag != 0)
            {
                return NumberValue.DEFAULT;
            }
            else
            {
                return cmplx.real;
            }
        }
        else if (obj != null && obj instanceof RealValue)
        {
            RealValue real = (RealValue)obj;
            return real.value();
        }
        else
        {
            return NumberValue.DEFAULT;
        }
    }

    /**
     * Exceptions thrown by the evaluator are turned into one logged error and a null result, so
     * getResult never throws.
     */
    private Object evaluate()
    {
        if (this.expression != null && !hasError())
        {
            try
            {
                return this.evaluator.evaluate(this.expression, this.errorLog, this.constants);
            }
            catch (Exception f)
            {
                errorLog.addError("Error during evaluation");
                return null;
            }
        }

        // No expression or an earlier error
        return null;
    }

    /**
     * True when the error log holds any entry, whether from parsing or from evaluation.
     */
    public final boolean hasError()
    {
        if (!this.errorLog.isEmpty())
        {
            return true;
        }
        return false;
    }
}
