/*
 * Exercises the four factories that build a caller's state and claim classes by naming convention
 * from registered component metadata. The shop model is registered once before all tests. Each
 * factory then resolves the component and element it is given, builds a class name in the model
 * package and instantiates it. The tests cover the classes found, the fallback when a class is
 * absent, and the errors raised when component or flow metadata is missing.
 */
package net.pellenor.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.pellenor.claims.ClaimCleanerFactory;
import net.pellenor.metadata.DataElementDef;
import net.pellenor.sys.ElementRef;
import net.pellenor.testmodel.CustomerCleaner;
import net.pellenor.testmodel.OrderInterruptRecoverer;
import net.pellenor.testmodel.OrderStateTransitioner;
import net.pellenor.testmodel.OrderStateViewer;
import net.pellenor.testmodel.ShopMetaData;

class StateFactoriesTest {

    private static final ElementRef ORDER = new ElementRef("shop", "Order");
    /**
     * Invoice is registered as a flow, but the model package has no matching transitioner, viewer
     * or recoverer class, which drives the fallback cases.
     */
    private static final ElementRef INVOICE = new ElementRef("shop", "Invoice");

    /**
     * The factories read the register returned by getComponentMetaDataRegister, so registration
     * must come before any factory call; BeforeAll does it once for the class.
     */
    @BeforeAll
    static void registerModel() {
        ShopMetaData.register();
    }

    @Test
    void createsTheCallersClassesByConvention() {
        // Flow "Order" maps to classes named after the flow, not the engine name OrderEngine:
        // OrderStateTransitioner, OrderStateViewer and OrderInterruptRecoverer in
        // net.pellenor.testmodel.
        assertEquals(OrderStateTransitioner.class, new StateTransitionerFactory().makeStateTransitioner(ORDER).getClass());
        assertEquals(OrderStateViewer.class, new StateViewerFactory().makeStateViewer(ORDER).getClass());
        assertEquals(OrderInterruptRecoverer.class, new StateRecovererFactory().makeStateRecoverer(ORDER).getClass());
        // The cleaner class is the data element name plus "Cleaner", in the package carried by the
        // DataElementDef itself.
        assertEquals(CustomerCleaner.class, new ClaimCleanerFactory().makeClaimCleaner(
            new DataElementDef("shop", "net.pellenor.testmodel", "Customer")).getClass());
    }

    @Test
    void aMissingClassFallsBackOnlyForTheRecoverer() {
        // Only the recoverer has a no-op default: for Invoice, which has no recoverer class, it
        // returns NOPStateRecoverer instead of throwing.
        assertEquals(NOPStateRecoverer.class, new StateRecovererFactory().makeStateRecoverer(INVOICE).getClass());

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> new StateTransitionerFactory().makeStateTransitioner(INVOICE));
        // The message carries the fully qualified class name the factory tried to create, which
        // shows the name the convention produced.
        assertEquals("Could not create new 'net.pellenor.testmodel.InvoiceStateTransitioner' object", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new StateViewerFactory().makeStateViewer(INVOICE));
        assertThrows(IllegalArgumentException.class, () -> new ClaimCleanerFactory().makeClaimCleaner(
            new DataElementDef("shop", "net.pellenor.testmodel", "Supplier")));
    }

    @Test
    void anUnknownFlowOrComponentFailsBeforeAnyClassIsLoaded() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> new StateRecovererFactory().makeStateRecoverer(new ElementRef("shop", "Refund")));
        // The flow lookup fails before any class name is built, so the message names the flow
        // rather than a class.
        assertEquals("Flow element meta data for flow 'Refund' not found", e.getMessage());

        e = assertThrows(IllegalArgumentException.class,
            () -> new StateTransitionerFactory().makeStateTransitioner(new ElementRef("warehouse", "Order")));
        // The missing component is reported even though a flow "Order" exists in the shop
        // component.
        assertEquals("Component meta data for component 'warehouse' not found", e.getMessage());
        assertThrows(IllegalArgumentException.class,
            () -> new StateRecovererFactory().makeStateRecoverer(new ElementRef("warehouse", "Order")));
        // the flow is registered as "OrderEngine", so asking for the engine name finds nothing
        assertThrows(IllegalArgumentException.class,
            () -> new StateViewerFactory().makeStateViewer(new ElementRef("shop", "OrderEngine")));
    }
}
