/*
 * A comparison against a Date parameter that is bound with TemporalType.TIMESTAMP. It is defined
 * whenever the date is non-null and has one named parameter.
 */
package net.pellenor.sys.search;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import javax.persistence.TemporalType;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

class TimestampQueryParameterImpl implements QueryConditionalExpression, QueryTemporalParameter {

    @NotNull
    private final String fieldExpression;
    @NotNull
    private final String operator;
    @NotNull
    private final String parameterName;
    @Nullable
    private final Date value;

    TimestampQueryParameterImpl(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable Date value) {
        this.fieldExpression = fieldExpression;
        this.operator = operator;
        this.parameterName = parameterName;
        this.value = value;
    }

    @Override
    public boolean isDefined() {
        return value != null;
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // For example prefix "o.", field "created", operator ">=" and parameter "from" give
        // "o.created >= :from".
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

    @Override
    public TemporalType getTemporalType() {
        // Always TIMESTAMP, so both the date and the time of day take part in the comparison.
        return TemporalType.TIMESTAMP;
    }
}
