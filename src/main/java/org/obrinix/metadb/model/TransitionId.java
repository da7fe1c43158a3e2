/*
 * Identifies a transition by the ids of its source and target steps. For example, (1, 2) is an
 * edge from step 1 to step 2.
 */
package org.obrinix.metadb.model;

public class TransitionId {

    private final int idStepSource;
    private final int idStepTarget;

    public TransitionId(int idStepSource, int idStepTarget) {
        this.idStepSource = idStepSource;
        this.idStepTarget = idStepTarget;
    }

    public int getIdStepSource() {
        return idStepSource;
    }

    public int getIdStepTarget() {
        return idStepTarget;
    }
}
