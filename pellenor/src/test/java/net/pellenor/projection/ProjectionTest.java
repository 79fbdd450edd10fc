/*
 * Covers the projection support. DataElementProjectorManager must find a projector by name and by
 * projection class, and InvalidProjectionException must word its message as expected.
 * ElementOption is checked in both its defined and empty forms, along with the field definitions a
 * ProjectionDef is built from. Each test builds its own objects, so the tests share no state.
 */
package net.pellenor.projection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.pellenor.metadata.CalculatedFieldDef;
import net.pellenor.metadata.IndirectFieldDef;
import net.pellenor.metadata.LinkDriverDef;
import net.pellenor.metadata.LinkFieldDef;
import net.pellenor.metadata.LinkTarget;
import net.pellenor.metadata.ProjectionDef;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.ElementRef;
import net.pellenor.sys.ParameterContext;

class ProjectionTest {

    /**
     * Minimal projection with a settable name; getDataRef returns a new DataRef with id 1 on every
     * call.
     */
    public static class CustomerInfo implements CompositeProjection {
        private String name;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public DataRef getDataRef() {
            return new DataRef(1L);
        }
    }

    /**
     * Projects a String into a CustomerInfo whose name is that string, and toData does nothing.
     * Its name "info" and its class CustomerInfo are the two keys the manager is queried with.
     */
    private static class InfoProjector implements IDataElementProjector<String, CustomerInfo> {
        @Override
        public CustomerInfo project(ParameterContext<String> parameterContext) {
            CustomerInfo info = new CustomerInfo();
            info.setName(parameterContext.getValue());
            return info;
        }

        @Override
        public void toData(String data, ParameterContext<CustomerInfo> parameterContext) {
        }

        @Override
        public DataRef getDataRef(CustomerInfo entity) {
            return entity.getDataRef();
        }

        @Override
        public String getName() {
            return "info";
        }

        @Override
        public Class<CustomerInfo> getProjectionClass() {
            return CustomerInfo.class;
        }
    }

    @Test
    void findsProjectorsByNameAndClass() {
        DataElementProjectorManager<String> manager = new DataElementProjectorManager<>();
        InfoProjector projector = new InfoProjector();
        // After this one call, the manager finds the projector both by "info" and by
        // CustomerInfo.class.
        manager.addProjector(projector);

        // assertSame checks that the manager returns the registered instance itself.
        assertSame(projector, manager.getProjector("info"));
        // The class key returns a typed projector with no cast, and projecting "Smith" yields a
        // CustomerInfo named "Smith".
        IDataElementProjector<String, CustomerInfo> byClass = manager.getProjector(CustomerInfo.class);
        assertEquals("Smith", byClass.project(new ParameterContext<>("Smith")).getName());
        // An unknown name gives null rather than an exception.
        assertNull(manager.getProjector("details"));

        InvalidProjectionException e = new InvalidProjectionException(new ElementRef("shop", "Customer"), "details");
        // The element is written as component.element, here 'shop.Customer'.
        assertEquals("Data Element 'shop.Customer' does not have a projection with name 'details'", e.getMessage());
    }

    @Test
    void elementOptions() {
        CustomerInfo info = new CustomerInfo();
        ElementOption<CustomerInfo> some = ElementOption.some(info, "colour", "red");
        assertEquals("red", some.getValue());
        // toString quotes both the name and the value.
        assertEquals("ElementOption{'colour': 'red'}", some.toString());

        ElementOption<CustomerInfo> none = ElementOption.none(info, "colour");
        assertTrue(none.isEmpty());
        // The empty form shows <not defined> where the value would be.
        assertEquals("ElementOption{'colour': <not defined>}", none.toString());
        // getValue on an empty option throws IllegalStateException, so check isEmpty first.
        assertThrows(IllegalStateException.class, none::getValue);
    }

    @Test
    void fieldDefsOfAProjection() {
        // Calculated fields and plain field names go in as arrays and come back as lists in the
        // same order.
        ProjectionDef projection = new ProjectionDef("info",
            new CalculatedFieldDef[] {new CalculatedFieldDef("total", "BigDecimal")}, new String[] {"name"});
        // A calculated field reports the type "calculated" and keeps its data type, here
        // "BigDecimal".
        assertEquals("calculated", projection.getCalculatedFields().get(0).getFieldType());
        assertEquals("BigDecimal", projection.getCalculatedFields().get(0).getDataType());
        assertEquals(Arrays.asList("name"), projection.getFieldNames());

        LinkFieldDef link = new LinkFieldDef("city", "ManyToOne", "DataRef", "geo", "City",
            new LinkDriverDef("country", "countryRef", "findByCountryEq"));
        // getFinderField returns the driver's second argument, "countryRef".
        assertEquals("link", link.getFieldType());
        assertEquals("countryRef", link.getLinkDriver().getFinderField());
        // A link field built without a driver returns null from getLinkDriver.
        assertNull(new LinkFieldDef("city", "ManyToOne", "DataRef", "geo", "City").getLinkDriver());

        IndirectFieldDef indirect = new IndirectFieldDef("countryName", new LinkTarget("geo", "City"), new LinkTarget("geo", "Country"));
        assertEquals("indirect", indirect.getFieldType());
        // An indirect field holds no data type of its own, so getDataType is null.
        assertNull(indirect.getDataType());
        // The link targets keep their given order, City then Country.
        assertEquals(Arrays.asList("City", "Country"),
            indirect.getLinkTargets().stream().map(LinkTarget::getElementName).collect(Collectors.toList()));
    }
}
