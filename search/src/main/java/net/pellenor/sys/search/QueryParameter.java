/*
 * Public entry point for building conditions. Each factory method picks a package-private
 * implementation and wraps it, so callers only see QueryParameter. Timestamp conditions get a
 * wrapper that also exposes the TemporalType the builder needs. The default interface methods
 * below are built from the deprecated abstract accessors, but the wrappers override every
 * interface method and throw from those accessors.
 */
package net.pellenor.sys.search;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import net.pellenor.claims.ClaimId;
import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.ElementRef;

public abstract class QueryParameter implements QueryConditionalExpression {

    @Deprecated
    public QueryParameter() {
    }

    /*
     * Factory Methods
     */
    @NotNull
    public static QueryParameter createDataRefParameter(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable DataRef value) {
        // Binds only the reference's id; a null reference gives a null value, which leaves the
        // condition undefined.
        return new QueryParameterWrapperImpl(new ValidQueryParameterImpl(fieldExpression, operator, parameterName, value != null ? value.getId() : null));
    }

    @NotNull
    public static QueryParameter createValueParameter(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable Object value) {
        // Definedness follows ValidQueryParameterImpl: null, an empty String or an empty
        // collection make the condition undefined, while any other value, including 0 or false,
        // defines it.
        return new QueryParameterWrapperImpl(new ValidQueryParameterImpl(fieldExpression, operator, parameterName, value));
    }

    @NotNull
    public static QueryParameter createStringParameter(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable String value) {
        return new QueryParameterWrapperImpl(new ValidQueryParameterImpl(fieldExpression, operator, parameterName, value));
    }

    @NotNull
    public static QueryParameter createCaseInsensitiveStringParameter(@NotNull String fieldName, @NotNull String operator, @NotNull String parameterName, @Nullable String value) {
        // Because the value is upper-cased and the field wrapped in UPPER, "abc" matches a stored
        // "Abc".
        return new QueryParameterWrapperImpl(new CaseInsensitiveQueryParameterImpl(fieldName, operator, parameterName, value));
    }

    @NotNull
    public static QueryParameter createClaimExistsParameter(@NotNull String claimQualifiedName, @NotNull ElementRef element, @NotNull ClaimId claimId) {
        // Passes true, so the subquery is prefixed with EXISTS.
        return new QueryParameterWrapperImpl(new ClaimExistsQueryParameterImpl(claimQualifiedName, element, claimId, true));
    }

    @NotNull
    public static QueryParameter createClaimDoesNotExistParameter(@NotNull String claimQualifiedName, @NotNull ElementRef element, @NotNull ClaimId claimId) {
        // Passes false, which prefixes the subquery with NOT EXISTS.
        return new QueryParameterWrapperImpl(new ClaimExistsQueryParameterImpl(claimQualifiedName, element, claimId, false));
    }

    @NotNull
    public static QueryParameter createIsNullParameter(@NotNull String fieldExpression, @Nullable Boolean isNull) {
        return new QueryParameterWrapperImpl(new IsNullQueryParameterImpl(fieldExpression, isNull));
    }


    @NotNull
    public static QueryParameter createIsNotNullParameter(@NotNull String fieldExpression, @Nullable Boolean isNotNull) {
        // Inverts the flag: true becomes isNull false and yields IS NOT NULL, false yields IS
        // NULL, and null stays null so the condition is left out.
        return new QueryParameterWrapperImpl(new IsNullQueryParameterImpl(fieldExpression, isNotNull != null ? !isNotNull : null));
    }

    @NotNull
    public static QueryParameter createTimestampParameter(@NotNull String fieldExpression, @NotNull String operator, @NotNull String parameterName, @Nullable Date value) {
        // Uses the temporal wrapper so JPAQueryBuilder sees a QueryTemporalParameter and binds the
        // Date as a TIMESTAMP.
        return new QueryTemporalParameterWrapperImpl(new TimestampQueryParameterImpl(fieldExpression, operator, parameterName, value));
    }

    @NotNull
    public static QueryParameter createDataRefInParameter(@NotNull String fieldExpression,
                                                          @NotNull String parameterName,
                                                          @Nullable Collection<DataRef> value) {
        return new QueryParameterWrapperImpl(new DataRefInQueryParameterImpl(fieldExpression, parameterName, value));
    }

    @Deprecated
    public abstract boolean isEmpty();

    @Deprecated
    public abstract Object getValue();

    @Deprecated
    public abstract String getParameterName();

    @Deprecated
    public abstract String getParameterExpression();

    @Deprecated
    public abstract String getOperator();

    @Deprecated
    public abstract String getFieldExpression(String prefix);

    @Deprecated
    @Override
    public String getExpression(String prefix) {
        // Joins the three deprecated parts with single spaces, so a subclass must put any
        // placeholder into getParameterExpression.
        return getFieldExpression(prefix) + " " + getOperator() + " " + getParameterExpression();
    }

    @Deprecated
    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return Collections.singleton(new ParameterValuePair(getParameterName(), getValue()));
    }

    @Deprecated
    @Override
    public boolean hasParameterWithName(String parameterName) {
        return getParameterName().equals(parameterName);
    }

    @Deprecated
    @Override
    public boolean isDefined() {
        // Defined exactly when the deprecated isEmpty reports false.
        return !isEmpty();
    }
}
