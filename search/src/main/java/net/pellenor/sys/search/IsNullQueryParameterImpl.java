/*
 * Builds an IS NULL or IS NOT NULL test on a field without binding any parameter. A null flag
 * leaves the condition undefined, true gives IS NULL and false gives IS NOT NULL.
 */
package net.pellenor.sys.search;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

class IsNullQueryParameterImpl implements QueryConditionalExpression {

    @NotNull
    private final String fieldExpression;
    @Nullable
    private final Boolean isNull;

    public IsNullQueryParameterImpl(@NotNull String fieldExpression, @Nullable Boolean isNull) {
        this.fieldExpression = fieldExpression;
        this.isNull = isNull;
    }

    @Override
    public boolean isDefined() {
        return isNull != null;
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // On an undefined condition this fails with a NullPointerException from requireNonNull;
        // the builder only calls it when isDefined is true.
        return fieldPrefix + fieldExpression + " " +
                (Objects.requireNonNull(isNull) ? "IS NULL" : "IS NOT NULL");
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return Collections.emptySet();
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return false;
    }
}
