/*
 * Serializable element definition for a task, identified by component, package and element names
 * and carrying a TransactionType.
 */
package net.pellenor.metadata;

import java.io.Serializable;

public class TaskElementDef implements IElementDef, Serializable {
	/**
	 * Fixed serial version keeps serialized instances compatible while the class shape stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	
	private final String componentName;
    private final String packageName;
    private final String elementName;
    private final TransactionType transactionType;
    
    public TaskElementDef(String componentName, String packageName, String elementName) {
    	// The three-name form defaults to NO_TRANSACTION, so the transaction type is non-null
    	// unless null is passed explicitly.
    	this(componentName, packageName, elementName, TransactionType.NO_TRANSACTION);
    }
    
    public TaskElementDef(String componentName, String packageName, String elementName, TransactionType transactionType) {
        this.componentName = componentName;
        this.packageName = packageName;
        this.elementName = elementName;
        this.transactionType = transactionType;
    }
    
    @Override
    public String getComponentName() {
        return componentName;
    }
    
    @Override
    public String getPackageName() {
    	return packageName;
    }
    
    @Override
    public String getElementName() {
    	return elementName;
    }
    
    public TransactionType getTransactionType() {
    	return transactionType;
    }
}
