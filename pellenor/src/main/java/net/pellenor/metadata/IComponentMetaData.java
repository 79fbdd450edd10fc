package net.pellenor.metadata;

import net.palver.util.Options;

/**
 * The model of one component: its deployment and its elements by name. The library's caller
 * implements it for each of its components and hands it in through ComponentMetaDataRegister.
 */
public interface IComponentMetaData {
    String getComponentName();
    /**
     * Feeds every JNDI naming scheme except JONAS.
     */
    String getDeploymentName();
    /**
     * Element lookups return none for unknown names; callers such as ComponentJNDI turn none into
     * an exception.
     */
    Options.Option<DataElementDef> getDataElementDef(String elementName);
    Options.Option<TaskElementDef> getTaskElementDef(String elementName);
    Options.Option<FlowElementDef> getFlowElementDef(String elementName);
    Options.Option<ResourceDef> getResourceDef(String elementName);
}
