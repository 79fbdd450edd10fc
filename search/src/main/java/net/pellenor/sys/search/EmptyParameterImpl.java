/*
 * A condition that is never defined, so the query builder skips it and never calls the other
 * methods; each of them throws UnsupportedOperationException if called.
 */
package net.pellenor.sys.search;

import java.util.Set;

class EmptyParameterImpl implements QueryConditionalExpression {

    @Override
    public boolean isDefined() {
        return false;
    }

    @Override
    public String getExpression(String fieldPrefix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        throw new UnsupportedOperationException();
    }
}
