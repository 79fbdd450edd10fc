/*
 * A generic comparison of a field against one named parameter, whose value of any type is bound as
 * is. Used by the data-reference, value and String factory methods in QueryParameter.
 */
package net.pellenor.sys.search;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

class ValidQueryParameterImpl implements QueryConditionalExpression {

    @NotNull
    private final String fieldExpression;
    @NotNull
    private final String operator;
    @NotNull
    private final String parameterName;
    @Nullable
    private final Object value;

    public ValidQueryParameterImpl(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable Object value) {
        this.fieldExpression = fieldExpression;
        this.operator = operator;
        this.parameterName = parameterName;
        this.value = value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public boolean isDefined() {
        // Null is undefined, an empty String is undefined, and an empty collection is undefined;
        // anything else, such as 0, false or a blank "  " String, is defined.
        if (value == null) {
            return false;
        }
        if (value instanceof String) {
            return !value.toString().isEmpty();
        }
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        return true;
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // The operator is inserted verbatim, so prefix "o.", field "status", operator "<>" and
        // parameter "s" give "o.status <> :s".
        return fieldPrefix + fieldExpression + " " + operator + " :" + parameterName;
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return Collections.singleton(new ParameterValuePair(parameterName, value));
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return this.parameterName.equals(parameterName);
    }
}
