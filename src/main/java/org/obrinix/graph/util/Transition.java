/*
 * Writes one directed DOT edge between quoted node ids. For example, source 1 and target 2 give
 * "1" -> "2";
 */
package org.obrinix.graph.util;

public class Transition {

    private final String source;
    private final String target;

    public Transition(String source, String target) {
        this.source = source;
        this.target = target;
    }

    public String toDot() {
        return "\"" + source + "\" -> \"" + target + "\";";
    }
}
