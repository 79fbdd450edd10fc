package net.pellenor.state;

import net.pellenor.sys.DataRef;

/**
 * Holds a state change for one target: its status is expected to move from expectedStatus to
 * targetStatus.
 */
public class StateUpdate
{
   /**
    * Every field starts as null and is set only through the setters; none is validated.
    */
   private DataRef target;
   private String expectedStatus;
   private String targetStatus;

   /**
    * @return the target
    */
   public DataRef getTarget()
   {
      return target;
   }

   /**
    * @param target the target to set
    */
   public void setTarget(DataRef target)
   {
      this.target = target;
   }

   /**
    * @return the expectedStatus
    */
   public String getExpectedStatus()
   {
      return expectedStatus;
   }

   /**
    * @param expectedStatus the expectedStatus to set
    */
   public void setExpectedStatus(String expectedStatus)
   {
      this.expectedStatus = expectedStatus;
   }

   /**
    * @return the targetStatus
    */
   public String getTargetStatus()
   {
      return targetStatus;
   }

   /**
    * @param targetStatus the targetStatus to set
    */
   public void setTargetStatus(String targetStatus)
   {
      this.targetStatus = targetStatus;
   }
}
