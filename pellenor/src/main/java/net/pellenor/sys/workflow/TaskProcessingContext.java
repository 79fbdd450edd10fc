/*
 * Extends the flow-level processing context with data for a single task: the task element, the
 * state task being run, and four state names for begin, interim, end and failure. Every value is
 * final and comes from the constructor. Run-wide values, including the task chain, are passed on
 * to FlowProcessingContext.
 */
package net.pellenor.sys.workflow;

import java.util.List;

import net.pellenor.sys.ElementRef;

/**
 * A TaskProcessingContext is an extension of FlowProcessingContext,
 * adding information that is specific to the various workflow task functions,
 * such as the task element and state being processed.
 *
 */
public class TaskProcessingContext<STATETASK> extends FlowProcessingContext<STATETASK> {

  private final ElementRef taskElement;
  private final String beginState;
  private final String interimState;
  private final String endState;
  private final String failedState;
  private final STATETASK stateTask;

  public TaskProcessingContext(RunId runId, String processingImplName, String processingParName, ElementRef workflow,
      ElementRef taskElement, ElementRef targetDataElement, String beginState, String interimState, String endState,
      String failedState, List<STATETASK> taskChain, STATETASK statetask, String sequencingStrategy) {

    // The superclass copies taskChain, while stateTask is stored separately here and is never
    // checked against that chain.
    super(runId, processingImplName, processingParName, workflow, targetDataElement, sequencingStrategy, taskChain);
    this.beginState = beginState;
    this.interimState = interimState;
    this.endState = endState;
    this.failedState = failedState;
    this.taskElement = taskElement;
    this.stateTask = statetask;
  }

  public String getBeginState() {
    return beginState;
  }

  public String getInterimState() {
    return interimState;
  }

  public String getEndState() {
    return endState;
  }

  public String getFailedState() {
    return failedState;
  }

  public STATETASK getStateTask() {
    return stateTask;
  }

  public ElementRef getTaskElement() {
    return taskElement;
  }

}
