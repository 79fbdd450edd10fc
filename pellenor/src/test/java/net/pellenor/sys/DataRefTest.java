/*
 * Checks the reference types: mutable DataRefs and the read-only NullDataRef, and projection
 * lists. It also checks link building for icon refs and node refs, how ReleaseRequest keeps its
 * targets, and URI escaping by SimpleUriFormat.
 */
package net.pellenor.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.pellenor.claims.ClaimId;
import net.pellenor.claims.ReleaseRequest;
import net.pellenor.io.SimpleUriFormat;
import net.pellenor.sys.language.TranslationRef;

class DataRefTest {

    @Test
    void dataRefsAndTheImmutableNullDataRef() {
        DataRef ref = new DataRef(5L);
        ref.setId("12");
        assertEquals(12L, ref.getId());
        // A string that does not parse as a long is ignored, and the previous id 12 stays.
        ref.setId("twelve");
        assertEquals(12L, ref.getId());

        // Every setter of the static EMPTY_DATA_REF throws, so its id stays 0 wherever it is used.
        assertThrows(RuntimeException.class, () -> NullDataRef.EMPTY_DATA_REF.setId(1L));
        assertThrows(RuntimeException.class, () -> NullDataRef.EMPTY_DATA_REF.setId("1"));
        assertThrows(RuntimeException.class, () -> NullDataRef.EMPTY_DATA_REF.setName("x"));
        assertEquals(0L, NullDataRef.EMPTY_DATA_REF.getId());

        IndirectRef indirect = new IndirectRef();
        // A new IndirectRef holds two separate DataRef instances for the link option and the
        // target.
        assertNotSame(indirect.getLinkOptionDataRef(), indirect.getTargetDataRef());
        assertEquals(7L, TranslationRef.createRef(7L, "fr").getId());
    }

    @Test
    void projectionRefListAddsADataRefPerId() {
        ProjectionRefList list = new ProjectionRefList("info").addId(3L).addId(4L);
        assertEquals(Arrays.asList(3L, 4L), list.getDataRefs().stream().map(DataRef::getId).collect(Collectors.toList()));
        assertEquals("info", new ProjectionRef("info", new DataRef(3L)).getProjection());
    }

    @Test
    void linksOfIconRefsAndDataRefNodes() {
        IconRef icon = new IconRef(7L, "Order 7", "a.b", "Order", "open", "Big");
        // The link is the lowercased type plus "-viewer?" and "<type>Oid=<id>": Order and 7 give
        // "order-viewer?orderOid=7"; the status icon joins the last two arguments, "open" and
        // "Big".
        assertEquals("order-viewer?orderOid=7", icon.getIconRefLink());
        assertEquals("openBig", icon.getStatusIcon());
        // A default IconRef has no data for a link and yields an empty string.
        assertEquals("", new IconRef().getIconRefLink());

        DataRefNode<DataRefNode<?>> node = new DataRefNode<>(12L, "Person 12", "a.b", "Person");
        // Nodes link to "-detail" instead: Person and 12 give "person-detail?personOid=12".
        assertEquals("person-detail?personOid=12", node.getDataRefLink());
        // As with DataRef, a non-numeric id string leaves the id at 12.
        node.setId("x");
        assertEquals(12L, node.getId());
    }

    @Test
    void releaseRequestsAndUriFormat() {
        List<DataRef> targets = new ArrayList<>(Arrays.asList(new DataRef(1L)));
        ReleaseRequest request = new ReleaseRequest();
        request.setClaimId(ClaimId.any());
        request.setTargets(targets);
        // The request keeps its own list, so adding to the caller's list afterwards leaves it with
        // one target.
        targets.add(new DataRef(2L));
        assertEquals(1, request.getTargets().size());

        SimpleUriFormat format = new SimpleUriFormat();
        // A space is percent-encoded as %20, and unformat reverses it.
        assertEquals("a%20b", format.format("a b"));
        assertEquals("a b", format.unformat(format.format("a b")));
    }
}
