/*
 * Resolves JNDI names for a named component's data, task, flow and resource elements, and looks
 * objects up under those names. A synchronized static factory keeps one instance per component
 * name. Each instance holds the component's metadata from the register and a name generator chosen
 * by the default application server setting on the classpath. Name getters find the element
 * definition by name and pass it to the generator's remote or local naming. Lookups go through one
 * InitialContext that is created on first use and then reused.
 */
package net.pellenor.jndi;

import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.DataElementDef;
import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.IComponentMetaData;
import net.pellenor.metadata.IElementDef;
import net.pellenor.metadata.ResourceDef;
import net.pellenor.metadata.TaskElementDef;
import net.palver.util.Options;

public class ComponentJNDI {
  // static data

  private static Map<String,ComponentJNDI> componentJNDIMap = new HashMap<>();

  // static methods

  public static synchronized ComponentJNDI getComponentJNDI(String componentName) {
    // An instance is stored only after its constructor returns, so a component whose metadata or
    // server setting is missing throws on every call instead of leaving an entry in the map.
    if (!componentJNDIMap.containsKey(componentName)) {
      componentJNDIMap.put(componentName, new ComponentJNDI(componentName));
    }

    return componentJNDIMap.get(componentName);
  }

  // data

  private JNDINameGenerator jndiNameGenerator;
  private IComponentMetaData componentMetaData;
  private Context initialContext;

  // methods

  private ComponentJNDI(String componentName) {
    // The metadata must be resolved first because the generator needs its deployment name; an
    // empty result throws before any generator is built.
    componentMetaData = getComponentMetaData(componentName);
    jndiNameGenerator = JNDINameGenerator.createNameGenerator(
        JNDINameGenerator.getDefaultApplicationServer(), componentMetaData.getDeploymentName());
  }

  private IComponentMetaData getComponentMetaData(String componentName) {
    Options.Option<IComponentMetaData> optComponentMetaData =
        ComponentMetaDataRegister.getComponentMetaDataRegister().getComponentMetaData(componentName);
    if (optComponentMetaData.isEmpty()) {
      throw new RuntimeException("Component meta data for component '" + componentName + "' not found");
    }
    return optComponentMetaData.getValue();
  }

  public Context createInitialContext() throws NamingException {
    // The context is created on the first call and reused by every later lookup through this
    // instance.
    if (initialContext == null) {
      initialContext = new InitialContext();
    }
    return initialContext;
  }

  /**
   * The cast to T is unchecked, so a bound object of another type fails with ClassCastException
   * where the caller assigns the result. A name with nothing bound fails here with
   * NamingException.
   */
  public <T> T lookupRemote(String remoteName) throws NamingException {
    return (T)createInitialContext().lookup(remoteName);
  }

  public <T> T lookupLocal(String localName) throws NamingException {
    return (T)createInitialContext().lookup(localName);
  }

  /**
   * Each element getter pairs a lookup for one kind of definition with the generator. For example,
   * getTaskRemoteName("Order") finds the task definition Order and formats it with the configured
   * server's remote pattern.
   */
  public String getDataRemoteName(String elementName) {
    return getRemoteName(getDataElementRef(elementName));
  }

  public String getDataLocalName(String elementName) {
    return getLocalName(getDataElementRef(elementName));
  }

  public String getTaskRemoteName(String elementName) {
    return getRemoteName(getTaskElementRef(elementName));
  }

  public String getTaskLocalName(String elementName) {
    return getLocalName(getTaskElementRef(elementName));
  }

  public String getFlowRemoteName(String elementName) {
    return getRemoteName(getFlowElementRef(elementName));
  }

  public String getResourceLocalName(String elementName) {
    return getLocalName(getResourceRef(elementName));
  }

  public String getResourceRemoteName(String elementName) { return getRemoteName(getResourceRef(elementName)); }

    public String getFlowLocalName(String elementName) {
    return getLocalName(getFlowElementRef(elementName));
  }

  /**
   * Callers that already hold a definition can use this directly and skip the lookup by name; the
   * format depends on the generator chosen at construction.
   */
  public String getRemoteName(IElementDef elementDef) {
    return jndiNameGenerator.getRemoteName(elementDef);
  }

  public String getLocalName(IElementDef elementDef) {
    return jndiNameGenerator.getLocalName(elementDef);
  }

  /**
   * The four ...Ref helpers share one pattern: an empty Option becomes UnknownElementException
   * naming the element kind. A name registered only as a task is therefore unknown to the data
   * getters.
   */
  private DataElementDef getDataElementRef(String elementName) {
    Options.Option<DataElementDef> dataElementDef = componentMetaData.getDataElementDef(elementName);
    if (dataElementDef.isEmpty()) {
      throw new UnknownElementException("dataElement", elementName, componentMetaData);
    }
    return dataElementDef.getValue();
  }

  private TaskElementDef getTaskElementRef(String elementName) {
    Options.Option<TaskElementDef> taskElementDef = componentMetaData.getTaskElementDef(elementName);
    if (taskElementDef.isEmpty()) {
      throw new UnknownElementException("taskElement", elementName, componentMetaData);
    }
    return taskElementDef.getValue();
  }

  private FlowElementDef getFlowElementRef(String elementName) {
    Options.Option<FlowElementDef> flowElementDef = componentMetaData.getFlowElementDef(elementName);
    if (flowElementDef.isEmpty()) {
      throw new UnknownElementException("flowElement", elementName, componentMetaData);
    }
    return flowElementDef.getValue();
  }

  private ResourceDef getResourceRef(String elementName) {
    Options.Option<ResourceDef> resourceDef = componentMetaData.getResourceDef(elementName);
    if (resourceDef.isEmpty()) {
      throw new UnknownElementException("resource", elementName, componentMetaData);
    }
    return resourceDef.getValue();
  }
}
