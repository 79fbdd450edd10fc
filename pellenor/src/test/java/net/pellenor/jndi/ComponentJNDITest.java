/*
 * Checks the JNDI names and lookups that ComponentJNDI builds from the registered "shop" test
 * model. It also covers the exceptions for unknown elements and unregistered components, and the
 * name shapes JNDINameGenerator gives for each application server.
 */
package net.pellenor.jndi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.pellenor.metadata.IElementDef;
import net.pellenor.metadata.ResourceDef;
import net.pellenor.testmodel.ShopMetaData;

class ComponentJNDITest {

    @BeforeAll
    static void registerModel() {
        // Runs once for the class; getComponentJNDI needs "shop" in the shared register.
        ShopMetaData.register();
    }

    @Test
    void namesAndLooksUpElementsUnderTheDefaultAppServer() throws Exception {
        ComponentJNDI jndi = ComponentJNDI.getComponentJNDI("shop");

        // Under the default server a remote name reads
        // java:global/<deployment>/<component>/<Element>Bean!<package>.<Element>Remote, here with
        // deployment "shopApp" and component "shop".
        assertEquals("java:global/shopApp/shop/CustomerBean!net.pellenor.testmodel.CustomerRemote",
            jndi.getDataRemoteName("Customer"));
        // Local names leave out the deployment and start with java:app.
        assertEquals("java:app/shop/CustomerBean!net.pellenor.testmodel.CustomerLocal", jndi.getDataLocalName("Customer"));
        assertEquals("java:app/shop/ShipTaskBean!net.pellenor.testmodel.ShipTaskLocal", jndi.getTaskLocalName("ShipTask"));
        assertEquals("java:global/shopApp/shop/OrderEngineBean!net.pellenor.testmodel.OrderEngineRemote",
            jndi.getFlowRemoteName("OrderEngine"));
        assertEquals("java:app/shop/PrinterBean!net.pellenor.testmodel.PrinterLocal", jndi.getResourceLocalName("Printer"));

        Object remoteBean = new Object();
        Object localBean = new Object();
        // Binds plain objects under the generated names, so the lookups need no deployed bean.
        new InitialContext().bind(jndi.getTaskRemoteName("MailTask"), remoteBean);
        new InitialContext().bind(jndi.getFlowLocalName("InvoiceEngine"), localBean);
        // assertSame checks that lookupRemote and lookupLocal return the bound instance itself.
        assertSame(remoteBean, jndi.lookupRemote(jndi.getTaskRemoteName("MailTask")));
        assertSame(localBean, jndi.lookupLocal(jndi.getFlowLocalName("InvoiceEngine")));
    }

    @Test
    void anElementTheMetadataLacksThrows() {
        ComponentJNDI jndi = ComponentJNDI.getComponentJNDI("shop");

        // The message names the element kind, the pair component::element and the metadata class
        // in which the element was looked for.
        UnknownElementException e = assertThrows(UnknownElementException.class, () -> jndi.getDataRemoteName("Supplier"));
        assertEquals("Unknown dataElement 'shop::Supplier'. Supplier has not been registered in "
            + ShopMetaData.class.getCanonicalName() + ". Perhaps the dataElement has not been defined in the model?",
            e.getMessage());
        // a flow is not a task, even under the same name
        assertThrows(UnknownElementException.class, () -> jndi.getTaskRemoteName("OrderEngine"));
        // Lookups are by kind, so a data element name is not found as a resource.
        assertThrows(UnknownElementException.class, () -> jndi.getResourceRemoteName("Customer"));
    }

    @Test
    void anUnregisteredComponentHasNoJNDI() {
        // It fails as soon as the JNDI object is requested, before any name is built.
        assertThrows(RuntimeException.class, () -> ComponentJNDI.getComponentJNDI("warehouse"));
    }

    @Test
    void eachAppServerHasItsNamingScheme() {
        IElementDef foo = new ResourceDef("comp", "a.b", "Foo");

        // JONAS leaves out both the application and the component:
        // <package>.<Element>Bean_<package>.<Element>Remote@Remote.
        JNDINameGenerator jonas = JNDINameGenerator.createNameGenerator("JONAS", "app");
        assertEquals("a.b.FooBean_a.b.FooRemote@Remote", jonas.getRemoteName(foo));
        assertEquals("a.b.FooBean_a.b.FooLocal@Local", jonas.getLocalName(foo));

        // WebSphere appends ".jar" to the component name and prefixes remote names with ejb/ and
        // local names with ejblocal:.
        JNDINameGenerator websphere = JNDINameGenerator.createNameGenerator("WEBSPHERE", "app");
        assertEquals("ejb/app/comp.jar/FooBean#a.b.FooRemote", websphere.getRemoteName(foo));
        assertEquals("ejblocal:app/comp.jar/FooBean#a.b.FooLocal", websphere.getLocalName(foo));

        // GlassFish puts both names under java:global, and they differ only in the interface
        // suffix.
        JNDINameGenerator glassfish = JNDINameGenerator.createNameGenerator("GLASSFISH", "app");
        assertEquals("java:global/app/comp/FooBean!a.b.FooRemote", glassfish.getRemoteName(foo));
        assertEquals("java:global/app/comp/FooBean!a.b.FooLocal", glassfish.getLocalName(foo));

        // TomEE gives the same shapes that the default server produced for "shop" above.
        JNDINameGenerator tomee = JNDINameGenerator.createNameGenerator("TOMEE", "app");
        assertEquals("java:global/app/comp/FooBean!a.b.FooRemote", tomee.getRemoteName(foo));
        assertEquals("java:app/comp/FooBean!a.b.FooLocal", tomee.getLocalName(foo));

        assertEquals("JAVAEE6", JNDINameGenerator.getDefaultApplicationServer());
        // Server names are matched case-sensitively, so lowercase "javaee6" is rejected.
        assertThrows(IllegalArgumentException.class, () -> JNDINameGenerator.createNameGenerator("javaee6", "app"));
    }
}
