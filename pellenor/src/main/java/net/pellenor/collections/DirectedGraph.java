/*
 * Stores a directed graph as insertion-ordered vertex and edge sets plus four indexes: outgoing
 * and incoming edges per vertex, and start and end vertex per edge. addEdge fills all of them
 * together, and removeEdge clears them for one edge but keeps both vertices.
 */
package net.pellenor.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DirectedGraph<VERTEX, EDGE> {

    /**
     * LinkedHashSet keeps insertion order, which sets the order in which the sorter and the cycle
     * finder walk the vertices.
     */
    private Set<VERTEX> vertices = new LinkedHashSet<VERTEX>();
    private Set<EDGE> edges = new LinkedHashSet<EDGE>();

    private MultiHashMap<VERTEX, EDGE> outgoingEdges = new MultiHashMap<VERTEX, EDGE>();
    private MultiHashMap<VERTEX, EDGE> incomingEdges = new MultiHashMap<VERTEX, EDGE>();
    private Map<EDGE, VERTEX> startingVertexes = new HashMap<EDGE, VERTEX>();
    private Map<EDGE, VERTEX> endVertexes = new HashMap<EDGE, VERTEX>();


    public void addVertex(VERTEX vertex) {
        vertices.add(vertex);
    }

    /**
     * Both end vertices are added too, so addVertex need not be called first.
     */
    public void addEdge(VERTEX from, VERTEX to, EDGE edge) {
        vertices.add(from);
        vertices.add(to);
        edges.add(edge);
        outgoingEdges.put(from, edge);
        incomingEdges.put(to, edge);
        startingVertexes.put(edge, from);
        endVertexes.put(edge, to);
    }

    public void removeEdge(EDGE edge) {
        edges.remove(edge);
        // The ends are looked up before their map entries are removed below; an unknown edge
        // yields null ends and changes nothing.
        VERTEX startVertex = getStartVertex(edge);
        VERTEX endVertex = getEndVertex(edge);
        outgoingEdges.remove(startVertex, edge);
        incomingEdges.remove(endVertex, edge);
        startingVertexes.remove(edge);
        endVertexes.remove(edge);
    }

    public Set<VERTEX> getVertices() {
        return vertices;
    }

    public Set<EDGE> getEdges() {
        return edges;
    }

    /**
     * Returns the live set from the index, or an empty set for an unknown vertex.
     */
    public Collection<EDGE> getOutgoingEdges(VERTEX vertex) {
        return outgoingEdges.get(vertex);
    }

    public Collection<EDGE> getIncomingEdges(VERTEX vertex) {
        return incomingEdges.get(vertex);
    }

    public VERTEX getStartVertex(EDGE edge) {
        return startingVertexes.get(edge);
    }

    public VERTEX getEndVertex(EDGE edge) {
        return endVertexes.get(edge);
    }

    public MultiHashMap<VERTEX, EDGE> getOutgoingEdges() {
        return outgoingEdges;
    }

    public void setOutgoingEdges(MultiHashMap<VERTEX, EDGE> outgoingEdges) {
        this.outgoingEdges = outgoingEdges;
    }

    public MultiHashMap<VERTEX, EDGE> getIncomingEdges() {
        return incomingEdges;
    }

    public void setIncomingEdges(MultiHashMap<VERTEX, EDGE> incomingEdges) {
        this.incomingEdges = incomingEdges;
    }

}
