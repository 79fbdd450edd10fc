/*
 * Drives TaskInterruptStateRecoverer against a recording OrderStateTransitioner to check which
 * transition it picks for an interrupted task. Each run builds a task processing context for flow
 * Order with the given task name. It wraps an error TaskUpdate for record 5 and returns the
 * transitioner, so its call log can be read.
 */
package net.pellenor.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.pellenor.exception.NsxException;
import net.pellenor.sys.BasicUserContext;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.ElementRef;
import net.pellenor.sys.TaskResult;
import net.pellenor.sys.workflow.RunId;
import net.pellenor.sys.workflow.TaskParameterContext;
import net.pellenor.sys.workflow.TaskProcessingContext;
import net.pellenor.testmodel.OrderStateTransitioner;
import net.pellenor.testmodel.ShopMetaData;

class TaskInterruptStateRecovererTest {

    @BeforeAll
    static void registerModel() {
        ShopMetaData.register();
    }

    /**
     * The task name is the only input that varies; it selects which TaskElementDef from
     * ShopMetaData the recoverer sees, if any.
     */
    private static OrderStateTransitioner recover(String taskName) {
        TaskProcessingContext<String> processing = new TaskProcessingContext<>(new RunId("run-1"), "impl", "params",
            new ElementRef("shop", "Order"), new ElementRef("shop", taskName), new ElementRef("shop", "Customer"),
            "new", "shipping", "shipped", "failed", Collections.singletonList("ship"), "ship", "sequential");
        TaskUpdate update = new TaskUpdate(new DataRef(5L), TaskResult.error());
        OrderStateTransitioner transitioner = new OrderStateTransitioner();
        new TaskInterruptStateRecoverer<String>().recover(
            new TaskParameterContext<>(update, BasicUserContext.NULL_USER_CONTEXT, processing), transitioner);
        return transitioner;
    }

    @Test
    void revertsAnAtomicInternalTaskAndFailsAnyOther() {
        // ShipTask is registered with TransactionType.ATOMIC_INTERNAL, so it is reverted; MailTask
        // is registered without a transaction type and gets failTransition instead.
        assertEquals(Arrays.asList("revert"), recover("ShipTask").calls);
        assertEquals(Arrays.asList("fail"), recover("MailTask").calls);
    }

    @Test
    void anUnregisteredTaskThrows() {
        NsxException e = assertThrows(NsxException.class, () -> recover("PackTask"));
        // PackTask is absent from ShopMetaData, so the task definition lookup throws NsxException
        // naming the qualified element 'shop.PackTask'.
        assertEquals("Could not find taskElementDef for 'shop.PackTask'", e.getMessage());
    }
}
