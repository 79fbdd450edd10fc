package net.pellenor.sys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Outcome of one task run by a flow: success with a value, error with diagnostics, or not
 * executed. FlowResult counts its tasks by these outcomes.
 */
public abstract class TaskResult<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Only the error variant fills this list at construction. Every variant returns the live list,
	 * so callers can add to it.
	 */
	private final List<Diagnostic> diagnostics = new LinkedList<Diagnostic>();

	public abstract boolean isSuccess();

	public boolean isError() {
		// A not-executed task is not an error, because its isSuccess is true.
		return !isSuccess();
	}

	/**
	 * Only the not-executed variant overrides this to false.
	 */
	public boolean isExecuted() {
		return true;
	}

	public abstract T getValue();

	public List<Diagnostic> getDiagnostics() {
		return diagnostics;
	}

	public static <T> TaskResult<T> success(T value) {
		return new TaskSucces<T>(value);
	}

	public static <T> TaskResult<T> error(Diagnostic... diagnostics) {
		return new TaskError<T>(diagnostics);
	}

	public static <T> TaskResult<T> notExecuted() {
		return new TaskNotExecuted<T>();
	}

	private static class TaskSucces<T> extends TaskResult<T> {
		private static final long serialVersionUID = 1L;
		private final T value;

		public TaskSucces(T value) {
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
	}

	private static class TaskError<T> extends TaskResult<T> {
		private static final long serialVersionUID = 1L;

		public TaskError(Diagnostic... diagnostics) {
			// With no arguments this gives an error that has an empty diagnostic list.
			getDiagnostics().addAll(Arrays.asList(diagnostics));
		}

		@Override
		public boolean isSuccess() {
			return false;
		}

		@Override
		public T getValue() {
			throw new RuntimeException("error has no value");
		}
	}

	/**
	 * Reported as success, like FlowResult's no-operation, so that a skipped task is not counted
	 * as failed.
	 */
	private static class TaskNotExecuted<T> extends TaskResult<T> {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isExecuted() {
			return false;
		}

		@Override
		public boolean isSuccess() {
			return true;
		}

		@Override
		public T getValue() {
			// isSuccess is true here, yet there is no value, so check isExecuted before calling
			// getValue.
			throw new RuntimeException("TaskNotExecuted has no value");
		}
	}
}
