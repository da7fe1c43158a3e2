/*
 * Graph node whose DOT statement uses shape=diamond.
 */
package org.obrinix.graph.util;

public class RouterNode extends GraphNode {

    public RouterNode(String name, String label) {
        super(name, label, "diamond");
    }
}
