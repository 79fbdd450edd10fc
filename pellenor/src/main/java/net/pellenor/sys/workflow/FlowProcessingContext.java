/*
 * Processing context for one workflow run. Beyond the implementation and parameter names handled
 * by BasicProcessingContext, it records the run id, the workflow element, the target data element,
 * a sequencing strategy name and a chain of state tasks of a caller-chosen type. Every field is
 * final and is set only by the constructor.
 */
package net.pellenor.sys.workflow;

import java.util.ArrayList;
import java.util.List;

import net.pellenor.sys.BasicProcessingContext;
import net.pellenor.sys.ElementRef;

/**
 * A FlowProcessingContext is an extension of BasicProcessingContext,
 * adding information that is specific to some WorkflowService implementation.
 *
 */
public class FlowProcessingContext<STATETASK> extends BasicProcessingContext {

  private final RunId runId;
  private final ElementRef workflow;
  private final ElementRef targetDataElement;
  private final String sequencingStrategy;
  private final List<STATETASK> taskChain;

  public FlowProcessingContext(RunId runId, String processingImplName, String processingParName,
      ElementRef workflow, ElementRef targetDataElement, String sequencingStrategy, List<STATETASK> taskChain) {
    super(processingImplName, processingParName);
    this.runId = runId;
    this.workflow = workflow;
    this.targetDataElement = targetDataElement;
    this.sequencingStrategy = sequencingStrategy;
    // Copies the list so later changes to the caller's list are not seen here; a null list throws
    // NullPointerException at this point.
    this.taskChain = new ArrayList<>(taskChain);
  }

  public RunId getRunId() {
    return runId;
  }

  public ElementRef getWorkflow() {
    return workflow;
  }

  public ElementRef getTargetDataElement() {
    return targetDataElement;
  }

  public List<STATETASK> getTaskChain() {
    return taskChain;
  }

  public String getSequencingStrategy() {
    return sequencingStrategy;
  }

}
