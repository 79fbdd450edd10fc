/*
 * One where-clause condition; when isDefined is false the builder uses none of its other methods.
 */
package net.pellenor.sys.search;

import java.util.Set;

public interface QueryConditionalExpression {

    boolean isDefined();

    String getExpression(String prefix);

    Set<ParameterValuePair> getParameterValuePairs();

    boolean hasParameterWithName(String parameterName);
}
