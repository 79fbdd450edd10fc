/*
 * Checks how parameter contexts carry a value together with the user, processing and target
 * contexts, and how derived contexts keep them. Contexts are built from typed groups. construct
 * and emptyParameter produce new parameters that keep the groups but swap the value. Workflow
 * parameter contexts expose their typed task or flow processing context. Run and claim ids are
 * checked for their validation and prefixes.
 */
package net.pellenor.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.pellenor.claims.ClaimId;
import net.pellenor.sys.workflow.FlowParameterContext;
import net.pellenor.sys.workflow.FlowProcessingContext;
import net.pellenor.sys.workflow.RunId;
import net.pellenor.sys.workflow.TaskParameterContext;
import net.pellenor.sys.workflow.TaskProcessingContext;

class ContextTest {

    private final UserContext alice = new JavaEEUserContext("alice", "en");

    @Test
    void carriesAValueWithUserProcessingAndTargetContext() {
        DataRef target = new DataRef(42L);
        // This overload takes the target DataRef and no processing context, which is why
        // getProcessingContext returns null below.
        ParameterContext<String> parameter = ParameterContext.create(alice, "payload", target);
        assertEquals("payload", parameter.getValue());
        assertSame(alice, parameter.getUserContext());
        assertSame(target, parameter.getDataRef());
        assertNull(parameter.getProcessingContext());

        // The factory builds a context with another value type, Integer 7, and reuses the source's
        // user and target.
        ParameterContext<Integer> derived = parameter.getFactory().construct(7);
        assertEquals(7, derived.getValue());
        assertSame(alice, derived.getUserContext());
        assertSame(target, derived.getDataRef());

        // emptyParameter keeps the groups of the context and holds a null Void value.
        ParameterContext<Void> empty = parameter.getContext().emptyParameter();
        assertNull(empty.getValue());
        assertSame(alice, empty.getUserContext());

        // With null as the second argument, getParamsName falls back to "<no params>".
        ProcessingContext processing = new BasicProcessingContext("impl", null);
        ParameterContext<String> withProcessing = ParameterContext.create(alice, processing, "x");
        assertSame(processing, withProcessing.getProcessingContext());
        assertEquals("<no params>", withProcessing.getProcessingContext().getParamsName());
        // A factory built from the user alone carries that user into each value it constructs.
        assertSame(alice, new ParameterContextFactory(alice).construct("y").getUserContext());
    }

    @Test
    void newerGroupsShadowOlderOnesOfTheSameType() {
        UserContext bob = new BasicUserContext(null);
        // extend adds bob after alice; both are UserContext groups, so the newer one is handed out
        // while the older one is still contained.
        Context context = Context.from(alice, null).extend(bob);
        assertSame(bob, context.withParameter(1).getUserContext());
        assertTrue(context.contains(alice));
        // An empty context yields an empty group list for a type, not null.
        assertTrue(Context.emptyContext().getContext(UserContext.class).isEmpty());
        // A BasicUserContext built with a null name reports "<unknown user>".
        assertEquals("<unknown user>", bob.getUserName());
    }

    @Test
    void workflowContextsFindTheirProcessingContext() {
        RunId runId = new RunId();
        TaskProcessingContext<String> task = new TaskProcessingContext<>(runId, "impl", "params",
            new ElementRef("shop", "Order"), new ElementRef("shop", "ShipTask"), new ElementRef("shop", "Customer"),
            "new", "shipping", "shipped", "failed", Collections.singletonList("ship"), "ship", "sequential");
        TaskParameterContext<String, String> taskParameter = new TaskParameterContext<>("v", alice, task);
        // construct keeps the typed TaskProcessingContext, so the run id is reachable without a
        // cast.
        TaskParameterContext<Integer, String> derived = taskParameter.construct(3);
        assertSame(task, derived.getProcessingContext());
        assertEquals(runId, derived.getProcessingContext().getRunId());
        assertSame(alice, derived.getUserContext());

        FlowProcessingContext<String> flow = new FlowProcessingContext<>(runId, "impl", "params",
            new ElementRef("shop", "Order"), new ElementRef("shop", "Customer"), "sequential", Collections.emptyList());
        // FlowParameterContext takes a Context instead of a bare UserContext, and construct(1)
        // still keeps the same flow context.
        FlowParameterContext<String, String> flowParameter = new FlowParameterContext<>("v", Context.from(alice), flow);
        assertSame(flow, flowParameter.construct(1).getProcessingContext());
        // A task parameter context without a processing context throws IllegalStateException on
        // access, unlike the plain ParameterContext above, which returns null.
        assertThrows(IllegalStateException.class,
            () -> new TaskParameterContext<>("v", Context.from(alice), null).getProcessingContext());
    }

    @Test
    void runAndClaimIdsKeepTheirRules() {
        // Run ids compare by value; an empty string or one containing a space is rejected.
        assertEquals(new RunId("run-1"), new RunId("run-1"));
        assertThrows(IllegalArgumentException.class, () -> new RunId(""));
        assertThrows(IllegalArgumentException.class, () -> new RunId("run 1"));

        // A claim id from a run is prefixed with R and one from a user with U: "42" gives "R42"
        // and alice gives "Ualice".
        assertEquals("R42", ClaimId.fromRunId(new RunId("42")).getValue());
        assertEquals("Ualice", ClaimId.fromUserContext(alice).getValue());
        assertTrue(ClaimId.fromRunId(new RunId()).isDefined());
        // ClaimId.any carries a null value and reports itself as not defined.
        assertNull(ClaimId.any().getValue());
        assertTrue(!ClaimId.any().isDefined());
    }
}
