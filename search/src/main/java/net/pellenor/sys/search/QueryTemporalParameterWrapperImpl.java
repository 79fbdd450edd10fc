/*
 * Forwards a condition like its parent wrapper and also exposes the wrapped TemporalType.
 */
package net.pellenor.sys.search;

import javax.persistence.TemporalType;

import net.pellenor.contract.NotNull;

class QueryTemporalParameterWrapperImpl extends QueryParameterWrapperImpl implements QueryTemporalParameter {

    @NotNull
    private final QueryTemporalParameter expression;

    /**
     * The intersection type bound requires an argument that is both a condition and temporal, so
     * one object is stored under both types.
     */
    public <T extends QueryConditionalExpression & QueryTemporalParameter> QueryTemporalParameterWrapperImpl(T expression) {
        super(expression);
        this.expression = expression;
    }

    @Override
    public TemporalType getTemporalType() {
        return expression.getTemporalType();
    }
}
