/*
 * A code and value pair, such as code im.serviceentity with value SplitControl in the example.
 */
package org.obrinix.metadb.model;

public class Property {

    private final String code;
    private final String value;

    public Property(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
