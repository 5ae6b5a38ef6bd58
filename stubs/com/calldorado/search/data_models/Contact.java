// Stand-in for the Calldorado SDK's contact: id and display name.
package com.calldorado.search.data_models;

public class Contact {

    private final long id;
    private final String name;

    public Contact(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    /** Display name. */
    public String b() {
        return name;
    }
}
