/*
 * One process step, identified by the integer id that TransitionId refers to. It has a start flag,
 * an end flag and a set of property entries. All fields are final, and the property set is kept as
 * passed in.
 */
package org.obrinix.metadb.model;

import java.util.Set;

public class Step {

    private final int idStep;
    private final boolean isStart;
    private final boolean isEnd;
    private final Set<PropertyStep> propertySteps;

    public Step(int idStep, boolean isStart, boolean isEnd, Set<PropertyStep> propertySteps) {
        this.idStep = idStep;
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.propertySteps = propertySteps;
    }

    public int getIdStep() {
        return idStep;
    }

    public boolean isIsStart() {
        return isStart;
    }

    public boolean isIsEnd() {
        return isEnd;
    }

    public Set<PropertyStep> getPropertySteps() {
        return propertySteps;
    }
}
