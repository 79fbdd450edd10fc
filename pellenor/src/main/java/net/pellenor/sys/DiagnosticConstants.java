/*
 * Holds string constants for the message keys of create, modify, delete and search outcomes, plus
 * the optimistic-lock and claimed conditions. All share the "cruds." prefix and fit the key
 * argument that the Diagnostic and DiagnosticFactory methods accept.
 */
package net.pellenor.sys;

public class DiagnosticConstants {

  public final static String CREATE_ERROR_MSG_KEY = "cruds.createFailed";
  public final static String CREATE_SUCCESS_MSG_KEY = "cruds.createSuccess";

  public final static String MODIFY_ERROR_MSG_KEY = "cruds.modifyFailed";
  public final static String MODIFY_SUCCESS_MSG_KEY = "cruds.modifySuccess";

  public final static String DELETE_ERROR_MSG_KEY = "cruds.deleteFailed";
  public final static String DELETE_SUCCESS_MSG_KEY = "cruds.deleteSuccess";

  public final static String SEARCH_ERROR_MSG_KEY = "cruds.findFailed";

  public final static String MODIFY_OPTIMISTIC_LOCK_VIOLATED = "cruds.optimisticLockViolation";

  public final static String MODIFY_ERROR_CLAIMED = "cruds.claimed.modify";
  public final static String DELETE_ERROR_CLAIMED = "cruds.claimed.delete";



}
