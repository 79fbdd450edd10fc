/*
 * Unchecked exception for an element name missing from a component's metadata; the constructor
 * only formats a diagnostic message from the kind, the name and the metadata.
 */
package net.pellenor.jndi;

import net.pellenor.metadata.IComponentMetaData;

public class UnknownElementException extends RuntimeException {

  public UnknownElementException(String elementType, String elementName, IComponentMetaData componentMetaData) {

    super(constructMessage(elementType, elementName, componentMetaData));
  }

  private static String constructMessage(String elementType, String elementName,
                                         IComponentMetaData componentMetaData) {
    // For kind taskElement, component core and name Order, the message starts "Unknown taskElement
    // 'core::Order'. Order has not been registered in", then gives the metadata class name and a
    // hint about the model.
    return String.format(
        "Unknown %s '%s::%s'. %s has not been registered in %s. Perhaps the %s has not been defined in the model?",
        elementType, componentMetaData.getComponentName(), elementName, elementName,
        componentMetaData.getClass().getCanonicalName(), elementType);
  }

}
