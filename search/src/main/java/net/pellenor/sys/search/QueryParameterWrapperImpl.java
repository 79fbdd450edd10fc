/*
 * Adapts any condition to the QueryParameter type by forwarding the four interface methods to the
 * wrapped condition. The accessors inherited from QueryParameter throw
 * UnsupportedOperationException, so the wrapped condition is reachable only through the interface.
 * isEmpty stays usable as the negation of isDefined.
 */
package net.pellenor.sys.search;

import java.util.Set;

import net.pellenor.contract.NotNull;

class QueryParameterWrapperImpl extends QueryParameter implements QueryConditionalExpression {

    @NotNull
    private final QueryConditionalExpression expression;

    /**
     * Every delegating method uses this expression, so a null argument fails on the first call
     * rather than here.
     */
    public QueryParameterWrapperImpl(QueryConditionalExpression expression) {
        this.expression = expression;
    }

    @Override
    public boolean isDefined() {
        return expression.isDefined();
    }

    @Override
    public String getExpression(String prefix) {
        return expression.getExpression(prefix);
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return expression.getParameterValuePairs();
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return expression.hasParameterWithName(parameterName);
    }

    @Override
    public boolean isEmpty() {
        // Kept consistent with isDefined so callers of the deprecated method see the same answer.
        return !expression.isDefined();
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException("Deconstructing QueryParameter is not permitted, use only QueryConditionalExpression");
    }

    @Override
    public String getParameterName() {
        throw new UnsupportedOperationException("Deconstructing QueryParameter is not permitted, use only QueryConditionalExpression");
    }

    @Override
    public String getParameterExpression() {
        throw new UnsupportedOperationException("Deconstructing QueryParameter is not permitted, use only QueryConditionalExpression");
    }

    @Override
    public String getOperator() {
        throw new UnsupportedOperationException("Deconstructing QueryParameter is not permitted, use only QueryConditionalExpression");
    }

    @Override
    public String getFieldExpression(String prefix) {
        throw new UnsupportedOperationException("Deconstructing QueryParameter is not permitted, use only QueryConditionalExpression");
    }
}
