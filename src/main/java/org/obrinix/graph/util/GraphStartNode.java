/*
 * Graph node whose DOT statement uses shape=circle.
 */
package org.obrinix.graph.util;

public class GraphStartNode extends GraphNode {

    public GraphStartNode(String name, String label) {
        super(name, label, "circle");
    }
}
