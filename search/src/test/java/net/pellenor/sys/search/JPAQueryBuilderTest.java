/*
 * Runs JPAQueryBuilder against the "search" persistence unit and checks both the JPQL it writes
 * and the customer ids that come back. Four customers and four claims are inserted and committed
 * once, before all tests, into one static EntityManager that every test shares and only reads
 * from. The ids helper runs each builder's data query and count query with the same bound values
 * and asserts that the two agree.
 */
package net.pellenor.sys.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.pellenor.claims.ClaimId;
import net.pellenor.sys.DataRef;
import net.pellenor.sys.ElementRef;
import net.pellenor.sys.workflow.RunId;

class JPAQueryBuilderTest {

    /**
     * The element the claim conditions match against; the claim rows store it as text such as
     * "shop.Customer".
     */
    private static final ElementRef CUSTOMER = new ElementRef("shop", "Customer");
    private static EntityManagerFactory factory;
    private static EntityManager em;

    /**
     * Parses an ISO-8601 instant; the trailing Z makes it UTC.
     */
    private static Date date(String instant) {
        return Date.from(Instant.parse(instant));
    }

    @BeforeAll
    static void insertRows() {
        factory = Persistence.createEntityManagerFactory("search");
        em = factory.createEntityManager();
        em.getTransaction().begin();
        em.persist(new Customer(1L, "Smith", 7L, date("2026-01-10T10:00:00Z"), null));
        em.persist(new Customer(2L, "smithers", 7L, date("2026-03-01T08:30:00Z"), "vip"));
        em.persist(new Customer(3L, "Jones", 8L, date("2026-02-01T00:00:00Z"), null));
        em.persist(new Customer(4L, "Smythe", 7L, date("2025-12-31T23:59:59Z"), "late"));
        // One hour ahead of the clock, so claims 1, 2 and 4 are unexpired, while claim 3 expired
        // in 2020.
        Date future = new Date(System.currentTimeMillis() + 3_600_000);
        em.persist(new CustomerClaim(1L, "shop.Customer", future, "R1"));
        // The element's case differs from CUSTOMER, yet the tests expect this claim to count for
        // customer 2.
        em.persist(new CustomerClaim(2L, "SHOP.customer", future, "Ualice"));
        em.persist(new CustomerClaim(3L, "shop.Customer", date("2020-01-01T00:00:00Z"), "R1"));
        em.persist(new CustomerClaim(4L, "shop.Order", future, "R1"));
        em.getTransaction().commit();
    }

    @AfterAll
    static void close() {
        em.close();
        factory.close();
    }

    /**
     * Both queries are created from the same builder and populated by it, so a parameter left out
     * of the text is also left unbound. COUNT returns a Long, hence the cast of the list size.
     */
    private static List<Long> ids(JPAQueryBuilder builder) {
        Query dataQuery = em.createQuery(builder.getDataQueryString());
        builder.populateQuery(dataQuery);
        Query countQuery = em.createQuery(builder.getCountQueryString());
        builder.populateQuery(countQuery);
        List<Long> ids = ((List<?>) dataQuery.getResultList()).stream().map(c -> ((Customer) c).id).collect(Collectors.toList());
        assertEquals((long) ids.size(), countQuery.getSingleResult());
        return ids;
    }

    @Test
    void runsTheDataAndCountQueriesWithDefinedParametersOnly() {
        // Trace: name LIKE sm%, ignoring case, keeps 1, 2 and 4. ownerId 7 keeps the same three,
        // and created on or after 10 January 09:00 drops 4. Row 4 is also excluded by the id list,
        // and no row has owner 8. The empty code string and the null is-null flag add nothing, so
        // notes "vip" and null both pass.
        JPAQueryBuilder builder = new JPAQueryBuilder("Customer", "name")
            .addParameter(QueryParameter.createCaseInsensitiveStringParameter("name", "LIKE", "name", "sm%"))
            .addParameter(QueryParameter.createDataRefParameter("ownerId", "=", "owner", new DataRef(7L)))
            .addParameter(QueryParameter.createTimestampParameter("created", ">=", "since", date("2026-01-10T09:00:00Z")))
            .addParameter(QueryParameter.createDataRefInParameter("id", "ids", Arrays.asList(new DataRef(1L), new DataRef(2L), new DataRef(4L))))
            .addParameter(QueryParameter.createValueParameter("ownerId", "<>", "notOwner", 8L))
            .addParameter(QueryParameter.createStringParameter("name", "<>", "code", ""))
            .addParameter(QueryParameter.createIsNullParameter("note", null))
            .addSortField(new SortField("name", false));

        // Sorted by name descending, "smithers" comes before "Smith".
        assertEquals(Arrays.asList(2L, 1L), ids(builder));
        assertFalse(builder.getDataQueryString().contains(":code"));
        assertFalse(builder.hasParameter("code"));
        assertTrue(builder.hasParameter("since"));
        // A direction-less sort adds id ascending as the tie-breaker after the given field.
        assertTrue(builder.getDataQueryString().endsWith("ORDER BY o.name DESC, o.id ASC"));
    }

    @Test
    void undefinedParametersLeaveNoWhereClause() {
        // A null DataRef, an empty id list, a null timestamp and an empty string each count as
        // undefined, so none of these adds a condition.
        JPAQueryBuilder builder = new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createDataRefParameter("ownerId", "=", "owner", null))
            .addParameter(QueryParameter.createDataRefInParameter("id", "ids", Arrays.asList()))
            .addParameter(QueryParameter.createTimestampParameter("created", "<", "until", null))
            .addParameter(QueryParameter.createCaseInsensitiveStringParameter("name", "=", "name", ""));

        // The double space is where the WHERE clause would go. The default sort field is id, so no
        // tie-breaker is appended.
        assertEquals("SELECT o FROM Customer o  ORDER BY o.id", builder.getDataQueryString());
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), ids(builder));
    }

    @Test
    void isNullAndIsNotNull() {
        // A true flag tests for null; 1 and 3 have no note.
        assertEquals(Arrays.asList(1L, 3L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createIsNullParameter("note", true))));
        assertEquals(Arrays.asList(2L, 4L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createIsNotNullParameter("note", true))));
        // A false flag on is-not-null turns it into is-null, giving 1 and 3 again.
        assertEquals(Arrays.asList(1L, 3L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createIsNotNullParameter("note", false))));
    }

    @Test
    void claimsExistOnlyWhileUnexpiredOnTheSameElement() {
        // Claim 1 and claim 2, whose element differs only in case, are unexpired on shop.Customer.
        // Claim 3 has expired and claim 4 is on shop.Order, so customers 3 and 4 have no claim.
        assertEquals(Arrays.asList(1L, 2L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createClaimExistsParameter("CustomerClaim", CUSTOMER, ClaimId.any()))));
        assertEquals(Arrays.asList(3L, 4L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createClaimDoesNotExistParameter("CustomerClaim", CUSTOMER, ClaimId.any()))));

        JPAQueryBuilder byRun = new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createClaimExistsParameter("CustomerClaim", CUSTOMER, ClaimId.fromRunId(new RunId("1"))));
        // Only customer 1 has an unexpired shop.Customer claim carrying R1; customer 3's R1 claim
        // has expired.
        assertEquals(Arrays.asList(1L), ids(byRun));
        assertTrue(byRun.hasParameter("ClaimId"));
        // The does-not-exist form returns exactly the complement, 2, 3 and 4.
        assertEquals(Arrays.asList(2L, 3L, 4L), ids(new JPAQueryBuilder("Customer", "id")
            .addParameter(QueryParameter.createClaimDoesNotExistParameter("CustomerClaim", CUSTOMER, ClaimId.fromRunId(new RunId("1"))))));
    }

    @Test
    void sortsWithAnIdTieBreakerUnlessIdIsSortedOrTurnedOff() {
        JPAQueryBuilder builder = new JPAQueryBuilder("Customer", "name");
        // With no sort fields added, the default field is used alone, without a direction or a
        // tie-breaker.
        assertEquals("ORDER BY o.name", builder.orderByClause());
        builder.addSortFields(Arrays.asList(new SortField("ownerId", true), new SortField("id", false)));
        // Because id is already among the sort fields, no second id is appended.
        assertEquals("ORDER BY o.ownerId ASC, o.id DESC", builder.orderByClause());
        // Owner 7 first (ids 4, 2, 1 by id descending), then owner 8 (id 3).
        assertEquals(Arrays.asList(4L, 2L, 1L, 3L), ids(builder));

        JPAQueryBuilder noId = new JPAQueryBuilder("Customer", "name").addSortField(new SortField("name", true));
        // Turning the id off leaves only the given field, even though name is not unique.
        noId.setUseIdInSort(false);
        assertEquals("ORDER BY o.name ASC", noId.orderByClause());
    }
}
