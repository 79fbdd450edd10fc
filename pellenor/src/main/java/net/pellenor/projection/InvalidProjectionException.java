/*
 * Thrown when a data element has no projection of the requested name; the message quotes both
 * names.
 */
package net.pellenor.projection;

import net.pellenor.exception.NsxException;
import net.pellenor.sys.ElementRef;

public class InvalidProjectionException extends NsxException {
    
    public InvalidProjectionException(ElementRef elementRef, String projectionName) {
        super("Data Element '" + elementRef.getQualifiedName() + "' does not have a projection with name '" + projectionName + "'");
    }
}
