/*
 * Builds an in-memory metadata table for component shop and registers it with the component
 * metadata register. The private constructor fills one map, keyed by element name, with data,
 * task, flow and resource definitions. Each typed getter looks up the name and returns the
 * definition only when it has the requested type. register must run before factories or recoverers
 * resolve shop elements.
 */
package net.pellenor.testmodel;

import java.util.HashMap;
import java.util.Map;

import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.DataElementDef;
import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.IComponentMetaData;
import net.pellenor.metadata.IElementDef;
import net.pellenor.metadata.ResourceDef;
import net.pellenor.metadata.TaskElementDef;
import net.pellenor.metadata.TransactionType;
import net.palver.util.Options;

/**
 * The metadata a caller's generated code would hand in for its component "shop".
 */
public class ShopMetaData implements IComponentMetaData {
    public static final String COMPONENT = "shop";
    public static final String PACKAGE = "net.pellenor.testmodel";

    /**
     * All kinds of definitions share this map, so a second element with the same name replaces the
     * first, whatever its kind.
     */
    private final Map<String, IElementDef> elements = new HashMap<>();

    private ShopMetaData() {
        add(new DataElementDef(COMPONENT, PACKAGE, "Customer"));
        add(new TaskElementDef(COMPONENT, PACKAGE, "ShipTask", TransactionType.ATOMIC_INTERNAL));
        add(new TaskElementDef(COMPONENT, PACKAGE, "MailTask"));
        add(new FlowElementDef(COMPONENT, PACKAGE, "OrderEngine", "Order"));
        add(new FlowElementDef(COMPONENT, PACKAGE, "InvoiceEngine", "Invoice"));
        add(new ResourceDef(COMPONENT, PACKAGE, "Printer"));
    }

    /**
     * Each call hands a fresh instance to the register; the constructor is private, so this is the
     * only way in.
     */
    public static void register() {
        ComponentMetaDataRegister.getComponentMetaDataRegister().register(new ShopMetaData());
    }

    private void add(IElementDef def) {
        elements.put(def.getElementName(), def);
    }

    private <T extends IElementDef> Options.Option<T> find(String elementName, Class<T> type) {
        IElementDef def = elements.get(elementName);
        // A missing name and a definition of another kind both give none:
        // getTaskElementDef("Customer") is none because Customer is a DataElementDef.
        return type.isInstance(def) ? Options.some(type.cast(def)) : Options.none();
    }

    @Override
    public String getComponentName() {
        return COMPONENT;
    }

    @Override
    public String getDeploymentName() {
        return "shopApp";
    }

    @Override
    public Options.Option<DataElementDef> getDataElementDef(String elementName) {
        return find(elementName, DataElementDef.class);
    }

    @Override
    public Options.Option<TaskElementDef> getTaskElementDef(String elementName) {
        return find(elementName, TaskElementDef.class);
    }

    @Override
    public Options.Option<FlowElementDef> getFlowElementDef(String elementName) {
        return find(elementName, FlowElementDef.class);
    }

    @Override
    public Options.Option<ResourceDef> getResourceDef(String elementName) {
        return find(elementName, ResourceDef.class);
    }
}
