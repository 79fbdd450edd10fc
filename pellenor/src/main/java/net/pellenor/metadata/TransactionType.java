/*
 * Four transaction kinds a task element can declare; TaskElementDef defaults to NO_TRANSACTION.
 */
package net.pellenor.metadata;

public enum TransactionType {
	ATOMIC_INTERNAL,
	ATOMIC_EXTERNAL,
	AGGREGATE,
	NO_TRANSACTION
}
