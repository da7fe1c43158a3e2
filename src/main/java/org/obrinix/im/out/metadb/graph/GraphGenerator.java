/*
 * Turns a metadb process into an SVG diagram by building a Graphviz graph, running the dot
 * executable at the given location, and returning the SVG text. Steps become nodes in three passes
 * (start steps, then middle steps, then end steps), and each transition becomes an edge between
 * two step ids. Middle steps pick a node class from their "im.serviceentity" property, read
 * through getStepPropertyValue. Any exception is logged and turns the result into null.
 */
package org.obrinix.im.out.metadb.graph;

import java.io.ByteArrayOutputStream;
import java.util.Set;

import org.obrinix.graph.util.Graph;
import org.obrinix.graph.util.GraphEndNode;
import org.obrinix.graph.util.GraphNode;
import org.obrinix.graph.util.GraphStartNode;
import org.obrinix.graph.util.JoinNode;
import org.obrinix.graph.util.RouterNode;
import org.obrinix.graph.util.SplitNode;
import org.obrinix.metadb.model.Property;
import org.obrinix.metadb.model.PropertyStep;
import org.obrinix.metadb.model.Step;
import org.obrinix.metadb.model.Transition;
import org.obrinix.utils.ObrinixLogger;

public class GraphGenerator {

    public static String getGraphForProcess(org.obrinix.metadb.model.Process process, String graphVizExeLocation, String graphVizTempFolder) {
        try {

            // The graph name comes from the current time in milliseconds.
            Graph gv = new Graph("graph" + System.currentTimeMillis());
            gv.setDotExeLocation(graphVizExeLocation);
            gv.setTempDirLocation(graphVizTempFolder);
            // startGraph opens the graph before any node or flow is added, and endGraph later
            // closes it before the dot source is read.
            gv.startGraph();

            // Step 1- Add all Start Nodes
            //      2- All Other Nodes
            //      3- All End nodes
            Set<Step> steps = process.getSteps();
            // A step flagged as both start and end gets a start node here and an end node in the
            // third loop, and the middle loop skips it.
            for (Step step : steps) {
                if (step.isIsStart()) {
                    gv.addNode(new GraphStartNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                }
            }

            for (Step step : steps) {
                if ((!step.isIsEnd()) && (!step.isIsStart())) {
                    // If the step has no such property this is null, and equalsIgnoreCase on the
                    // literals is false, so the step falls through to a plain GraphNode.
                    String serviceEntityType = getStepPropertyValue(step, "im.serviceentity");
                    System.out.println(" ServiceEntityType --> " + serviceEntityType);
                    if ("SplitControl".equalsIgnoreCase(serviceEntityType)) {
                        gv.addNode(new SplitNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                    } else if ("JoinControl".equalsIgnoreCase(serviceEntityType)) {
                        gv.addNode(new JoinNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                    } else if ("RouterControl".equalsIgnoreCase(serviceEntityType)) {
                        gv.addNode(new RouterNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                    } else if ("IterationControl".equalsIgnoreCase(serviceEntityType)) {
                        gv.addNode(new GraphNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                    } else {
                        gv.addNode(new GraphNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                    }
                }

            }
            for (Step step : steps) {
                if (step.isIsEnd()) {
                    gv.addNode(new GraphEndNode(String.valueOf(step.getIdStep()), String.valueOf(step.getIdStep())));
                }
            }

            Set<Transition> transitions = process.getTransitions();
            for (Transition transition : transitions) {
                // Node ids are step ids written as decimal strings, so each flow links the nodes
                // added above by matching source and target step ids.
                gv.addFlow(new org.obrinix.graph.util.Transition(String.valueOf(transition.getId().getIdStepSource()), String.valueOf(transition.getId().getIdStepTarget())));
            }

            // Step 1- Create the Dot Graph
            gv.endGraph();

            // Step 2- Render as SVG
            byte[] img = gv.getGraph(gv.getDotSource());

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(img);
            bos.flush();
            // The bytes are decoded with the platform default charset.
            String svg = bos.toString();
            bos.close();
            // Everything before "<svg" is dropped, for example a leading declaration and DOCTYPE.
            // If "<svg" is absent, indexOf returns -1, substring throws, and the catch returns
            // null.
            String svgPart = svg.substring(svg.indexOf("<svg"));
            String svgWithoutDTD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + svgPart;

            return svgWithoutDTD;
        } catch (Exception ex) {
            // Callers receive null on any failure and must check for it.
            ObrinixLogger.error("org.obrinix.im.out.metadb", "Exception in getting SVG For Process " + process.getName(), ex);
            return null;
        }
    }

    /**
     * Returns the value of the first linked property whose code matches propertyName, ignoring
     * case, or null when none matches or the step has no properties.
     */
    private static String getStepPropertyValue(Step aStep, String propertyName) {
        String value = null;
        Property aProperty = null;
        for (PropertyStep pStep : aStep.getPropertySteps()) {
            aProperty = pStep.getProperty();
            if (aProperty.getCode().equalsIgnoreCase(propertyName)) {
                value = aProperty.getValue();
                break;
            }
        }
        return value;
    }

}
