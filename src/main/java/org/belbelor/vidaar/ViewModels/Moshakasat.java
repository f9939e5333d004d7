/*
 * Holds one name and value pair unchanged; the constructor takes the value before the name, so
 * swapped arguments would still compile and show in the wrong columns.
 */
package org.belbelor.vidaar.ViewModels;

/**
 * One row of a product's specification table.
 */
public class Moshakasat {
    String value;
    String name;

    public Moshakasat(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
