/*
 * Graph node whose DOT statement uses shape=doublecircle.
 */
package org.obrinix.graph.util;

public class GraphEndNode extends GraphNode {

    public GraphEndNode(String name, String label) {
        super(name, label, "doublecircle");
    }
}
