/*
 * Graph node whose DOT statement uses shape=triangle.
 */
package org.obrinix.graph.util;

public class SplitNode extends GraphNode {

    public SplitNode(String name, String label) {
        super(name, label, "triangle");
    }
}
