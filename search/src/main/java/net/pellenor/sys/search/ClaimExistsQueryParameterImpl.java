/*
 * Builds an EXISTS or NOT EXISTS subquery over a claim entity. It matches claims that target the
 * outer row's id, belong to the given element and have not timed out, optionally narrowed to one
 * claim id. The condition is always defined, so it always enters the where clause. The fixed name
 * "ClaimId" is bound only when the claim id is defined, matching the placeholder added to the
 * text.
 */
package net.pellenor.sys.search;

import java.util.Collections;
import java.util.Set;

import net.pellenor.claims.ClaimId;
import net.pellenor.contract.NotNull;
import net.pellenor.sys.ElementRef;

class ClaimExistsQueryParameterImpl implements QueryConditionalExpression {

    @NotNull
    private final String claimQualifiedName;
    @NotNull
    private final ElementRef element;
    @NotNull
    private final ClaimId claimId;
    @NotNull
    private final boolean isTrue;

    ClaimExistsQueryParameterImpl(@NotNull String claimQualifiedName, @NotNull ElementRef element, @NotNull ClaimId claimId, @NotNull boolean isTrue) {
        this.claimQualifiedName = claimQualifiedName;
        this.element = element;
        this.claimId = claimId;
        this.isTrue = isTrue;
    }

    @Override
    public boolean isDefined() {
        return true;
    }

    @Override
    public String getExpression(String fieldPrefix) {
        // The element name is written into the text lower-cased and compared with
        // lower(c.element), so the match ignores case; fieldPrefix + "id" ties the subquery to the
        // outer entity.
        String subQuery = "SELECT c FROM " + claimQualifiedName + " c WHERE c.targetId=" + fieldPrefix + "id AND lower(c.element)='" + element.getQualifiedName().toLowerCase() + "' AND c.timeout >= CURRENT_TIMESTAMP";
        if (claimId.isDefined()) {
            subQuery += " AND c.claimId=:ClaimId";
        }
        return (isTrue ? "" : "NOT ") + "EXISTS (" + subQuery + ")";

    }

    @Override
    public Set<ParameterValuePair> getParameterValuePairs() {
        return claimId.isDefined() ? Collections.singleton(new ParameterValuePair("ClaimId", claimId.getValue())) : Collections.emptySet();
    }

    @Override
    public boolean hasParameterWithName(String parameterName) {
        return claimId.isDefined() && "ClaimId".equals(parameterName);
    }
}
