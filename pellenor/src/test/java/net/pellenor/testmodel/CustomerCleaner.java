package net.pellenor.testmodel;

import net.pellenor.claims.ClaimCleaner;
import net.pellenor.sys.ParameterContext;

/**
 * The caller's claim cleaner for data element "Customer", found by naming convention.
 */
public class CustomerCleaner implements ClaimCleaner {
    /**
     * Does nothing, so this cleaner never removes any claim.
     */
    @Override
    public void cleanExpiredClaims(ParameterContext<Void> context) {
    }
}
