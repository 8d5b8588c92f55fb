/*
 * Plain model for one list entry, holding a numeric id and its title text, both set from a
 * database row.
 */
package com.quarelia.ghavanin.model;

public class ListGhavanin {
    int id;
    String listGhavanin;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getListGhavanin() {
        return listGhavanin;
    }

    public void setListGhavanin(String listGhavanin) {
        this.listGhavanin = listGhavanin;
    }
}
