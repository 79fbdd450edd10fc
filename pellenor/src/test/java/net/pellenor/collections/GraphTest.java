/*
 * Tests cycle-edge removal with AcyclicSubGraphFinder, topological ordering with
 * GraphToListSorter, and edge removal in DirectedGraph.
 */
package net.pellenor.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class GraphTest {

    /**
     * Each string is one edge: the first character is the source, the rest is the target, and the
     * whole string is the edge itself. So "ab" links a to b under the edge "ab".
     */
    private static DirectedGraph<String, String> graph(String... edges) {
        DirectedGraph<String, String> graph = new DirectedGraph<>();
        for (String edge : edges) {
            graph.addEdge(edge.substring(0, 1), edge.substring(1), edge);
        }
        return graph;
    }

    @Test
    void dropsTheCycleEdgeAndSortsTopologically() {
        DirectedGraph<String, String> acyclic =
            new AcyclicSubGraphFinder<>(graph("ab", "bc", "ca", "cd")).findDirectedAcyclicGraph();

        // In the cycle a→b→c→a only "ca" is dropped, and "cd" stays.
        assertEquals(new HashSet<>(Arrays.asList("ab", "bc", "cd")), acyclic.getEdges());
        assertEquals(Arrays.asList("a", "b", "c", "d"), new GraphToListSorter<>(acyclic).sort());
    }

    @Test
    void keepsEdgesIntoVerticesThatAnotherBranchFinished() {
        DirectedGraph<String, String> acyclic =
            new AcyclicSubGraphFinder<>(graph("ab", "ac", "bd", "cd")).findDirectedAcyclicGraph();

        assertEquals(4, acyclic.getEdges().size());
        assertEquals(Arrays.asList("a", "b", "c", "d"), new GraphToListSorter<>(acyclic).sort());
    }

    @Test
    void aCycleLeftInThrowsWithTheVerticesItHolds() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
            () -> new GraphToListSorter<>(graph("ab", "bc", "cb", "cd")).sort());
        // The message lists the cycle's vertices b and c, and also d, which is reached only
        // through them.
        assertEquals("Cycle detected [b, c, d]", e.getMessage());
    }

    @Test
    void removedEdgesLeaveTheirVerticesAndCopiedMapsStayApart() {
        DirectedGraph<String, String> graph = graph("ab");
        MultiHashMap<String, String> copy = new MultiHashMap<>(graph.getOutgoingEdges());
        // Removing the edge keeps both vertices. "a" disappears from the outgoing map because it
        // has no edges left, while the copy made before the removal still has it.
        graph.removeEdge("ab");

        assertEquals(new HashSet<>(Arrays.asList("a", "b")), graph.getVertices());
        assertEquals(false, graph.getOutgoingEdges().containsKey("a"));
        assertEquals(true, copy.containsKey("a"));
    }
}
