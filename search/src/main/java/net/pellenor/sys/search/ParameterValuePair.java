/*
 * Immutable pairing of a parameter name with the value to bind to it; the value may be null, and
 * the builder passes both straight to Query.setParameter.
 */
package net.pellenor.sys.search;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;

public class ParameterValuePair {

    @NotNull
    private final String parameterName;
    @Nullable
    private final Object value;

    public ParameterValuePair(@NotNull String parameterName, @Nullable Object value) {
        this.parameterName = parameterName;
        this.value = value;
    }

    @NotNull
    public String getParameterName() {
        return parameterName;
    }

    @Nullable
    public Object getValue() {
        return value;
    }
}
