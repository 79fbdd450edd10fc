/*
 * Builds server-specific JNDI names for an element definition from its package, element and
 * component names and, for some servers, a deployment name. The factory maps an application server
 * name onto one private subclass, and each subclass implements the remote and local naming pair.
 * The default server name is read from a properties resource on the context class loader.
 * ComponentJNDI reads that default and passes it to the factory together with the component's
 * deployment name.
 */
package net.pellenor.jndi;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.Properties;

import net.pellenor.metadata.IElementDef;

public abstract class JNDINameGenerator {

  public enum ApplicationServerEnum {
    JONAS, WEBSPHERE, TOMEE, GLASSFISH, JAVAEE6
  }

  public abstract String getRemoteName(IElementDef element);

  public abstract String getLocalName(IElementDef element);

  public static JNDINameGenerator createNameGenerator(String appServer, String deploymentName) {
    // valueOf is case-sensitive: it throws IllegalArgumentException for any string that is not
    // exactly a constant name, and NullPointerException for null. TOMEE shares the Java EE 6
    // portable-name generator, and the Jonas generator takes no deployment name.
    switch (ApplicationServerEnum.valueOf(appServer)) {
      case JONAS:
        return new JonasJNDINameGenerator();
      case GLASSFISH:
        return new GlassfishJNDINameGenerator(deploymentName);
      case TOMEE:
      case JAVAEE6:
        return new JavaEE6JNDINameGenerator(deploymentName);
      case WEBSPHERE:
        return new WebsphereJNDINameGenerator(deploymentName);
      default:
        throw new IllegalArgumentException("Provided appServer '"+appServer+"' is not supported ("+
          Arrays.asList(ApplicationServerEnum.values())+")");
    }
  }

  private static final String JNDI_NAME_GENERATOR_PROPERTIES = "appserver/DefaultAppServer.properties";

  public static String getDefaultApplicationServer() {
    Properties properties = new Properties();
    // The resource is read again on every call. If it is missing, requireNonNull throws a
    // NullPointerException carrying the resource name, and try-with-resources closes the stream
    // even when loading fails.
    try (InputStream inputStream = Objects.requireNonNull(Thread.currentThread().getContextClassLoader().
            getResourceAsStream(JNDI_NAME_GENERATOR_PROPERTIES),
        "Resource not found '" + JNDI_NAME_GENERATOR_PROPERTIES + "'")) {
      properties.load(inputStream);
    } catch (IOException e) {
      throw new RuntimeException("Failed to load resource '" + JNDI_NAME_GENERATOR_PROPERTIES + "'", e);
    }
    // Defaulting to an empty string lets a single isEmpty check reject both an absent key and an
    // empty value.
    String appServer = properties.getProperty("appServer", "");
    if (appServer.isEmpty()) {
      throw new RuntimeException("Property 'appServer' is missing or empty in '" +
              JNDI_NAME_GENERATOR_PROPERTIES + "'");
    }
    return appServer;
  }

  private static class JonasJNDINameGenerator extends JNDINameGenerator {

    public JonasJNDINameGenerator() {
    }

    public String getRemoteName(IElementDef element) {
      // return fully qualified element name + 'Bean_' + fully qualified element name + 'Remote@Remote'
      String qualifiedElement = qualifiedElementName(element);
      // For package a.b and element Order this gives a.b.OrderBean_a.b.OrderRemote@Remote; the
      // local form differs only in its Local@Local suffix.
      return qualifiedElement + "Bean_" + qualifiedElement + "Remote@Remote";
    }

    private String qualifiedElementName(IElementDef element) {
      return element.getPackageName() + "." + element.getElementName();
    }

    public String getLocalName(IElementDef element) {
      // return fully qualified element name + 'Bean_' + fully qualified element name + 'Local@Local'
      String qualifiedElement = qualifiedElementName(element);
      return qualifiedElement + "Bean_" + qualifiedElement + "Local@Local";
    }
  }

  private static class WebsphereJNDINameGenerator extends JNDINameGenerator {
    private String deploymentName;

    private WebsphereJNDINameGenerator(String deploymentName) {
      this.deploymentName = deploymentName;
    }

    public String getRemoteName(IElementDef element) {
      return "ejb/" + qualifiedName(element) + "Remote";
    }

    public String getLocalName(IElementDef element) {
      return "ejblocal:" + qualifiedName(element) + "Local";
    }

    /**
     * With deployment app, component core, element Order and package a.b, the remote name is
     * ejb/app/core.jar/OrderBean#a.b.OrderRemote and the local one is
     * ejblocal:app/core.jar/OrderBean#a.b.OrderLocal.
     */
    private String qualifiedName(IElementDef element) {
      return this.deploymentName + "/" + element.getComponentName() + ".jar/" +
             element.getElementName() + "Bean#" +
             element.getPackageName() + "." + element.getElementName();
    }
  }

  private static class TomeeJNDINameGenerator extends JNDINameGenerator {
    public TomeeJNDINameGenerator() {
    }

    public String getRemoteName(IElementDef element) {
      // Produces the package, element name, Bean and a suffix, for example a.b.OrderBeanRemote,
      // with no component or deployment part.
      return String.format("%s.%sBean%s", element.getPackageName(), element.getElementName(), "Remote");

    }

    public String getLocalName(IElementDef element) {
      return String.format("%s.%sBean%s", element.getPackageName(), element.getElementName(), "Local");
    }

  }

  private static class GlassfishJNDINameGenerator extends JNDINameGenerator {
    private String deploymentName;

    private GlassfishJNDINameGenerator(String deploymentName) {
      this.deploymentName = deploymentName;
    }

    private String getBeanName(IElementDef element) {
      return String.format("java:global/%s/%s/%sBean", this.deploymentName, element.getComponentName(),
        element.getElementName());
    }

    private String getRemoteInterface(IElementDef element) {
      return String.format("%s.%sRemote", element.getPackageName(), element.getElementName());

    }

    private String getLocalInterface(IElementDef element) {
      return String.format("%s.%sLocal", element.getPackageName(), element.getElementName());
    }

    public String getRemoteName(IElementDef element) {
      // Both names share the java:global bean path and differ only after the '!', for example
      // java:global/app/core/OrderBean!a.b.OrderRemote versus ...!a.b.OrderLocal.
      return String.format("%s!%s", getBeanName(element), getRemoteInterface(element));
    }

    public String getLocalName(IElementDef element) {
      return String.format("%s!%s", getBeanName(element), getLocalInterface(element));
    }
  }

  private static class JavaEE6JNDINameGenerator extends JNDINameGenerator {
    private String deploymentName;

    private JavaEE6JNDINameGenerator(String deploymentName) {
      this.deploymentName = deploymentName;
    }

    private String getBeanName(IElementDef element) {
      return String.format("%s/%sBean", element.getComponentName(), element.getElementName());
    }

    private String getRemoteInterface(IElementDef element) {
      return String.format("%s.%sRemote", element.getPackageName(), element.getElementName());

    }

    private String getLocalInterface(IElementDef element) {
      return String.format("%s.%sLocal", element.getPackageName(), element.getElementName());
    }

    public String getRemoteName(IElementDef element) {
      // The remote name includes the deployment name, as in
      // java:global/app/core/OrderBean!a.b.OrderRemote. The local name uses the java:app
      // namespace, as in java:app/core/OrderBean!a.b.OrderLocal, so it omits the deployment name
      // and resolves only inside the same application.
      return String.format("java:global/%s/%s!%s", this.deploymentName, getBeanName(element), getRemoteInterface(element));
    }

    public String getLocalName(IElementDef element) {
      return String.format("java:app/%s!%s", getBeanName(element), getLocalInterface(element));
    }
  }
}
