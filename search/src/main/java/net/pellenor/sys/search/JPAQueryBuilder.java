/*
 * Assembles JPQL data and count query strings over one entity aliased "o", using a list of
 * conditions and sort fields, then binds the condition values to a javax.persistence Query.
 * whereClause and populateQuery both skip undefined conditions, so each placeholder written into
 * the text gets a value. Callers add conditions and sort fields first, build a string, create the
 * Query from it, then call populateQuery.
 */
package net.pellenor.sys.search;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.persistence.Query;

public class JPAQueryBuilder implements QueryBuilder {

    private static final String ASCENDING = "ASC";
    private static final String DESCENDING = "DESC";
    private static final String ID_FIELD = "id";
    private final String qualifiedName;
    private final String defaultOrderField;
    private final List<QueryConditionalExpression> parameters = new LinkedList<>();
    private List<SortField> sortFields = new LinkedList<>();
    /**
     * Controls the extra id ordering in orderByClause; it has no effect when no sort fields were
     * added, since the default order is used then.
     */
    private boolean useIdInSort = true;

    public JPAQueryBuilder(String qualifiedName, String defaultOrderField) {
        this.qualifiedName = qualifiedName;
        this.defaultOrderField = defaultOrderField;
    }

    public void setUseIdInSort(boolean useIdInSort) {
        this.useIdInSort = useIdInSort;
    }

    @Override
    public JPAQueryBuilder addParameter(QueryConditionalExpression parameter) {
        parameters.add(parameter);
        return this;
    }

    public JPAQueryBuilder addSortField(SortField sortField) {
        sortFields.add(sortField);
        return this;
    }

    public JPAQueryBuilder addSortFields(List<SortField> sortFields) {
        this.sortFields.addAll(sortFields);
        return this;
    }

    @Override
    public String getDataQueryString() {
        // Parts are joined with single spaces, so with no defined conditions the where part is
        // empty and two spaces separate select and order by.
        return select() + " " + whereClause() + " " + orderByClause();
    }

    @Override
    public String getCountQueryString() {
        // Shares the data query's where clause but has no ordering, so both queries filter the
        // same rows.
        return count() + " " + whereClause();
    }

    @Override
    public void populateQuery(Query query) {
        for (QueryConditionalExpression p : parameters) {
            if (p.isDefined()) {
                for (ParameterValuePair pair : p.getParameterValuePairs()) {
                    // Temporal conditions are bound with their TemporalType, and their value is
                    // cast to Date, so a temporal condition must carry a Date.
                    if (p instanceof QueryTemporalParameter) {
                        query.setParameter(pair.getParameterName(), (Date) pair.getValue(), ((QueryTemporalParameter) p).getTemporalType());
                    } else {
                        query.setParameter(pair.getParameterName(), pair.getValue());
                    }
                }
            }
        }
    }

    @Override
    public boolean hasParameter(String parameterName) {
        for (QueryConditionalExpression p : parameters) {
            // Undefined conditions count as absent even when the name matches, mirroring what
            // populateQuery binds.
            if (p.isDefined() && p.hasParameterWithName(parameterName)) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public String select() {
        return "SELECT o FROM " + qualifiedName + " o";
    }

    @Deprecated
    public String count() {
        return "SELECT COUNT(o) FROM " + qualifiedName + " o";
    }

    @Deprecated
    public String whereClause() {
        List<String> parts = new LinkedList<>();
        for (QueryConditionalExpression p : parameters) {
            if (p.isDefined()) {
                parts.add(p.getExpression("o."));
            }
        }
        if (parts.isEmpty()) {
            return "";
        }
        // For example two defined conditions give "WHERE o.a = :a AND o.b IS NULL"; the "o."
        // prefix matches the alias used in select and count.
        return "WHERE " + String.join(" AND ", parts);
    }

    @Deprecated
    public String orderByClause() {
        if (sortFields.isEmpty()) {
            return defaultOrderBy();
        }
        List<String> sortExpressions = new LinkedList<>();
        Set<String> sortFieldNames = new HashSet<>();
        for (SortField sortField : sortFields) {
            String direction = sortField.isAscending() ? ASCENDING : DESCENDING;
            String fieldName = sortField.getFieldName();
            sortExpressions.add(sortField(fieldName, direction));
            sortFieldNames.add(fieldName);
        }
        // append id as a tie-breaker unless it is already sorted on
        if (useIdInSort && !sortFieldNames.contains(ID_FIELD)) {
            // For example one descending sort on "name" with useIdInSort true gives "ORDER BY
            // o.name DESC, o.id ASC"; a field added twice is emitted twice.
            sortExpressions.add(sortField(ID_FIELD, ASCENDING));
        }
        return "ORDER BY " + String.join(", ", sortExpressions);
    }

    @Deprecated
    public String sortField(String fieldName, String direction) {
        return "o." + fieldName + " " + direction;
    }

    @Deprecated
    public String defaultOrderBy() {
        // Used only when no sort fields were added; no direction is written, so JPQL's default
        // ascending order applies.
        return "ORDER BY o." + defaultOrderField;
    }
}
