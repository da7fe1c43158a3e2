/*
 * Holds the TransitionId that names a transition's two steps.
 */
package org.obrinix.metadb.model;

public class Transition {

    private final TransitionId id;

    public Transition(TransitionId id) {
        this.id = id;
    }

    public TransitionId getId() {
        return id;
    }
}
