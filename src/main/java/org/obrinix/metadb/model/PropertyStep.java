/*
 * Wraps one Property so that a Step can hold a set of them.
 */
package org.obrinix.metadb.model;

public class PropertyStep {

    private final Property property;

    public PropertyStep(Property property) {
        this.property = property;
    }

    public Property getProperty() {
        return property;
    }
}
