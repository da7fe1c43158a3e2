/*
 * A named process made of a set of steps and a set of transitions between step ids. The
 * constructor keeps the given sets themselves rather than copies, and the getters return those
 * same sets.
 */
package org.obrinix.metadb.model;

import java.util.Set;

public class Process {

    private final String name;
    private final Set<Step> steps;
    private final Set<Transition> transitions;

    public Process(String name, Set<Step> steps, Set<Transition> transitions) {
        this.name = name;
        this.steps = steps;
        this.transitions = transitions;
    }

    public String getName() {
        return name;
    }

    public Set<Step> getSteps() {
        return steps;
    }

    public Set<Transition> getTransitions() {
        return transitions;
    }
}
