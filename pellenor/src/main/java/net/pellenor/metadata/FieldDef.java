package net.pellenor.metadata;

/**
 * Common base of the field definitions.
 */
public abstract class FieldDef implements IFieldDef {
}
