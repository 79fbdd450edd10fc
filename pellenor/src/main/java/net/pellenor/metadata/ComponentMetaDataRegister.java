package net.pellenor.metadata;

import java.util.HashMap;
import java.util.Map;

import net.palver.util.Options;

/**
 * One shared register of component metadata, kept by component name. A later registration under
 * the same name replaces the earlier one.
 */
public class ComponentMetaDataRegister {

    private static final ComponentMetaDataRegister COMPONENT_META_DATA_REGISTER = new ComponentMetaDataRegister();

    private final Map<String, IComponentMetaData> componentMetaDataMap = new HashMap<>();

    public static ComponentMetaDataRegister getComponentMetaDataRegister() {
        return COMPONENT_META_DATA_REGISTER;
    }

    public void register(IComponentMetaData componentMetaData) {
        // Keyed by the name at registration time; a ComponentJNDI already cached for that name
        // keeps the metadata it resolved and never sees the replacement.
        componentMetaDataMap.put(componentMetaData.getComponentName(), componentMetaData);
    }

    public Options.Option<IComponentMetaData> getComponentMetaData(String componentName) {
        IComponentMetaData componentMetaData = componentMetaDataMap.get(componentName);
        // Never returns null; an unregistered name gives none.
        return componentMetaData != null ? Options.some(componentMetaData) : Options.none();
    }

    /**
     * None when the component or the task is unknown.
     */
    public Options.Option<TaskElementDef> getTaskElementDef(String componentName, String elementName) {
        Options.Option<IComponentMetaData> componentMetaData = getComponentMetaData(componentName);
        return componentMetaData.isDefined() ? componentMetaData.getValue().getTaskElementDef(elementName) : Options.none();
    }
}
