/*
 * Covers the search helpers: turning finder method names into parameter names, and reading the
 * matching getter values from a details object. It also checks cutting id arrays into pages and
 * the presets of SearchDetails, Paging, PageMask and SearchDataRef.
 */
package net.pellenor.support;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import net.pellenor.sys.DataRef;
import net.pellenor.sys.PageDataRef;
import net.pellenor.sys.PageMask;
import net.pellenor.sys.SearchDataRef;
import net.pellenor.sys.search.Paging;
import net.pellenor.sys.search.SearchDetails;
import net.pellenor.sys.search.SortField;

class FinderSupportTest {

    /**
     * A details bean whose getters FinderSupport reads by name; city is a DataRef and tags a
     * Vector of DataRefs, to show how each kind of value becomes a key.
     */
    public static class CustomerDetails {
        private final Vector<DataRef> tags = new Vector<>(Arrays.asList(new DataRef(1L)));

        public String getName() {
            return "Smith";
        }

        public DataRef getCity() {
            return new DataRef(9L);
        }

        public Vector<DataRef> getTags() {
            return tags;
        }
    }

    @Test
    void readsSearchKeysNamedByTheSearchMethod() throws Exception {
        // Each '_'-separated part after findBy loses its operator suffix and starts lowercase:
        // NameEq gives name and CityEq gives city.
        assertEquals(Arrays.asList("name", "city"), FinderSupport.searchMethodToParameterNames("findByNameEq_CityEq"));

        CustomerDetails details = new CustomerDetails();
        Object[] keys = FinderSupport.getSearchKeys(details, "findByCityEq_NameLk_TagsIn");
        // A DataRef getter yields the ref's id, 9, rather than the DataRef object.
        assertEquals(9L, keys[0]);
        assertEquals("Smith", keys[1]);
        // The Vector is passed through as the same instance, not converted into ids.
        assertSame(details.getTags(), keys[2]);
        // CustomerDetails has no getter for Age, so the lookup fails with NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> FinderSupport.getSearchKeys(details, "findByAgeGt"));
    }

    @Test
    void cutsPagesOfIds() {
        // The results fit a start offset and a maximum count: from offset 2, up to 5 ids of {1, 2,
        // 3, 4} leaves 3 and 4, because the array ends first.
        assertArrayEquals(new Long[] {3L, 4L},
            net.pellenor.support.Paging.findSetToPageIds(new Object[] {1L, 2L, 3L, 4L}, 2, 5));
        // Offset 1 with count 1 over three refs keeps only id 2.
        assertArrayEquals(new Long[] {2L},
            net.pellenor.support.Paging.dataRefsToPageRef(Arrays.asList(new DataRef(1L), new DataRef(2L), new DataRef(3L)), 1, 1).getIds());
        // An offset of 3 past a one-element array gives an empty page rather than an exception.
        assertEquals(0, net.pellenor.support.Paging.findSetToPageIds(new Object[] {1L}, 3, 2).length);
    }

    @Test
    void searchDetailsAndPagingPresets() {
        // fetchNDetails uses the details projection and pages by the given 25 rows, so fetch-all
        // is off; its sort list accepts additions, unlike the default one checked below.
        SearchDetails<String> fetchN = SearchDetails.fetchNDetails("q", 25);
        assertEquals("details", fetchN.getProjection());
        assertEquals(25, fetchN.getPaging().getRowsPerPage());
        assertFalse(fetchN.getPaging().isFetchAll());
        fetchN.getSortFields().add(new SortField("name", true));

        SearchDetails<String> all = SearchDetails.fetchAllDataRef("q");
        assertEquals("dataRef", all.getProjection());
        assertTrue(all.getPaging().isFetchAll());
        // Fetch-all is encoded as -1 rows per page, and count-only as 0 rows.
        assertEquals(-1, all.getPaging().getRowsPerPage());
        assertEquals(0, SearchDetails.doCountOnly("q").getPaging().getRowsPerPage());
        assertEquals(Paging.DEFAULT_PAGE_SIZE, new SearchDetails<String>().getPaging().getRowsPerPage());
        // A default SearchDetails hands out an unmodifiable sort list, so adding to it throws.
        assertThrows(UnsupportedOperationException.class,
            () -> new SearchDetails<String>().getSortFields().add(new SortField("name", true)));

        Paging paging = Paging.fetchAll();
        // Switching fetch-all off restores the default page size instead of leaving -1.
        paging.setFetchAll(false);
        assertEquals(Paging.DEFAULT_PAGE_SIZE, paging.getRowsPerPage());
    }

    @Test
    void pageMasksAndSearchDataRefs() {
        // The first item index is page times width, 2 × 20 = 40, so page 0 starts at item 0.
        assertEquals(40, new PageMask(2, 20).getFirstItemIndex());
        assertFalse(PageMask.NO_PAGING.isValid());
        // The mask built from page 3 and width 10 starts at item 3 × 10 = 30.
        PageDataRef page = new PageDataRef(new Object[0], 3, 10);
        assertEquals(30, page.getPageMask().getFirstItemIndex());

        SearchDataRef search = new SearchDataRef("findByNameEq", new Object[] {"Smith"});
        assertFalse(search.getPageMask().isValid());
        // paging one search leaves the next one unpaged
        search.getPageMask().setWidth(10);
        assertFalse(new SearchDataRef().getPageMask().isValid());
        assertEquals("findByNameEq", search.getSearchDef().getMethodName());
        // setJpqlQuery chains back to a ref with a search def; after it, the def holds JPQL and
        // the search mask no longer reports a method name.
        assertTrue(search.setJpqlQuery("SELECT o FROM Customer o").getSearchDef().hasJpql());
        assertFalse(search.getSearchMask().hasMethodName());
        // The sort list of a SearchDataRef is unmodifiable as well.
        assertThrows(UnsupportedOperationException.class, () -> search.getSortFields().add(new SortField("name", true)));
    }
}
