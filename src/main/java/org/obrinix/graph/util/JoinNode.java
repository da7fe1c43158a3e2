/*
 * Graph node whose DOT statement uses shape=invtriangle.
 */
package org.obrinix.graph.util;

public class JoinNode extends GraphNode {

    public JoinNode(String name, String label) {
        super(name, label, "invtriangle");
    }
}
