/*
 * Builds Graphviz DOT text in a StringBuilder and renders DOT text to SVG by running the dot
 * executable. Call startGraph first, then addNode and addFlow in any order, then endGraph, and
 * read the text with getDotSource. The name is written after "digraph" without quotes. Set the
 * executable and temp directory before calling getGraph.
 */
package org.obrinix.graph.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class Graph {

    private final String name;
    private final StringBuilder dotSource = new StringBuilder();
    private String dotExeLocation;
    private String tempDirLocation;

    public Graph(String name) {
        this.name = name;
    }

    public void setDotExeLocation(String dotExeLocation) {
        this.dotExeLocation = dotExeLocation;
    }

    public void setTempDirLocation(String tempDirLocation) {
        this.tempDirLocation = tempDirLocation;
    }

    public void startGraph() {
        dotSource.append("digraph ").append(name).append(" {\n");
    }

    public void addNode(GraphNode node) {
        dotSource.append(node.toDot()).append('\n');
    }

    public void addFlow(Transition transition) {
        dotSource.append(transition.toDot()).append('\n');
    }

    public void endGraph() {
        dotSource.append("}\n");
    }

    public String getDotSource() {
        return dotSource.toString();
    }

    /**
     * Renders the argument, not the builder's text. It writes the argument to <tempDir>/<name>.dot
     * and runs "dot -Tsvg" on that file. The method reads standard output to its end as the SVG
     * bytes, while errors go to this JVM's stderr.
     */
    public byte[] getGraph(String dotSource) throws IOException {
        File dotFile = new File(tempDirLocation, name + ".dot");
        Files.writeString(dotFile.toPath(), dotSource);
        try {
            java.lang.Process dot = new ProcessBuilder(dotExeLocation, "-Tsvg", dotFile.getPath())
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (InputStream out = dot.getInputStream()) {
                return out.readAllBytes();
            }
        } finally {
            // Runs even when starting the process throws an IOException, so the .dot file is
            // removed in either case.
            dotFile.delete();
        }
    }
}
