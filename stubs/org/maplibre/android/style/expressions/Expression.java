// Stand-in for MapLibre's renderer, which draws nothing: a style expression, kept as the library's array form.
package org.maplibre.android.style.expressions;

/**
 * Builds each expression as an operator with argument expressions and turns it into nested arrays,
 * as the library does. Unlike the library's Expression, this class overrides neither equals nor
 * toString. Two expressions built alike therefore compare unequal, and printing one gives the
 * default object text rather than its array form.
 */
public class Expression {
    private final String operator;
    private final Expression[] arguments;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    // As the library: the operator, then each argument's array, a literal argument as its plain value.
    public Object[] toArray() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            array[i + 1] = arguments[i] instanceof Literal ? ((Literal) arguments[i]).value : arguments[i].toArray();
        }
        return array;
    }

    public static Expression literal(Number value) {
        return new Literal(value);
    }

    public static Expression literal(String value) {
        return new Literal(value);
    }

    public static Expression literal(boolean value) {
        return new Literal(value);
    }

    public static Expression color(int color) {
        return new Expression("rgba", literal((color >> 16) & 255), literal((color >> 8) & 255), literal(color & 255),
                literal((color >>> 24) / 255.0f));
    }

    public static Expression get(String key) {
        return new Expression("get", literal(key));
    }

    public static Expression has(String key) {
        return new Expression("has", literal(key));
    }

    public static Expression eq(Expression left, Expression right) {
        return new Expression("==", left, right);
    }

    public static Expression neq(Expression left, Expression right) {
        return new Expression("!=", left, right);
    }

    public static Expression all(Expression... conditions) {
        return new Expression("all", conditions);
    }

    public static Expression not(Expression condition) {
        return new Expression("!", condition);
    }

    public static Expression switchCase(Expression... cases) {
        return new Expression("case", cases);
    }

    public static Expression coalesce(Expression... values) {
        return new Expression("coalesce", values);
    }

    public static Expression concat(Expression... values) {
        return new Expression("concat", values);
    }

    public static Expression geometryType() {
        return new Expression("geometry-type");
    }

    public static Expression image(Expression name) {
        return new Expression("image", name);
    }

    public static Expression toString(Expression value) {
        return new Expression("to-string", value);
    }

    public static Expression toNumber(Expression value) {
        return new Expression("to-number", value);
    }

    public static Expression toColor(Expression value) {
        return new Expression("to-color", value);
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    public static Interpolator exponential(Number base) {
        return new Interpolator("exponential", literal(base));
    }

    public static Expression interpolate(Interpolator interpolator, Expression input, Stop... stops) {
        return new Expression("interpolate", join(new Expression[]{interpolator, input}, stops, null));
    }

    public static Expression step(Expression input, Expression defaultOutput, Stop... stops) {
        return new Expression("step", join(new Expression[]{input, defaultOutput}, stops, null));
    }

    // The library's order: input, then each stop's label and output, then the default.
    public static Expression match(Expression input, Expression defaultOutput, Stop... stops) {
        return new Expression("match", join(new Expression[]{input}, stops, defaultOutput));
    }

    private static Expression[] join(Expression[] head, Stop[] stops, Expression tail) {
        Expression[] all = new Expression[head.length + stops.length * 2 + (tail != null ? 1 : 0)];
        System.arraycopy(head, 0, all, 0, head.length);
        for (int i = 0; i < stops.length; i++) {
            all[head.length + 2 * i] = stops[i].input;
            all[head.length + 2 * i + 1] = stops[i].output;
        }
        if (tail != null) {
            all[all.length - 1] = tail;
        }
        return all;
    }

    private static Expression of(Object value) {
        return value instanceof Expression ? (Expression) value : new Literal(value);
    }

    private static final class Literal extends Expression {
        private final Object value;

        Literal(Object value) {
            super("literal");
            this.value = value;
        }

        @Override
        public Object[] toArray() {
            return new Object[]{"literal", value};
        }
    }

    public static class Interpolator extends Expression {
        Interpolator(String operator, Expression... arguments) {
            super(operator, arguments);
        }
    }

    public static class Stop {
        private final Expression input;
        private final Expression output;

        public Stop(Object input, Object output) {
            this.input = of(input);
            this.output = of(output);
        }
    }
}
