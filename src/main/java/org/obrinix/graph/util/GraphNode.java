/*
 * Writes one node as a DOT statement with a quoted id and label and a shape that defaults to box.
 * For example, new GraphNode("2", "Step 2") gives "2" [label="Step 2", shape=box];
 */
package org.obrinix.graph.util;

public class GraphNode {

    private final String name;
    private final String label;
    private final String shape;

    public GraphNode(String name, String label) {
        this(name, label, "box");
    }

    protected GraphNode(String name, String label, String shape) {
        this.name = name;
        this.label = label;
        this.shape = shape;
    }

    public String toDot() {
        return "\"" + name + "\" [label=\"" + label + "\", shape=" + shape + "];";
    }
}
