/*
 * Builds a case-insensitive comparison condition. The value is upper-cased once at construction,
 * and the field is wrapped in UPPER(...) in the query text, so both sides are compared in upper
 * case. The condition joins the query only when the value is non-null and non-empty.
 */
package net.pellenor.sys.search;

import java.util.Collections;
import java.util.Set;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

class CaseInsensitiveQueryParameterImpl implements QueryConditionalExpression {

    @NotNull
    private final String fieldExpression;
    @NotNull
    private final String operator;
    @NotNull
    private final String parameterName;
    @Nullable
    private final String value;

    public CaseInsensitiveQueryParameterImpl(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable Object value) {
        this.fieldExpression = fieldExpression;
        this.operator = operator;
        this.parameterName = parameterName;
        // Any non-null value is turned into text and upper-cased here, so a non-String argument is
        // bound as a String; for example "abc" is stored and bound as "ABC".
        this.value = value != null ? value.toString().toUpperCase() : null;
    }

    @Override
    public boolean isDefined() {
        return value != null && !value.isEmpty();
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // With prefix "o.", field "name", operator "LIKE" and parameter "n" this yields
        // "UPPER(o.name) LIKE :n".
        return toUpperCaseExpression(fieldPrefix + fieldExpression) + " " + operator + " :" + parameterName;
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return Collections.singleton(new ParameterValuePair(parameterName, value));
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return this.parameterName.equals(parameterName);
    }

    private String toUpperCaseExpression(String parameterExpression) {
        return "UPPER(" + parameterExpression + ")";
    }
}
