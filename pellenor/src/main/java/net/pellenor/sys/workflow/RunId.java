/*
 * Wraps the identifier string of a workflow run. The string is either a random UUID text or a
 * caller-given value checked against a pattern, and equality and hash code follow that string
 * alone.
 */
package net.pellenor.sys.workflow;

import java.io.Serializable;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The RunId is a unique identifier that identifies an execution of a workflow.
 * <p>
 * RunId is immutable.
 *
 */
public class RunId implements Serializable {

  /**
   * Accepts one or more word characters or hyphens, which the UUID text from the no-arg
   * constructor also fits; for example "run-42" passes, and "run 42" fails on the space.
   */
  private static final Pattern ALLOWED_RUNIDS = Pattern.compile("[\\w-]+");

  private final String runId;

  public RunId() {
    runId = UUID.randomUUID().toString();
  }

  public RunId(String runId) {
    if (runId == null || runId.isEmpty()) {
      throw new IllegalArgumentException("RunId cannot be empty");
    }
    if (!(ALLOWED_RUNIDS.matcher(runId).matches())) {
      throw new IllegalArgumentException("RunId '" + runId + "' is not a valid runId");
    }
    this.runId = runId;
  }

  public String getValue() {
    return runId;
  }

  @Override
  public String toString() {
    return runId;
  }

  @Override
  public boolean equals(Object obj) {
    if (! (obj instanceof RunId)) {
      return false;
    }

    final RunId other = (RunId) obj;
    return other.runId.equals(this.runId);
  }

  @Override
  public int hashCode() {
    return runId.hashCode();
  }
}
