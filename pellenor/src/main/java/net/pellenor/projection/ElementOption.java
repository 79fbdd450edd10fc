/*
 * Optional value tied to a composite projection element and an option type name: none() builds an
 * undefined option whose getValue() throws, while some() builds a defined one holding any value.
 * Callers test isDefined() or isEmpty() before reading the value.
 */
package net.pellenor.projection;

import java.io.Serializable;

public abstract class ElementOption<E extends CompositeProjection>  implements Serializable {

    protected E element;
    protected String optionTypeName;
    
    public abstract boolean isDefined();
    public boolean isEmpty() {
        return !isDefined();
    }
    
    public abstract Object getValue();
    
    public String getOptionTypeName() {
        return optionTypeName;
    }
    
    /**
     * Private, so NoOption and SomeOption, nested here, are the only possible subclasses.
     */
    private ElementOption(E element, String optionTypeName) {
        this.element = element;
        this.optionTypeName = optionTypeName;
    }

    @Override
    public String toString() {
        // For example, a defined option 'label' holding 5 prints ElementOption{'label': '5'}; an
        // undefined one prints <not defined> and never calls getValue().
        return String.format("ElementOption{'%s': %s}", optionTypeName,
                            isDefined() ? "'" + getValue() + "'" : "<not defined>");
    }
    
    public static <E extends CompositeProjection> ElementOption<E> none(E element, String optionTypeName) {
        return new NoOption<E>(element, optionTypeName);
    }
    
    public static <E extends CompositeProjection> ElementOption<E> some(E element, String optionTypeName, Object value) {
        return new SomeOption<E>(element, optionTypeName, value);
    }

    private static class NoOption<E extends CompositeProjection> extends ElementOption<E> {

        public NoOption(E metaElement, String optionTypeName) {
            super(metaElement, optionTypeName);
        }
        
        @Override
        public boolean isDefined() {
            return false;
        }
        
        @Override
        public boolean isEmpty() {
            return true;
        }
        
        @Override
        public String getValue() {
            // The message includes the element's toString so the failing read can be located.
            throw new IllegalStateException("Cannot get a value from an undefined option '" + optionTypeName + "' in " + element);
        }
        
        @Override
        public int hashCode() {
            // All undefined options hash to 1.
            return 1;
        }
    }
    
    private static class SomeOption<E extends CompositeProjection> extends ElementOption<E> {
        private final Object value;
        
        public SomeOption(E element, String optionTypeName, Object value) {
            super(element, optionTypeName);
            this.value = value;
        }
        
        @Override
        public boolean isDefined() {
            return true;
        }
        
        @Override
        public boolean isEmpty() {
            return false;
        }
        
        @Override
        public Object getValue() {
            return value;
        }
        
        @Override
        public int hashCode() {
            // Throws NullPointerException when some() was given a null value.
            return value.hashCode();
        }
    }
}
