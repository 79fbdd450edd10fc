package net.pellenor.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.palver.logging.Logger;
import net.palver.logging.LoggerFactory;

/**
 * The AcyclicSubGraphFinder class lets you take a graph and derive an acyclic sub-graph from it,
 * by walking the graph depth-first and leaving out every edge that would close a cycle.
 * @param <V> the vertex type of the graph
 * @param <E> the edge type of the graph
 */
public class AcyclicSubGraphFinder<V, E> {

    private final static Logger LOGGER = LoggerFactory.getLogger(AcyclicSubGraphFinder.class);

    private final DirectedGraph<V, E> graph;
    private LinkedList<V> unprocessedVertices;
    private DirectedGraph<V, E> result;

    public AcyclicSubGraphFinder(DirectedGraph<V, E> graph) {
        this.graph = graph;
    }

    public DirectedGraph<V, E> findDirectedAcyclicGraph() {
        LOGGER.debug("Checking graph for cycles");
        result = new DirectedGraph<V, E>();
        // Start vertices are taken in the graph's insertion order, so that order decides which
        // edge of a cycle gets dropped.
        unprocessedVertices = new LinkedList<V>(graph.getVertices());
        while (!unprocessedVertices.isEmpty()) {
            V vertex = unprocessedVertices.removeFirst();
            // Each vertex not yet reached starts a new depth-first walk, with itself as the only
            // member of the branch.
            addBranch(vertex, Collections.singletonList(vertex));
        }
        return result;
    }

    private void addBranch(V vertex, List<V> currentBranch) {
        Collection<E> outgoingEdges = graph.getOutgoingEdges(vertex);
        result.addVertex(vertex);

        for (E outgoingEdge : outgoingEdges) {
            V endVertex = graph.getEndVertex(outgoingEdge);
            // Only edges back into the current path are dropped. A vertex reached earlier but not
            // on this path has finished its walk, so an edge to it cannot close a cycle.
            if (currentBranch.contains(endVertex)) {
                LOGGER.debug("Removing edge [" + outgoingEdge + "] from the graph, since it introduces a cycle");
            } else {
                result.addEdge(vertex, endVertex, outgoingEdge);
                // Removing the vertex before recursing marks it visited, so no other branch walks
                // it again. Recursion depth grows with the length of the longest walked path.
                if (unprocessedVertices.contains(endVertex)) {
                    unprocessedVertices.remove(endVertex);
                    // Each branch gets its own copy, so sibling branches never see each other's
                    // vertices.
                    ArrayList<V> nextBranch = new ArrayList<V>(currentBranch);
                    nextBranch.add(endVertex);
                    addBranch(endVertex, nextBranch);
                } else {
                    LOGGER.debug("Already visited vertex [" + endVertex + "], skipping it");
                }
            }
        }
    }
}
