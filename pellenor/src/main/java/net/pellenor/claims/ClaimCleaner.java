package net.pellenor.claims;

import net.pellenor.sys.ParameterContext;

/**
 * Interface to be implemented by all CLEANER classes
 */
public interface ClaimCleaner {
    /**
     * The context carries no parameter value, as its type argument is Void.
     */
    void cleanExpiredClaims(ParameterContext<Void> context);
}
