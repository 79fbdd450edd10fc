/*
 * Checks that ValidationHelper follows a dotted path through an object's getters and returns a
 * Result, and that ValidationResult tells a valid result from an error by its flag and message.
 */
package net.pellenor.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidationTest {

    /**
     * Leaf of the path: getAmount returns the fixed Integer 12, which the test compares against
     * the boxed literal 12.
     */
    public static class OrderDetails {
        public Integer getAmount() {
            return 12;
        }
    }

    /**
     * Root object that every path starts from; it has no getter other than the one returning a new
     * OrderDetails on each call.
     */
    public static class OrderEnterer {
        public OrderDetails getOrderDetails() {
            return new OrderDetails();
        }
    }

    @Test
    void readsElementFieldThroughTheGetters() {
        // The test expects "order" to reach getOrderDetails and "amount" to reach getAmount,
        // giving 12.
        Result<Object> amount = ValidationHelper.getValueFromObject(new OrderEnterer(), "order.amount");
        assertTrue(amount.isSuccess());
        assertEquals(12, amount.getValue());

        // A segment with no matching getter yields an error Result rather than an exception, and
        // its message names the getter built from the segment, "discount" becoming getDiscount().
        Result<Object> missing = ValidationHelper.getValueFromObject(new OrderEnterer(), "order.discount");
        assertTrue(missing.isError());
        assertEquals("Method 'getDiscount()' not found", missing.getErrorMessage());
        // Reading the value of an error Result throws IllegalStateException, so callers must check
        // isSuccess or isError first.
        assertThrows(IllegalStateException.class, missing::getValue);
        // An unknown first segment fails in the same way.
        assertTrue(ValidationHelper.getValueFromObject(new OrderEnterer(), "invoice.amount").isError());
    }

    @Test
    void validationResults() {
        assertTrue(ValidationResult.success().isValid());
        assertEquals("OK", ValidationResult.success().getMessage());
        ValidationResult error = ValidationResult.error("too short");
        assertFalse(error.isValid());
        assertTrue(error.isError());
        assertEquals("too short", error.getMessage());
    }
}
