package net.pellenor.contract;

/**
 * Marks a field, parameter or return value that is never null.
 */
public @interface NotNull {
}
