package net.pellenor.sys;

/**
 * Defines the common-methods of state/status bearing objects. Implemented
 * by all entities that contain a state/status
 *
 */
public interface IStateDef {
    /**
     * Returns the state/status of the entity
     * @return The current state of the entity
     */
    String getStatus();

}
