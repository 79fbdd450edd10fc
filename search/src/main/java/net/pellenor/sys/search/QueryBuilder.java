/*
 * Contract for building data and count query strings from conditions and then binding those
 * conditions' values onto the created Query.
 */
package net.pellenor.sys.search;

import javax.persistence.Query;

public interface QueryBuilder {

    JPAQueryBuilder addParameter(QueryConditionalExpression parameter);

    abstract String getDataQueryString();

    abstract String getCountQueryString();

    void populateQuery(Query query);

    boolean hasParameter(String parameterName);
}
