/*
 * Exercises the result types CrudsResult, AnchorResult, SearchResult, FlowResult and TaskResult,
 * built with diagnostics for element shop.Customer. It covers converting and wrapping errors,
 * joining flow results and counting their tasks, and results without a value that throw on
 * getValue. It also checks that each no-operation call returns a fresh result, and how
 * DiagnosticLogger maps diagnostic levels onto java.util.logging records.
 */
package net.pellenor.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.pellenor.sys.diagnostics.DiagnosticHelper;
import net.pellenor.sys.logging.DiagnosticLogger;
import net.palver.logging.LoggerFactory;

class ResultsTest {

    /**
     * Every diagnostic below is qualified as shop.Customer, or as shop.Customer.<field> when made
     * through fieldFactory.
     */
    private final DiagnosticFactory customer = new DiagnosticFactory("shop", "Customer");

    /**
     * Reduces diagnostics to their keys, so assertions compare order and content without message
     * text.
     */
    private static List<String> keys(List<Diagnostic> diagnostics) {
        return diagnostics.stream().map(Diagnostic::getKey).collect(Collectors.toList());
    }

    @Test
    void buildsOutcomesWithDiagnostics() {
        CrudsResult<String> created = CrudsResult.success("c1", customer.success(DiagnosticConstants.CREATE_SUCCESS_MSG_KEY));
        assertEquals("c1", created.getValue());
        assertEquals(Arrays.asList("cruds.createSuccess"), keys(created.getDiagnostics()));

        CrudsResult<String> failed = CrudsResult.error(customer.fieldFactory("name").error("required"));
        // An error result has no value, so getValueOrElse returns the fallback instead of
        // throwing.
        assertEquals("fallback", failed.getValueOrElse("fallback"));
        assertEquals("shop.Customer.name", failed.getDiagnostics().get(0).getQualifiedName());
        // convertError changes the value type of an error and keeps its diagnostics; on a success
        // without a value it throws, as shown further down.
        CrudsResult<Integer> converted = failed.convertError();
        assertTrue(converted.isError());
        assertEquals(failed.getDiagnostics(), converted.getDiagnostics());

        AnchorResult<String> anchor = AnchorResult.<String>error(customer.warning("anchor.missing"));
        DiagnosticHelper helper = new DiagnosticHelper("shop", "Customer");
        // createCrudsError puts its own key, "cruds.modifyFailed", first and then appends the
        // diagnostics of the failed anchor.
        assertEquals(Arrays.asList("cruds.modifyFailed", "anchor.missing"),
            keys(helper.createCrudsError(DiagnosticConstants.MODIFY_ERROR_MSG_KEY, anchor).getDiagnostics()));
        // createSearchError on an anchor error leads with "cruds.findFailed".
        SearchResult<List<String>> search = helper.createSearchError(anchor);
        assertTrue(search.isError());
        assertEquals(Arrays.asList("cruds.findFailed", "anchor.missing"), keys(search.getDiagnostics()));
        // The varargs overload adds no leading key and keeps the given order a, b, c.
        assertEquals(Arrays.asList("a", "b", "c"), keys(helper.createSearchError(customer.error("a"), customer.error("b"),
            customer.error("c")).getDiagnostics()));
        assertEquals(Arrays.asList("x"), SearchResult.success(Arrays.asList("x")).getValue());
    }

    @Test
    void joinsFlowResultsAndCountsTheirTasks() {
        FlowResult<String> flow = FlowResult.success("done").addTaskResult(TaskResult.success(1))
            .addTaskResult(TaskResult.notExecuted());
        FlowResult<Void> other = FlowResult.<Void>error(customer.error("task.failed"))
            .addTaskResult(TaskResult.error(customer.error("ship.failed")));

        // join adds other's task counts and flow-level diagnostics into flow but keeps flow's
        // success and value; the task result's own "ship.failed" is not carried over, and other
        // keeps its count of 1.
        flow.join(other);

        assertTrue(flow.isSuccess());
        assertEquals("done", flow.getValue());
        assertEquals(1, flow.getNumberOfSuccessfulTasks());
        assertEquals(1, flow.getNumberOfFailedTasks());
        assertEquals(1, flow.getNumberOfTasksNotExecuted());
        // Processed tasks are successful plus failed plus not executed: 1 + 1 + 1 = 3.
        assertEquals(3, flow.getNumberOfProcessedTasks());
        assertEquals(Arrays.asList("task.failed"), keys(flow.getDiagnostics()));
        assertEquals(1, other.getNumberOfProcessedTasks());
    }

    @Test
    void resultsWithoutAValueThrowOnGetValue() {
        // A success without a value cannot be converted into an error.
        assertThrows(RuntimeException.class, () -> CrudsResult.success().convertError());
        assertThrows(RuntimeException.class, () -> FlowResult.error().getValue());
        assertThrows(RuntimeException.class, () -> TaskResult.notExecuted().getValue());
        assertThrows(RuntimeException.class, () -> TaskResult.error().getValue());

        // noOperation is a success flagged as no-op, still without a value.
        FlowResult<Object> noOperation = FlowResult.noOperation();
        assertTrue(noOperation.isSuccess() && noOperation.isNoOperation());
        assertThrows(RuntimeException.class, noOperation::getValue);

        // userError differs from a plain error only in also reporting user feedback.
        AnchorResult<Object> userError = AnchorResult.userError();
        assertTrue(userError.isError() && userError.hasUserFeedback());
        assertFalse(AnchorResult.error().hasUserFeedback());
        assertTrue(AnchorResult.noOperation().isNoOperation());

        // what one caller adds to its no-operation result stays out of the next caller's
        AnchorResult.noOperation().addDiagnostics(customer.warning("anchor.skipped"));
        assertTrue(AnchorResult.noOperation().getDiagnostics().isEmpty());
        // The same holds for FlowResult: after a task and a warning are added to this instance, a
        // new noOperation still has 0 tasks and no diagnostics.
        noOperation.addTaskResult(TaskResult.notExecuted()).addDiagnostics(customer.warning("flow.skipped"));
        assertEquals(0, FlowResult.noOperation().getNumberOfProcessedTasks());
        assertTrue(FlowResult.noOperation().getDiagnostics().isEmpty());
    }

    @Test
    void logsDiagnosticsAtTheirLevel() {
        List<LogRecord> records = new ArrayList<>();
        // The handler sits on the parent logger "net.pellenor.sys", so records from loggers below
        // it, such as the one named after ResultsTest, reach it through parent handlers.
        java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger("net.pellenor.sys");
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // JUL loggers are shared across the JVM, so the finally block removes the handler again
        // and later tests are not affected.
        julLogger.addHandler(handler);
        try {
            DiagnosticLogger logger = new DiagnosticLogger(LoggerFactory.getLogger(ResultsTest.class));
            // addReason attaches max=10, which shows up in the log message and in toString as
            // max='10'.
            Diagnostic tooLong = customer.fieldFactory("name").error("name.tooLong").addReason("max", 10);
            tooLong.setMessage("too long");
            logger.log(tooLong);
            logger.log(customer.warning("stock.low"));
            logger.log(customer.info("saved"));
            // This adds the fourth record, after the three explicit log calls.
            assertThrows(RuntimeException.class, () -> CrudsResult.error(customer.error("lost")).getValue());

            // Error maps to SEVERE, warning to WARNING and info to INFO.
            assertEquals(Arrays.asList(Level.SEVERE, Level.WARNING, Level.INFO, Level.SEVERE),
                records.stream().map(LogRecord::getLevel).collect(Collectors.toList()));
            // The message is the qualified name, a colon, the message text and each reason, then
            // the key in parentheses; a diagnostic without message text gives only "(stock.low)"
            // after the colon.
            assertEquals("shop.Customer.name: too long, max='10' (name.tooLong)", records.get(0).getMessage());
            assertEquals("shop.Customer: (stock.low)", records.get(1).getMessage());
            // an error's getValue logs its diagnostics before it throws
            assertEquals("shop.Customer: (lost)", records.get(3).getMessage());
            // toString uses its own format: level, key and the parameter list, without the
            // qualified name.
            assertEquals("ERROR: name.tooLong - parameterList: [max='10']", tooLong.toString());
        } finally {
            julLogger.removeHandler(handler);
        }
    }
}
