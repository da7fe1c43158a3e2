/*
 * JUnit tests that pass a six-step process to GraphGenerator.getGraphForProcess. One test checks
 * the SVG that comes back, and the other expects null when the dot path does not exist. The SVG
 * checks rely on how Graphviz lays out its output: each node's title is its step id, followed by
 * the element that draws its shape. Each edge's title is the escaped form of source->target.
 */
package org.obrinix.im.out.metadb.graph;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.regex.Pattern;

import org.junit.Test;
import org.obrinix.metadb.model.Process;
import org.obrinix.metadb.model.Property;
import org.obrinix.metadb.model.PropertyStep;
import org.obrinix.metadb.model.Step;
import org.obrinix.metadb.model.Transition;
import org.obrinix.metadb.model.TransitionId;

public class GraphGeneratorTest {

    private static final String TEMP = System.getProperty("java.io.tmpdir");

    private static Step step(int id, String code, String value) {
        return new Step(id, false, false, Set.of(new PropertyStep(new Property(code, value))));
    }

    private static Process process() {
        // Step 3's property code differs from the others only in letter case, yet it is still
        // expected to draw as a three-sided shape.
        Set<Step> steps = Set.of(new Step(1, true, false, Set.of()), step(2, "im.serviceentity", "SplitControl"),
                step(3, "IM.ServiceEntity", "JoinControl"), step(4, "im.serviceentity", "RouterControl"),
                new Step(5, false, false, Set.of()), new Step(6, false, true, Set.of()));
        // Only two transitions are declared, so steps 3 and 5 have no edges.
        return new Process("p", steps, Set.of(new Transition(new TransitionId(1, 2)), new Transition(new TransitionId(4, 6))));
    }

    @Test
    public void drawsEachStepInItsShapeAndEachTransition() {
        String svg = GraphGenerator.getGraphForProcess(process(), "dot", TEMP);
        assertTrue(svg.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><svg"));
        // The first pattern matches a polygon with exactly four points and the second one with
        // exactly five. These are the triangle forms and the box or diamond forms, with the
        // closing point counted.
        String triangle = "polygon[^>]*points=\"(\\S+ ){3}\\S+\"", fourSided = "polygon[^>]*points=\"(\\S+ ){4}\\S+\"";
        // The array is indexed by step id minus one. The start step is drawn as one ellipse, and
        // the end step as two ellipses in a row.
        String[] shapes = {"ellipse.*\n<text", triangle, triangle, fourSided, fourSided, "ellipse.*\n<ellipse"};
        for (int id = 1; id <= 6; id++) {
            assertTrue(Pattern.compile("<title>" + id + "</title>\n<" + shapes[id - 1]).matcher(svg).find());
        }
        // "&#45;&gt;" is how the SVG escapes "->" inside an edge title.
        assertTrue(svg.contains("<title>1&#45;&gt;2</title>"));
        assertTrue(svg.contains("<title>4&#45;&gt;6</title>"));
    }

    @Test
    public void missingDotGivesNull() {
        // A path to no executable is expected to give null rather than an exception.
        assertNull(GraphGenerator.getGraphForProcess(process(), "/no/such/dot", TEMP));
    }
}
