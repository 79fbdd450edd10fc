/*
 * Stand-in for the option type of the outside library net.palver, which no registry serves:
 * a value that is either present (some) or absent (none).
 */
package net.palver.util;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class Options {

    private static final Option<?> NONE = new Option<>(null, false);

    private Options() {
    }

    public static <T> Option<T> some(T value) {
        return new Option<>(value, true);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> none() {
        return (Option<T>) NONE;
    }

    public static final class Option<T> implements Serializable {

        private final T value;
        private final boolean defined;

        private Option(T value, boolean defined) {
            this.value = value;
            this.defined = defined;
        }

        public boolean isDefined() {
            return defined;
        }

        public boolean isEmpty() {
            return !defined;
        }

        public T getValue() {
            if (!defined) {
                throw new NoSuchElementException("Cannot get a value from an empty option");
            }
            return value;
        }

        public T orElse(T otherValue) {
            return defined ? value : otherValue;
        }
    }
}
