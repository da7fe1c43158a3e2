/*
 * Builds a three-step process in memory and prints what GraphGenerator.getGraphForProcess returns
 * for it. Step 1 is the start, step 2 carries the property im.serviceentity = SplitControl, and
 * step 3 is the end, linked by transitions 1→2 and 2→3.
 */
import java.util.Set;

import org.obrinix.im.out.metadb.graph.GraphGenerator;
import org.obrinix.metadb.model.Process;
import org.obrinix.metadb.model.Property;
import org.obrinix.metadb.model.PropertyStep;
import org.obrinix.metadb.model.Step;
import org.obrinix.metadb.model.Transition;
import org.obrinix.metadb.model.TransitionId;

public class Example {

    public static void main(String[] args) {
        Set<PropertyStep> split = Set.of(new PropertyStep(new Property("im.serviceentity", "SplitControl")));
        Set<Step> steps = Set.of(new Step(1, true, false, Set.of()), new Step(2, false, false, split),
                new Step(3, false, true, Set.of()));
        Set<Transition> transitions = Set.of(new Transition(new TransitionId(1, 2)), new Transition(new TransitionId(2, 3)));
        // "dot" is looked up on the PATH, and the JVM temp directory holds the intermediate .dot
        // file.
        String tempFolder = System.getProperty("java.io.tmpdir");
        System.out.println(GraphGenerator.getGraphForProcess(new Process("example", steps, transitions), "dot", tempFolder));
    }
}
