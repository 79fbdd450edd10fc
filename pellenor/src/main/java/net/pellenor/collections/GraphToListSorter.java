package net.pellenor.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;

/**
 * the GraphToListSorter let's you transform a acyclic directed graph to an ordered list
 * @param <V> the vertex type of the graph
 * @param <E> the edge type of the graph
 */
public class GraphToListSorter<V, E> {

    private final static Logger LOGGER = LoggerFactory.getLogger(GraphToListSorter.class);

    private final DirectedGraph<V, E> graph;

    public GraphToListSorter(DirectedGraph<V, E> graph) {
        this.graph = graph;
    }

    /**
     * Topological sort: every vertex comes after each vertex with an edge into it. The given graph
     * loses every edge removed along the way.
     */
    public List<V> sort() {
        LinkedList<V> unprocessedVertices = new LinkedList<V>(graph.getVertices());
        LinkedList<V> sortedVertices = new LinkedList<V>();

        LinkedList<V> verticesWithoutIncomingEdges = findAllVerticesWithoutIncomingEdges(unprocessedVertices);
        while (!verticesWithoutIncomingEdges.isEmpty()) {
            V vertex = verticesWithoutIncomingEdges.removeFirst();
            sortedVertices.addLast(vertex);
            unprocessedVertices.remove(vertex);
            removeOutgoingEdges(vertex, verticesWithoutIncomingEdges);
        }
        // if the graph still contains vertices, these vertices form a cycle
        if (!unprocessedVertices.isEmpty()) {
            // The leftover vertices include those reachable only through a cycle, not just the
            // cycle's members.
            throw new IllegalStateException("Cycle detected " + unprocessedVertices.toString());
        }
        return sortedVertices;
    }

    private void removeOutgoingEdges(V vertex, LinkedList<V> verticesWithoutIncomingEdges) {
        // The copy is needed because removeEdge changes the live outgoing set while this loop
        // runs.
        Collection<E> outgoingEdges = new ArrayList<E>(graph.getOutgoingEdges(vertex));
        for (E outgoingEdge : outgoingEdges) {
            V endVertex = graph.getEndVertex(outgoingEdge);
            graph.removeEdge(outgoingEdge);
            // if after removing this edge, the vertex has no more incoming edges we add it again as a vertex without incoming edges
            if (graph.getIncomingEdges(endVertex).isEmpty()) {
                verticesWithoutIncomingEdges.addLast(endVertex);
            }
        }
    }

    private LinkedList<V> findAllVerticesWithoutIncomingEdges(LinkedList<V> unprocessedVertices) {
        LinkedList<V> verticesWithoutIncomingEdges = new LinkedList<V>();
        for (V vertex : unprocessedVertices) {
            if (graph.getIncomingEdges(vertex).isEmpty()) {
                verticesWithoutIncomingEdges.addLast(vertex);
            }
        }
        return verticesWithoutIncomingEdges;
    }
}
