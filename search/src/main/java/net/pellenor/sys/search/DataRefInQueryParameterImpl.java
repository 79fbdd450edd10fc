/*
 * Builds an "IN" condition that binds the ids of a collection of data references as a list of
 * Long. A null or empty collection leaves the condition undefined, so an empty IN list never
 * reaches the query.
 */
package net.pellenor.sys.search;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;
import net.pellenor.sys.DataRef;

class DataRefInQueryParameterImpl implements QueryConditionalExpression {

    private final String fieldExpression;
    private final String parameterName;
    private final List<Long> ids;

    public DataRefInQueryParameterImpl(@NotNull String fieldExpression, @NotNull String parameterName, @Nullable Collection<DataRef> value) {
        this.fieldExpression = fieldExpression;
        this.parameterName = parameterName;
        if (value == null) {
            ids = null;
        } else {
            // Only the ids are kept, in the collection's iteration order; an empty input gives an
            // empty list, which isDefined treats as absent.
            ids = value.stream().map(DataRef::getId).collect(Collectors.toList());
        }
    }

    @Override
    public boolean isDefined() {
        return ids != null && !ids.isEmpty();
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // For example prefix "o.", field "owner" and parameter "owners" give "o.owner IN :owners".
        return fieldPrefix + fieldExpression + " IN :" + parameterName;
    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return Collections.singleton(new ParameterValuePair(parameterName, ids));
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return this.parameterName.equals(parameterName);
    }
}
