/*
 * Runs the library end to end for one component named "shop". It registers a hand-written metadata
 * implementation, prints the remote and local JNDI names of a data element and a flow, builds a
 * JPA search with three parameters and a sort field and prints its data and count queries, then
 * removes a cycle from a dependency graph and sorts what is left. The register is shared static
 * state, so the component must be registered before any JNDI name is asked for.
 */
import java.util.List;

import net.palver.util.Options;
import net.pellenor.collections.AcyclicSubGraphFinder;
import net.pellenor.collections.DirectedGraph;
import net.pellenor.collections.GraphToListSorter;
import net.pellenor.jndi.ComponentJNDI;
import net.pellenor.metadata.ComponentMetaDataRegister;
import net.pellenor.metadata.DataElementDef;
import net.pellenor.metadata.FlowElementDef;
import net.pellenor.metadata.IComponentMetaData;
import net.pellenor.metadata.ResourceDef;
import net.pellenor.metadata.TaskElementDef;
import net.pellenor.metadata.TransactionType;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.search.JPAQueryBuilder;
import net.pellenor.sys.search.QueryParameter;
import net.pellenor.sys.search.SortField;

/**
 * A caller of the library: it registers the metadata of its component "shop", asks the JNDI names
 * of its elements, builds a search and orders a dependency graph.
 */
public class Example {

    /** The component metadata, as a caller's generated code would supply it. */
    static class ShopMetaData implements IComponentMetaData {
        public String getComponentName() { return "shop"; }
        public String getDeploymentName() { return "shopApp"; }
        public Options.Option<DataElementDef> getDataElementDef(String name) {
            // Only "Customer" yields a definition; for any other data name ComponentJNDI throws
            // UnknownElementException, as ComponentJNDITest shows.
            return name.equals("Customer") ? Options.some(new DataElementDef("shop", "com.acme.shop", name)) : Options.none();
        }
        public Options.Option<TaskElementDef> getTaskElementDef(String name) {
            return name.equals("ShipTask")
                ? Options.some(new TaskElementDef("shop", "com.acme.shop", name, TransactionType.ATOMIC_INTERNAL)) : Options.none();
        }
        public Options.Option<FlowElementDef> getFlowElementDef(String name) {
            // The flow "Order" is kept under its engine's element name "OrderEngine", which is the
            // name FlowElementRetriever looks up after appending "Engine". This is why the JNDI
            // calls below pass "OrderEngine".
            return name.equals("OrderEngine") ? Options.some(new FlowElementDef("shop", "com.acme.shop", name, "Order")) : Options.none();
        }
        /**
         * There are no resources, so every resource lookup for "shop" finds nothing.
         */
        public Options.Option<ResourceDef> getResourceDef(String name) { return Options.none(); }
    }

    public static void main(String[] args) {
        // Must come first, because getComponentJNDI throws for a component that is not registered.
        ComponentMetaDataRegister.getComponentMetaDataRegister().register(new ShopMetaData());
        ComponentJNDI jndi = ComponentJNDI.getComponentJNDI("shop");
        System.out.println("1. JNDI names");
        System.out.println("   data Customer remote: " + jndi.getDataRemoteName("Customer"));
        System.out.println("   data Customer local:  " + jndi.getDataLocalName("Customer"));
        System.out.println("   flow Order remote:    " + jndi.getFlowRemoteName("OrderEngine"));
        System.out.println("   flow Order local:     " + jndi.getFlowLocalName("OrderEngine"));

        JPAQueryBuilder search = new JPAQueryBuilder("com.acme.shop.Customer", "name")
            .addParameter(QueryParameter.createCaseInsensitiveStringParameter("name", "LIKE", "name", "smi%"))
            .addParameter(QueryParameter.createDataRefParameter("owner.id", "=", "owner", new DataRef(7L)))
            .addParameter(QueryParameter.createStringParameter("city", "=", "city", null))
            .addSortField(new SortField("created", false));
        System.out.println("2. Search (the undefined 'city' parameter is left out)");
        System.out.println("   data:  " + search.getDataQueryString());
        System.out.println("   count: " + search.getCountQueryString());

        DirectedGraph<String, String> graph = new DirectedGraph<>();
        // customer→order→invoice→customer forms a cycle, and order→shipment hangs off it.
        String[][] dependencies = {{"customer", "order"}, {"order", "invoice"}, {"invoice", "customer"}, {"order", "shipment"}};
        for (String[] dependency : dependencies) {
            graph.addEdge(dependency[0], dependency[1], dependency[0] + "->" + dependency[1]);
        }
        // One edge of that cycle is dropped here, because GraphToListSorter throws
        // IllegalStateException on a graph that still has a cycle.
        DirectedGraph<String, String> acyclic = new AcyclicSubGraphFinder<>(graph).findDirectedAcyclicGraph();
        List<String> order = new GraphToListSorter<>(acyclic).sort();
        System.out.println("3. Order after dropping the cycle edge: " + order);
    }
}
