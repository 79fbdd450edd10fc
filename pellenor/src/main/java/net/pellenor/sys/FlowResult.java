package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Result of a flow execution.
 * 
 * A FlowResult<Void> indicates only if the flow was successful/error.
 * 
 * A FlowResult can contain a <T> value in case of success.
 * 
 * A FlowResult can contain multiple TaskResults, representing the outcome of a
 * (set of) tasks executed by the Flow.
 * 
 * A FlowResult can contain multiple Diagnostics, in case of error, warning or
 * for the general information of the user.
 * 
 * FlowResults can be joined, combining TaskResults and Diagnostics
 */
public abstract class FlowResult<T> implements Serializable {
	/**
	 * One shared version id covers the base fields; each subclass declares its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Lists are created per instance and never replaced, so join and the add methods always append
	 * to the same lists.
	 */
	private final List<Diagnostic> diagnostics = new LinkedList<Diagnostic>();
	private final List<TaskResult> taskResults = new LinkedList<TaskResult>();

	/**
	 * Subclasses decide this; the no-operation variant also reports success, so isError is false
	 * for it.
	 */
	public abstract boolean isSuccess();

	/**
	 * Indicate if it is an error
	 */
	public boolean isError() {
		return !isSuccess();
	}

	/**
	 * Indicate if it is an operation, i.e. not a "NO-OP".
	 */
	public boolean isOperation() {
		// Only the no-operation variant overrides this to false.
		return true;
	}

	/**
	 * Indicate if it is NOT an operation, """no operation"""
	 */
	public boolean isNoOperation() {
		return !isOperation();
	}

	/**
	 * Add diagnostic(s) to this flow results.
	 */
	public FlowResult<T> addDiagnostics(Diagnostic... diagnostics) {
		// A varargs call with no arguments adds nothing; the result is still returned for
		// chaining.
		return addDiagnostics(Arrays.asList(diagnostics));
	}

	/**
	 * Add diagnostic(s) to this flow results.
	 */
	public FlowResult<T> addDiagnostics(Collection<Diagnostic> diagnostics) {
		// Appends in the given order, with duplicates kept; the receiver is changed, not copied.
		this.diagnostics.addAll(diagnostics);
		return this;
	}

	/**
	 * Add a TaskResult to this result; indicating that a task is executed and
	 * what are the constraints and outcome.
	 * 
	 * @return this FlowResult object, to allow for chaining of actions
	 */
	public FlowResult<T> addTaskResult(TaskResult<?> taskResult) {
		// The same TaskResult may be added more than once and is then counted once per entry.
		taskResults.add(taskResult);
		return this;
	}

	/**
	 * Join this FlowResult with another one, combining all data lists
	 * (TaskResults, Diagnostics) in 'this' FlowResult. Results of the
	 * 'otherFlowResult' are NOT combined.
	 * 
	 * @param flowResult
	 *            other flow result object
	 * @return this FlowResult object, to allow for chaining of actions
	 */
	public FlowResult<T> join(FlowResult<?> flowResult) {
		// Only the other result's task results and diagnostics are appended; its success state and
		// value are ignored. Joining a result with itself doubles its own lists.
		taskResults.addAll(flowResult.taskResults);
		diagnostics.addAll(flowResult.diagnostics);
		return this;
	}

	/**
	 * Get the list of diagnostic objects attached to this result.
	 */
	public List<Diagnostic> getDiagnostics() {
		return diagnostics;
	}

	/**
	 * Compute the number of tasks processed successfully.
	 */
	public int getNumberOfSuccessfulTasks() {
		int count = 0;
		for (TaskResult taskResult : taskResults) {
			if (taskResult.isExecuted() && taskResult.isSuccess()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Compute the number of tasks processed with an error.
	 */
	public int getNumberOfFailedTasks() {
		int count = 0;
		for (TaskResult taskResult : taskResults) {
			if (taskResult.isExecuted() && taskResult.isError()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Compute the number of tasks not executed.
	 */
	public int getNumberOfTasksNotExecuted() {
		int count = 0;
		for (TaskResult taskResult : taskResults) {
			if (!taskResult.isExecuted()) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Compute the number of tasks processed.
	 */
	public int getNumberOfProcessedTasks() {
		// Counts every entry, whether or not it was executed.
		return taskResults.size();
	}

	/**
	 * Get the value of this result. Error results throw a RuntimeException.
	 */
	public abstract T getValue();

	/**
	 * Get the error message attached to this result. Success results return a
	 * generic "no error" message.
	 */
	@Deprecated
	public abstract String getErrorMessage();

	/**
	 * A null value is accepted and returned as is by getValue.
	 */
	public static <T> FlowResult<T> success(T value) {
		return new FlowSucces<T>(value);
	}

	/**
	 * With no diagnostics the result is still an error, just with an empty diagnostic list.
	 */
	public static <T> FlowResult<T> error(Diagnostic... diagnostics) {
		return new FlowError<T>(diagnostics);
	}

	/**
	 * A new instance on each call, so diagnostics and task results added to it stay with its caller.
	 */
	public static <T> FlowResult<T> noOperation() {
		return new FlowNoOperation<T>();
	}

	/**
	 * Internal success-variant of FlowResult.
	 */
	private static class FlowSucces<T> extends FlowResult<T> {
		private static final long serialVersionUID = 1L;
		private final T value;

		public FlowSucces(T value) {
			this.value = value;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}

		@Override
		public T getValue() {
			return this.value;
		}

		@Override
		public String getErrorMessage() {
			return "no error";
		}
	}

	/**
	 * Internal error-variant of FlowResult.
	 */
	private static class FlowError<T> extends FlowResult<T> {
		private static final long serialVersionUID = 1L;

		public FlowError(Diagnostic... diagnostics) {
			addDiagnostics(diagnostics);
		}

		@Override
		public boolean isSuccess() {
			return false;
		}

		@Override
		public T getValue() {
			// Check isSuccess first; error results never carry a value.
			throw new RuntimeException("error has no value");
		}

		@Override
		public String getErrorMessage() {
			return "error";
		}
	}

	/**
	 * Internal no-operation variant of FlowResult.
	 */
	private static class FlowNoOperation<T> extends FlowResult<T> {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isOperation() {
			// This is the only variant where isNoOperation is true.
			return false;
		}

		@Override
		public boolean isSuccess() {
			// Reported as success so that a no-op does not count as a failure.
			return true;
		}

		@Override
		public T getValue() {
			// Unlike success, a no-op still has no value, so isSuccess alone does not guarantee
			// getValue works.
			throw new RuntimeException("FlowNoOperation has no value");
		}

		@Override
		public String getErrorMessage() {
			return "no error";
		}
	}

}
